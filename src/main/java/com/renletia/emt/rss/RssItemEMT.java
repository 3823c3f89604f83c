/*
 * A feed item that carries four extra text fields beside the base item's. Its Parcel constructor
 * restores the base fields through the superclass first and then reads a Bundle of strings by key.
 */
package com.renletia.emt.rss;

import android.os.Bundle;
import android.os.Parcel;

import nl.matshofman.saxrssreader.RssItem;

public class RssItemEMT extends RssItem {

	private String rssAfectaDesde;
	private String rssAfectaHasta;
	private String rssfinaldate;
	private String rsspublisher;

	public RssItemEMT() {

	}

	public RssItemEMT(Parcel in) {
		super(in);

		// A Bundle holding only strings needs no class loader. The keys must match the ones used
		// when the Bundle was written.
		Bundle bundle = in.readBundle();
        rssAfectaHasta = bundle.getString("rssAfectaHasta");
        rssfinaldate = bundle.getString("rssfinaldate");
        rsspublisher = bundle.getString("rsspublisher");
        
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
