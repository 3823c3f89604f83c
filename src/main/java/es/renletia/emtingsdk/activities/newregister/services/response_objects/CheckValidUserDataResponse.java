package es.renletia.emtingsdk.activities.newregister.services.response_objects;

/**
 * One BiciMAD user as returned by the v1 user lookup; the JSON keys are the field names. It is
 * also rebuilt from the MPass data (Config.dataUser), which sets the contract values. The
 * contract values are Integers and stay null when absent; "none" marks a missing card.
 */
public class CheckValidUserDataResponse {

    private String nombre;
    private String apellido1;
    private String apellido2;
    private String email;
    private String telefono;
    private String typeDoc;
    private String id_usuario;
    private String fecha_nacimiento;
    private String fecha_inicio;
    private Integer bicimadClassic;
    private Integer bicimadGO;
    private String numSerieTTP;
    private String rfid;

    public String getNombre() {
        return nombre;
    }

    public String getApellido1() {
        return apellido1;
    }

    public String getApellido2() {
        return apellido2;
    }

    public String getEmail() {
        return email;
    }

    public String getTelefono() {
        return telefono;
    }

    public String getTypeDoc() {
        return typeDoc;
    }

    public String getId_usuario() {
        return id_usuario;
    }

    public String getFecha_nacimiento() {
        return fecha_nacimiento;
    }

    public String getFecha_inicio() {
        return fecha_inicio;
    }

    public Integer getBicimadClassic() {
        return bicimadClassic;
    }

    public void setBicimadClassic(Integer bicimadClassic) {
        this.bicimadClassic = bicimadClassic;
    }

    public Integer getBicimadGO() {
        return bicimadGO;
    }

    public void setBicimadGO(Integer bicimadGO) {
        this.bicimadGO = bicimadGO;
    }

    public String getNumSerieTTP() {
        return numSerieTTP;
    }

    public void setNumSerieTTP(String numSerieTTP) {
        this.numSerieTTP = numSerieTTP;
    }

    /**
     * The TTP card number: the same value as getNumSerieTTP.
     */
    public String getNumTTP() {
        return numSerieTTP;
    }

    public String getRfid() {
        return rfid;
    }

    public void setRfid(String rfid) {
        this.rfid = rfid;
    }
}
