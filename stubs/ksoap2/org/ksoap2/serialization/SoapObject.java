// Stand-in for ksoap2-android's SoapObject (the library is not served by the registry).
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/**
 * An XML element of a SOAP body: namespace, name and its child properties in order. A property's
 * value is a String (text), a nested SoapObject or null (an empty or nil element).
 */
public class SoapObject {
    final String namespace;
    final String name;
    final List<String> propertyNames = new ArrayList<>();
    final List<Object> propertyValues = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(String name, Object value) {
        propertyNames.add(name);
        propertyValues.add(value);
        return this;
    }
}
