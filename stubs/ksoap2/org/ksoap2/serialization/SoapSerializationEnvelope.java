// Stand-in for ksoap2-android's SoapSerializationEnvelope (the library is not served by the registry).
package org.ksoap2.serialization;

import android.util.Xml;

import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A SOAP 1.1 envelope (version 110, the one the app uses): writes bodyOut (a SoapObject) as the
 * request and reads the answer's body into bodyIn: a SoapObject, or a SoapFault when the body
 * holds a Fault. With dotNet the request element declares its namespace as the default one, so
 * its properties are in it too, as an .asmx service expects; otherwise the element has a prefix
 * and its properties are unqualified. String values are typed xsd:string, nulls are nil.
 */
public class SoapSerializationEnvelope {
    public static final int VER11 = 110;
    static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    static final String XSD = "http://www.w3.org/2001/XMLSchema";

    public boolean dotNet;
    public Object bodyOut;
    public Object bodyIn;

    /** @throws IllegalArgumentException for any version but 110 (SOAP 1.1) */
    public SoapSerializationEnvelope(int version) {
        if (version != VER11) {
            throw new IllegalArgumentException("only SOAP 1.1 (110) is supported here: " + version);
        }
    }

    public void setOutputSoapObject(SoapObject soapObject) {
        bodyOut = soapObject;
    }

    /** Writes the envelope in UTF-8. */
    public void write(OutputStream out) throws IOException {
        XmlSerializer xml = Xml.newSerializer();
        xml.setOutput(out, "UTF-8");
        xml.startDocument("UTF-8", null);
        xml.setPrefix("i", XSI);
        xml.setPrefix("d", XSD);
        xml.setPrefix("v", ENV);
        xml.startTag(ENV, "Envelope");
        xml.startTag(ENV, "Header").endTag(ENV, "Header");
        xml.startTag(ENV, "Body");
        SoapObject body = (SoapObject) bodyOut;
        xml.setPrefix(dotNet ? "" : "n0", body.namespace);
        xml.startTag(body.namespace, body.name);
        writeProperties(xml, body, dotNet ? body.namespace : "");
        xml.endTag(body.namespace, body.name);
        xml.endTag(ENV, "Body");
        xml.endTag(ENV, "Envelope");
        xml.endDocument();
    }

    private static void writeProperties(XmlSerializer xml, SoapObject object, String namespace) throws IOException {
        for (int i = 0; i < object.propertyNames.size(); i++) {
            String name = object.propertyNames.get(i);
            Object value = object.propertyValues.get(i);
            xml.startTag(namespace, name);
            if (value == null) {
                xml.attribute(XSI, "nil", "true");
            } else if (value instanceof SoapObject) {
                writeProperties(xml, (SoapObject) value, namespace);
            } else {
                xml.attribute(XSI, "type", "d:string");
                xml.text(value.toString());
            }
            xml.endTag(namespace, name);
        }
    }

    /** Reads an answer envelope into bodyIn (null for an empty Body). */
    public void parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(in, null);
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, ENV, "Envelope");
        parser.nextTag();
        if (parser.getName().equals("Header")) {
            readValue(parser);
            parser.nextTag();
        }
        parser.require(XmlPullParser.START_TAG, ENV, "Body");
        if (parser.nextTag() == XmlPullParser.END_TAG) {
            bodyIn = null;
            return;
        }
        String namespace = parser.getNamespace();
        String name = parser.getName();
        Object value = readValue(parser);
        SoapObject body = value instanceof SoapObject ? (SoapObject) value : new SoapObject(namespace, name);
        if (ENV.equals(namespace) && name.equals("Fault")) {
            bodyIn = new SoapFault(text(body, "faultcode"), text(body, "faultstring"), text(body, "faultactor"));
        } else {
            bodyIn = body;
        }
    }

    /**
     * Reads the element at the parser (a START_TAG) up to its END_TAG: a SoapObject when it has
     * child elements, else its text, or null when it is empty or nil.
     */
    private static Object readValue(XmlPullParser parser) throws IOException, XmlPullParserException {
        boolean nil = "true".equals(parser.getAttributeValue(XSI, "nil"));
        SoapObject object = null;
        String namespace = parser.getNamespace();
        String name = parser.getName();
        StringBuilder text = new StringBuilder();
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.START_TAG) {
                if (object == null) {
                    object = new SoapObject(namespace, name);
                }
                String child = parser.getName();
                object.addProperty(child, readValue(parser));
            }
        }
        if (nil) {
            return null;
        }
        if (object != null) {
            return object;
        }
        return text.length() > 0 ? text.toString() : null;
    }

    private static String text(SoapObject object, String property) {
        int index = object.propertyNames.indexOf(property);
        Object value = index < 0 ? null : object.propertyValues.get(index);
        return value instanceof String ? (String) value : null;
    }
}
