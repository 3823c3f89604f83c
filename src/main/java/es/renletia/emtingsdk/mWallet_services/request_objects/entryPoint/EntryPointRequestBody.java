/*
 * Holds four string fields for an entry-point query, set through the constructor and changeable
 * through plain getters and setters. Dates and identification values are stored as the caller
 * supplies them, with no parsing or format check. The field names start with a capital letter, so
 * a serializer that reads field names uses keys such as "QueryDate".
 */
package es.renletia.emtingsdk.mWallet_services.request_objects.entryPoint;

public class EntryPointRequestBody {

    private String QueryDate;
    private String IdentificationType;
    private String IdentificationNumber;
    private String EntryDate;

    /**
     * Every field is set here; a null argument is stored as null.
     */
    public EntryPointRequestBody(String queryDate, String identificationType, String identificationNumber, String entryDate) {
        QueryDate = queryDate;
        IdentificationType = identificationType;
        IdentificationNumber = identificationNumber;
        EntryDate = entryDate;
    }

    public String getQueryDate() {
        return QueryDate;
    }

    public void setQueryDate(String queryDate) {
        QueryDate = queryDate;
    }

    public String getIdentificationType() {
        return IdentificationType;
    }

    public void setIdentificationType(String identificationType) {
        IdentificationType = identificationType;
    }

    public String getIdentificationNumber() {
        return IdentificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        IdentificationNumber = identificationNumber;
    }

    public String getEntryDate() {
        return EntryDate;
    }

    public void setEntryDate(String entryDate) {
        EntryDate = entryDate;
    }

    /**
     * Prints each field quoted, so a null shows as 'null' between the quotes.
     */
    @Override
    public String toString() {
        return "EntryPointRequestBody{" +
                "QueryDate='" + QueryDate + '\'' +
                ", IdentificationType='" + IdentificationType + '\'' +
                ", IdentificationNumber='" + IdentificationNumber + '\'' +
                ", EntryDate='" + EntryDate + '\'' +
                '}';
    }
}
