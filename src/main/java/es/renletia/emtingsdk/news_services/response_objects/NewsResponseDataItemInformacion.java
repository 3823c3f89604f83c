package es.renletia.emtingsdk.news_services.response_objects;

import java.io.Serializable;

/**
 * Text of a news entry in one language: title, lead, image URL and "more info" URL (the latter
 * without scheme).
 */
public class NewsResponseDataItemInformacion implements Serializable {

    private String titulo;
    private String entradilla;
    private String url_imagen;
    private String url_masinfo;

    public String getTitulo() {
        return titulo;
    }

    public String getEntradilla() {
        return entradilla;
    }

    public String getUrl_imagen() {
        return url_imagen;
    }

    public String getUrl_masinfo() {
        return url_masinfo;
    }
}
