package com.renletia.emt.helpers;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Parses XML text into a DOM document.
 */
public class XmlParser {

    /**
     * @return the document, or null when the text is not well-formed XML
     */
    public Document getDomElement(String xml) {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        try {
            // Reject DOCTYPE declarations to avoid external entity resolution
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (Exception e) {
            // Feature not supported by this parser
        }
        try {
            DocumentBuilder db = dbf.newDocumentBuilder();
            InputSource is = new InputSource();
            is.setCharacterStream(new StringReader(xml));
            return db.parse(is);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
