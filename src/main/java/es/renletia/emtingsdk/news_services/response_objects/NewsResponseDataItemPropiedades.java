package es.renletia.emtingsdk.news_services.response_objects;

import java.io.Serializable;

/**
 * Properties of a news entry. No value of it is read.
 */
public class NewsResponseDataItemPropiedades implements Serializable {
}
