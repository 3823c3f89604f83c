/*
 * Builds request URLs by joining a root API address and an endpoint, inserting a slash only when
 * the root does not already end with one. It can also append percent-encoded query parameters. An
 * empty rootApi makes charAt throw StringIndexOutOfBoundsException.
 */
package es.renletia.emtingsdk.enhacements.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class SolusoftOperation {
    public SolusoftOperation() {
    }

    /**
     * Example: root "a/" or root "a" with endpoint "b" both yield "a/b".
     */
    public String buildUrl(String rootApi, String endpoint) {
        return rootApi.charAt(rootApi.length() - 1) == '/' ? String.format("%s%s", rootApi, endpoint) : String.format("%s/%s", rootApi, endpoint);
    }

    public String buildUrl(String rootApi, String endpoint, Map<String, String> queryParams) {
        StringBuilder url = new StringBuilder();
        if (rootApi.charAt(rootApi.length() - 1) == '/') {
            url.append(String.format("%s%s", rootApi, endpoint));
        } else {
            url.append(String.format("%s/%s", rootApi, endpoint));
        }

        url.append("?");

        Set set = queryParams.entrySet();
        Iterator iterator = set.iterator();

        // Parameters follow the map's iteration order, and each one appends key=value&; an empty
        // map leaves only the trailing '?'.
        while (iterator.hasNext()) {
            Entry param = (Entry) iterator.next();
            url.append(String.format("%s=%s&", encode(param.getKey()), encode(param.getValue())));
        }

        // Drop the trailing '&' (or the '?' when there are no parameters)
        url.deleteCharAt(url.length() - 1);
        return url.toString();
    }

    private static String encode(Object value) {
        try {
            // URLEncoder writes spaces as '+', which the replace turns into %20, so "a b" becomes
            // "a%20b"; a null value is encoded as the text "null".
            return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a required charset on every Java platform, so this branch is not expected
            // to run.
            throw new IllegalStateException(e);
        }
    }
}
