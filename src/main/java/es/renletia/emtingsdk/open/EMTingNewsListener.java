/*
 * Two-event callback: news is available, and the news view was closed.
 */
package es.renletia.emtingsdk.open;

public interface EMTingNewsListener {

    void thereNews();

    void wasClosedNews();
}
