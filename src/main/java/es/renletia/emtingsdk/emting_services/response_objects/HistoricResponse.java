/*
 * One entry of a points history: id, date text, an int operation, a concept and an int balance. It
 * has only getters, so the fields are set only by reflective population.
 */
package es.renletia.emtingsdk.emting_services.response_objects;

public class HistoricResponse {

    private String id;
    private String date;
    /**
     * Primitive int fields read 0 when never populated, which cannot be told apart from a real
     * zero.
     */
    private int operation;
    private String concept;
    private int balance;

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public int getOperation() {
        return operation;
    }

    public String getConcept() {
        return concept;
    }

    public int getBalance() {
        return balance;
    }
}
