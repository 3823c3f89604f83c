/*
 * Fills the news detail screen from the RSS item: initView sets up the action bar, then title,
 * formatted date, HTML body, the optional image and the more-info button, and records in
 * isLinkPresent whether the item has a link. btnShowMoreInfo reads that flag, so initView must run
 * first. With a null item, initView stops after the action bar and the flag stays false, so the
 * button then does nothing.
 */
package com.renletia.emt.activities;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.renletia.emt.R;

import java.text.SimpleDateFormat;

import nl.matshofman.saxrssreader.RssItem;

/**
 * One news item: title, date, body and, when the item carries a link, a button that opens it in
 * the browser. item and imageUrl come as extras through RssItemDetailActivity_.
 */
public class RssItemDetailActivity extends BaseActivity {

    RssItem item;
    String imageUrl;
    boolean isLinkPresent;

    ImageView itemImage;
    TextView itemDate;
    TextView itemTitle;
    TextView itemDescription;
    TextView btnMoreInfo;

    void initView() {
        initActionBar();
        if (item == null) {
            return;
        }
        itemTitle.setText(item.getTitle());
        if (item.getPubDate() != null) {
            // The date pattern comes from the common_date_time_format string and uses the default
            // locale; a null date leaves the view as laid out.
            itemDate.setText(new SimpleDateFormat(getString(R.string.common_date_time_format)).format(item.getPubDate()));
        }
        if (item.getDescription() != null) {
            itemDescription.setText(Html.fromHtml(item.getDescription()));
        }
        // The detail layout may have no image view; the image is shown only where there is one.
        if (itemImage != null && imageUrl != null) {
            ImageLoader.getInstance().displayImage(imageUrl, itemImage);
        }
        // A null or empty link counts as none, and the button is then removed from the layout
        // (GONE) rather than only hidden.
        isLinkPresent = item.getLink() != null && !item.getLink().isEmpty();
        btnMoreInfo.setVisibility(isLinkPresent ? View.VISIBLE : View.GONE);
    }

    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.blue_0072ce)));
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            // The custom header takes the place of the built-in title, which is switched off just
            // above.
            View customNav = LayoutInflater.from(this).inflate(R.layout.header_actionbar, null);
            ((TextView) customNav.findViewById(R.id.title)).setText(R.string.news_title);
            actionBar.setCustomView(customNav);
        }
    }

    void btnShowMoreInfo() {
        // Guarded by the flag, so a missing link never reaches Uri.parse.
        if (isLinkPresent) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink())));
        }
    }

    void goBack() {
        finish();
    }
}
