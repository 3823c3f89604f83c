/*
 * Filters RSS news items so that only those already published and whose end date is still in the
 * future are shown.
 */
package com.renletia.emt.views;

import android.content.Context;

import com.renletia.emt.rss.RssItemEMT;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class NewsListView extends RssListView {

    public NewsListView(Context context) {
        super(context);
    }

    @Override
    protected boolean isItemDisplayed(RssItemEMT item) {
        Date currentTime = Calendar.getInstance().getTime();

        String rssAfectaHasta = item.getRssAfectaHasta();

        Date finalDate = rssAfectaHasta == null ? null : getFinalDate(rssAfectaHasta);
        return item.getPubDate().before(currentTime) && finalDate != null && finalDate.after(currentTime);
    }

    /**
     * Parses day/month/year plus 24-hour time in the default locale. If parsing fails, it prints
     * the stack trace and returns null instead of throwing.
     */
    public Date getFinalDate(String finalDateString){

        Date date = null;
        try {
            date = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).parse(finalDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

}
