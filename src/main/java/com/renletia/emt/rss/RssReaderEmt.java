/*
 * Downloads an RSS document from a URL and parses it with a SAX reader. The content handler,
 * RssHandlerEmt, builds the RssFeedEmt that is returned.
 */
package com.renletia.emt.rss;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class RssReaderEmt {
	public static RssFeedEmt read(URL url) throws SAXException, IOException {
        try {
            // Parse RSS, get RssFeed object back
            XMLReader xr = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
            // External entities are never resolved
            xr.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            RssHandlerEmt rssHandler = new RssHandlerEmt();
            // try-with-resources closes the stream whether parsing succeeds or throws.
            try (InputStream in = url.openStream()) {
                InputSource inputSource = new InputSource(in);

                xr.setContentHandler(rssHandler);
                xr.parse(inputSource);

                // The handler's result is read only after parse has returned.
                return rssHandler.getResult();
            }
        } catch (ParserConfigurationException e) {
            // A parser setup failure is rethrown as SAXException, so callers deal only with SAX
            // and I/O exceptions.
            throw new SAXException();
        }
    }
}
