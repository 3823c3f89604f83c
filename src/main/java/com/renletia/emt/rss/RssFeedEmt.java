/*
 * Holds a parsed feed together with its own list of RssItemEMT entries, kept beside the base
 * feed's data, and carries both across a Parcel. The base fields are written first and the item
 * list follows in a Bundle under "rssItems", so the Parcel constructor must read them back in that
 * same order.
 */
package com.renletia.emt.rss;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import nl.matshofman.saxrssreader.RssFeed;

public class RssFeedEmt extends RssFeed {
    /**
     * Never null after the no-argument constructor; after unparcelling it is whatever list the
     * Bundle held.
     */
    private ArrayList<RssItemEMT> rssItemsEmt;

    public static final Parcelable.Creator<RssFeedEmt> CREATOR = new Creator<RssFeedEmt>() {

        @Override
        public RssFeedEmt[] newArray(int size) {
            return new RssFeedEmt[size];
        }

        @Override
        public RssFeedEmt createFromParcel(Parcel source) {
            return new RssFeedEmt(source);
        }
    };

    public RssFeedEmt() {
        rssItemsEmt = new ArrayList<RssItemEMT>();
    }

    public RssFeedEmt(Parcel in) {
        super(in);

        // The RssItemEMT class loader lets the Bundle recreate the items as their own type.
        Bundle bundle = in.readBundle(RssItemEMT.class.getClassLoader());
        rssItemsEmt = bundle.getParcelableArrayList("rssItems");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("rssItems", rssItemsEmt);
        dest.writeBundle(bundle);
    }

    /**
     * Package-private so code in this package, such as a parser, can append items as it reads
     * them.
     */
    void addRssItem(RssItemEMT rssItem) {
        rssItemsEmt.add(rssItem);
    }

    public void setRssItemsEmt(ArrayList<RssItemEMT> rssItemsEmt) {
        this.rssItemsEmt=rssItemsEmt;
    }
    public ArrayList<RssItemEMT> getRssItemsEmt() {
        return rssItemsEmt;
    }
}
