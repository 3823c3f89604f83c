package es.renletia.emtingsdk.activities.newregister.services.response_objects;

import es.renletia.emtingsdk.activities.newregister.services.request_objects.TiposSuscripcion;

import java.util.List;

public class Data {

    private String userId;
    /**
     * Both lists start as null, not empty. Callers iterating them must check for null first.
     */
    private List<TiposSuscripcion> tiposSuscripcion = null;
    private List<Object> rfid = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public Data() {
    }

    /**
     *
     * @return
     * The userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     *
     * @param userId
     * The userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     *
     * @return
     * The tiposSuscripcion
     */
    public List<TiposSuscripcion> getTiposSuscripcion() {
        return tiposSuscripcion;
    }

    /**
     *
     * @param tiposSuscripcion
     * The tiposSuscripcion
     */
    public void setTiposSuscripcion(List<TiposSuscripcion> tiposSuscripcion) {
        this.tiposSuscripcion = tiposSuscripcion;
    }

    /**
     *
     * @return
     * The rfid
     */
    public List<Object> getRfid() {
        return rfid;
    }

    /**
     *
     * @param rfid
     * The rfid
     */
    public void setRfid(List<Object> rfid) {
        this.rfid = rfid;
    }

}
