/*
 * One news entry: a numeric id, a status string, two content blocks of the same
 * NewsResponseDataItemInformacion type, and a properties block. Getters and setters are plain,
 * with no checks or defaults, so the object fields stay null until they are set.
 */
package es.renletia.emtingsdk.news_services.response_objects;

import java.io.Serializable;

public class NewsResponseDataItem implements Serializable {

    /**
     * A primitive int defaults to 0 when never set, so 0 cannot be told apart from an id that is
     * missing.
     */
    private  int id;
    private  String estado;
    private NewsResponseDataItemInformacion informacion;
    /**
     * Shares its type with informacion, so both content blocks are read through the same
     * accessors.
     */
    private NewsResponseDataItemInformacion informacion_ingles;
    private NewsResponseDataItemPropiedades propiedades;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public NewsResponseDataItemInformacion getInformacion() {
        return informacion;
    }

    public void setInformacion(NewsResponseDataItemInformacion informacion) {
        this.informacion = informacion;
    }

    public NewsResponseDataItemInformacion getInformacion_ingles() {
        return informacion_ingles;
    }

    public void setInformacion_ingles(NewsResponseDataItemInformacion informacion_ingles) {
        this.informacion_ingles = informacion_ingles;
    }

    public NewsResponseDataItemPropiedades getPropiedades() {
        return propiedades;
    }

    public void setPropiedades(NewsResponseDataItemPropiedades propiedades) {
        this.propiedades = propiedades;
    }
}
