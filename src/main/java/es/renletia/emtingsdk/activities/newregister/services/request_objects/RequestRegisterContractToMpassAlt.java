package es.renletia.emtingsdk.activities.newregister.services.request_objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of a contract change (POST v3/bicimad/userdata/update/) with TiposSuscripcionAlt entries:
 * the user, the card and the subscriptions to change, plus the cards (rfid) when there are any.
 */
public class RequestRegisterContractToMpassAlt {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("cardId")
    @Expose
    private String cardId;
    @SerializedName("tiposSuscripcion")
    @Expose
    private List<TiposSuscripcionAlt> tiposSuscripcion;
    /**
     * Null unless setRfid is called; Gson then leaves the key out.
     */
    @SerializedName("rfid")
    @Expose
    private List<Rfid> rfid;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public List<TiposSuscripcionAlt> getTiposSuscripcion() {
        return tiposSuscripcion;
    }

    public void setTiposSuscripcion(List<TiposSuscripcionAlt> tiposSuscripcion) {
        this.tiposSuscripcion = tiposSuscripcion;
    }

    public List<Rfid> getRfid() {
        return rfid;
    }

    public void setRfid(List<Rfid> rfid) {
        this.rfid = rfid;
    }

    @Override
    public String toString() {
        return "RequestRegisterContractToMpassAlt{" +
                "userId='" + userId + '\'' +
                ", cardId='" + cardId + '\'' +
                ", tiposSuscripcion=" + tiposSuscripcion +
                ", rfid=" + rfid +
                '}';
    }

    /**
     * Same as toString without the cards.
     */
    public String toStringRF() {
        return "RequestRegisterContractToMpassAlt{" +
                "userId='" + userId + '\'' +
                ", cardId='" + cardId + '\'' +
                ", tiposSuscripcion=" + tiposSuscripcion +
                '}';
    }
}
