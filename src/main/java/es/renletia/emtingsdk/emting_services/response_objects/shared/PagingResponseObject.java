/*
 * Read-only holder for a paged result's record count and page count; nothing in this class assigns
 * them.
 */
package es.renletia.emtingsdk.emting_services.response_objects.shared;

public class PagingResponseObject {
    private int records;
    private int pages;

    public PagingResponseObject() {
    }

    public int getRecords() {
        return this.records;
    }

    public int getPages() {
        return this.pages;
    }
}
