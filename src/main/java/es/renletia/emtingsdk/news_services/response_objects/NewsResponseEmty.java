/*
 * Memberless type given to the stats POST as its response class; it carries no data.
 */
package es.renletia.emtingsdk.news_services.response_objects;

public class NewsResponseEmty {
}
