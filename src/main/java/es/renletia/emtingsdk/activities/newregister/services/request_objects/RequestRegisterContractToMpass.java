package es.renletia.emtingsdk.activities.newregister.services.request_objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of a contract change (POST v3/bicimad/userdata/update/): the user, the card and the
 * subscriptions to change, plus the cards (rfid) when there are any.
 */
public class RequestRegisterContractToMpass {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("cardId")
    @Expose
    private String cardId;
    @SerializedName("tiposSuscripcion")
    @Expose
    private List<TiposSuscripcion> tiposSuscripcion;
    /**
     * Null unless setRfid is called; Gson then leaves the key out.
     */
    @SerializedName("rfid")
    @Expose
    private List<Rfid> rfid;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setTiposSuscripcion(List<TiposSuscripcion> tiposSuscripcion) {
        this.tiposSuscripcion = tiposSuscripcion;
    }

    public void setRfid(List<Rfid> rfid) {
        this.rfid = rfid;
    }

    @Override
    public String toString() {
        return "RequestRegisterContractToMpass{" +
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
        return "RequestRegisterContractToMpass{" +
                "userId='" + userId + '\'' +
                ", cardId='" + cardId + '\'' +
                ", tiposSuscripcion=" + tiposSuscripcion +
                '}';
    }
}
