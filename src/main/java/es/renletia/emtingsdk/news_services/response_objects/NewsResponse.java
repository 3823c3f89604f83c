/*
 * Top-level wrapper for the news GET reply: the whole payload sits in one data field, and the
 * object is Serializable.
 */
package es.renletia.emtingsdk.news_services.response_objects;

import java.io.Serializable;

public class NewsResponse implements Serializable {
    private NewsResponseData data;

    public NewsResponseData getData() {
        return data;
    }

    public void setData(NewsResponseData data) {
        this.data = data;
    }
}
