/*
 * Holds the list of news items; items starts as an empty ArrayList, so it is non-null unless
 * setItems is given null.
 */
package es.renletia.emtingsdk.news_services.response_objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsResponseData implements Serializable {

    private List<NewsResponseDataItem> items = new ArrayList<>();

    public List<NewsResponseDataItem> getItems() {
        return items;
    }

    public void setItems(List<NewsResponseDataItem> items) {
        this.items = items;
    }
}
