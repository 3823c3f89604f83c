package com.renletia.emt.nfcold;

/**
 * The old card-service code's name for the app's XML parser.
 */
public class XmlParser extends com.renletia.emt.helpers.XmlParser {
}
