/*
 * Shows an RSS item's title and a formatted date in a list row, and passes clicks to the list's
 * event listener as ITEM_CLICKED. The image URL that RssHelper extracts from the item's
 * description is stored as this view's tag. RssListView reads it back from the clicked view to
 * choose the detail image.
 */
package com.renletia.emt.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.renletia.emt.R;
import com.renletia.emt.chocolib.list.BindableView;
import com.renletia.emt.helpers.RssHelper;
import com.renletia.emt.rss.RssItemEMT;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@EViewGroup(R.layout.view_rss_item)
public class RssItemView extends BindableView<RssItemEMT> {

    public static final int ITEM_CLICKED = 1;
    private RssItemEMT rssItem;

    @ViewById(R.id.item_title)
    TextView itemTitle;

    @ViewById(R.id.item_date)
    TextView itemDate;

    public RssItemView(Context context) {
        super(context);
    }

    public RssItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RssItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(final RssItemEMT item, int position, int count) {
        this.rssItem = item;
        String urlImage = RssHelper.extractImageUrlFromDescription(item);

        // The tag travels with the view handed to onListEvent, so the listener gets the image URL
        // without extracting it from the item again.
        setTag(urlImage);


        itemTitle.setText(item.getTitle());
        // The display pattern comes from a string resource. The item's date text is first parsed
        // by parseDate, then reformatted with that pattern.
        SimpleDateFormat sdf = new SimpleDateFormat(getContext().getString(R.string.common_date_time_format));
        try {
            itemDate.setText(sdf.format(parseDate(item.getRssAfectaDesde())));
        } catch (Exception ex) {
            itemDate.setText(null);
        }


        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListEventListener() != null)
                    getListEventListener().onListEvent(ITEM_CLICKED, rssItem, v);
            }
        });
    }

    /**
     * Expects text such as year-month-day, a literal T, then hours:minutes:seconds. d starts as
     * the current time, so a ParseException is logged and the row shows the present moment rather
     * than nothing.
     */
    private Date parseDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        Date d = new Date();
        try {
            d = format.parse(date);
        } catch (ParseException e) {
            Log.e("ParseDateException", e.getLocalizedMessage());
        }
        return d;
    }
}
