package com.renletia.emt.nfcold;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SOAP 1.1 calls to the card service.
 */
public class WebServices {

	private static final int TIME_OUT = 15000;

	/** The body's first element and its xmlns, which together name the SOAP action. */
	private static final Pattern ACTION = Pattern.compile("^\\s*<(\\w+)\\s+xmlns=\"([^\"]*)\"");

	/**
	 * Wraps the body element in a SOAP envelope, POSTs it to url and returns the reply as text.
	 * The SOAPAction header is the body element's namespace followed by its name.
	 *
	 * @throws Exception on a network failure or an HTTP error status
	 */
	public static String sendSoapRequest(String body, String url) throws Exception {
		String envelope = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
				+ "<soap:Body>" + body + "</soap:Body></soap:Envelope>";
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(TIME_OUT);
			connection.setReadTimeout(TIME_OUT);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			Matcher matcher = ACTION.matcher(body);
			if (matcher.find()) {
				String namespace = matcher.group(2);
				connection.setRequestProperty("SOAPAction", "\"" + namespace
						+ (namespace.endsWith("/") ? "" : "/") + matcher.group(1) + "\"");
			}
			OutputStream os = connection.getOutputStream();
			os.write(envelope.getBytes("UTF-8"));
			os.close();
			InputStream is = connection.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int read;
			while ((read = is.read(buffer)) != -1) {
				reply.write(buffer, 0, read);
			}
			is.close();
			return reply.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}
}
