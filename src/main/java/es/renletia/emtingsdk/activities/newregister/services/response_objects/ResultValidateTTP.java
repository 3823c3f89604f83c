/*
 * Holds a validation response whose data may arrive compressed. getDatos checks the compressed
 * flag and returns the data either passed through Util.descomprimir or as received.
 */
package es.renletia.emtingsdk.activities.newregister.services.response_objects;

import com.google.gson.annotations.SerializedName;

import es.renletia.emtingsdk.activities.newregister.Util;

public class ResultValidateTTP {

    @SerializedName("status")
    protected String status;

    @SerializedName("compressed")
    protected String compressed;

    @SerializedName("data")
    protected String data;

    @SerializedName("error")
    protected String error;

    private static final String TRUE = "true";

    public String getStatus() {
        return this.status;
    }

    public boolean isStatusOk() {
        return this.status != null && this.status.equals("OK");
    }

    protected boolean isComprimido() {
        // Exact, case-sensitive match, so True, TRUE or a null flag all count as uncompressed.
        return this.compressed != null && this.compressed.equals(TRUE);
    }

    public String getDatos() {
        // The check runs on each call, so repeated calls on compressed data run Util.descomprimir
        // again.
        if (isComprimido()) {
            return Util.descomprimir(this.data);
        } else {
            return this.data;
        }
    }

    public String getError() {
        return this.error;
    }

    @Override
    public String toString() {
        return "{status=" + this.status + ", compressed=" + this.compressed + ", data=" + data + ", error=" + error + '}';
    }
}
