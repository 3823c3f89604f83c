package com.renletia.emt.rss;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that turns an RSS 2.0 document into an RssFeedEmt: one RssItemEMT per item, with
 * the EMT elements rssAfectaDesde, rssAfectaHasta, rssfinaldate and rsspublisher besides the
 * standard ones.
 */
public class RssHandlerEmt extends DefaultHandler {

	private final RssFeedEmt feed = new RssFeedEmt();
	private RssItemEMT item;
	private StringBuilder text = new StringBuilder();

	public RssFeedEmt getResult() {
		return feed;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		text = new StringBuilder();
		if ("item".equals(qName)) {
			item = new RssItemEMT();
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		text.append(ch, start, length);
	}

	/**
	 * Elements outside an item (the channel's own title, link...) are skipped. A pubDate that is
	 * not an RFC 822 date leaves the item's date unset.
	 */
	@Override
	public void endElement(String uri, String localName, String qName) {
		if (item == null) {
			return;
		}
		String value = text.toString().trim();
		switch (qName) {
			case "item":
				feed.addRssItem(item);
				item = null;
				break;
			case "title":
				item.setTitle(value);
				break;
			case "link":
				item.setLink(value);
				break;
			case "description":
				item.setDescription(value);
				break;
			case "category":
				item.setCategory(value);
				break;
			case "pubDate":
				try {
					item.setPubDate(new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US).parse(value));
				} catch (ParseException e) {
					e.printStackTrace();
				}
				break;
			case "rssAfectaDesde":
				item.setRssAfectaDesde(value);
				break;
			case "rssAfectaHasta":
				item.setRssAfectaHasta(value);
				break;
			case "rssfinaldate":
				item.setRssfinaldate(value);
				break;
			case "rsspublisher":
				item.setRsspublisher(value);
				break;
			default:
				break;
		}
	}
}
