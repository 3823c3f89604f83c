/*
 * Public mutable fields with no methods; any code can read or assign them directly.
 */
package es.renletia.emtingsdk.emting_services.response_objects;

public class TermsResponseObject {

    public String id;
    public String game_id;
    public String name;
    public String text;
    public String url;
}
