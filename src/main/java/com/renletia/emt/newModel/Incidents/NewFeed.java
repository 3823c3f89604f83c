/*
 * Turns one JSON news or incident item into a mutable record. parse copies the text fields with
 * optString, converts the pubDate text into a Date, and flattens categories into a list whether
 * they arrive as an array or as a single value. Every parse step writes into this instance and
 * returns it, so a caller can write new NewFeed().parse(obj). The other members are plain getters
 * and setters, and parse never fills content; only its setter does.
 */
package com.renletia.emt.newModel.Incidents;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public class NewFeed {

    private String title;
    private Date pubDate;
    private String link;
    private String description;
    private String content;
    /**
     * Created empty in the constructor and only appended to by parse, so parsing twice into one
     * instance keeps the first run's entries.
     */
    private ArrayList<String> categories;
    private String rssfinaldate;
    private String rsspublisher;
    private String rssAfectaDesde;
    private String rssAfectaHasta;


    public NewFeed() {
        categories = new ArrayList<>();
    }

    public NewFeed parse(JSONObject jsonObject) {
        title = jsonObject.optString("title");
        link = jsonObject.optString("link");
        // Locale.US makes English day and month names parse whatever the device language. The
        // input has its comma and " GMT" removed first, so "Day, dd Mon yyyy HH:mm:ss GMT" becomes
        // "Day dd Mon yyyy HH:mm:ss". When " GMT" was present the time is read in GMT, otherwise
        // in the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE dd MMM yyyy HH:mm:ss", Locale.US);
        // The check runs on the raw text before the suffix is stripped below; without it a GMT
        // time would be read in the default zone and shift by that zone's offset.
        if (jsonObject.optString("pubDate").contains(" GMT")) {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
        try {
            pubDate = simpleDateFormat.parse(jsonObject.optString("pubDate").replace(" GMT", "").replace(",", ""));
        } catch (ParseException e) {
            // On a ParseException only the stack trace is printed. pubDate keeps its previous
            // value, which is null on a freshly built instance, and the remaining fields are still
            // parsed.
            e.printStackTrace();
        }
        description = jsonObject.optString("description");
        rssfinaldate = jsonObject.optString("rssfinaldate");
        rsspublisher = jsonObject.optString("rsspublisher");
        rssAfectaDesde = jsonObject.optString("rssAfectaDesde");
        rssAfectaHasta = jsonObject.optString("rssAfectaHasta");
        // An array gives one entry per element, in order. Any other value, or a missing key, goes
        // through optString and becomes exactly one entry, so the list is never left empty after
        // parse.
        if (jsonObject.optJSONArray("categories") != null) {
            for (int i = 0; i < jsonObject.optJSONArray("categories").length(); i++) {
                categories.add(jsonObject.optJSONArray("categories").optString(i));

            }
        } else {
            categories.add(jsonObject.optString("categories"));
        }
        return this;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Date getPubDate() {
        return pubDate;
    }

    public void setPubDate(Date pubDate) {
        this.pubDate = pubDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<String> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<String> categories) {
        this.categories = categories;
    }

    public String getRssfinaldate() {
        return rssfinaldate;
    }

    public void setRssfinaldate(String rssfinaldate) {
        this.rssfinaldate = rssfinaldate;
    }

    public String getRsspublisher() {
        return rsspublisher;
    }

    public void setRsspublisher(String rsspublisher) {
        this.rsspublisher = rsspublisher;
    }

    public String getRssAfectaDesde() {
        return rssAfectaDesde;
    }

    public void setRssAfectaDesde(String rssAfectaDesde) {
        this.rssAfectaDesde = rssAfectaDesde;
    }

    public String getRssAfectaHasta() {
        return rssAfectaHasta;
    }

    public void setRssAfectaHasta(String rssAfectaHasta) {
        this.rssAfectaHasta = rssAfectaHasta;
    }
}
