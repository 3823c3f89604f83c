package org.ksoap2.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** The SOAP call of BaseNfcLogic.commandDesfireSOAP: the envelope it posts and the fault it rethrows. */
@RunWith(RobolectricTestRunner.class)
public class HttpTransportSETest {
    private static final String NS = "https://api.transit.example/NFC/";
    private HttpServer server;
    private String url;
    private String soapAction;
    private String requestBody;
    private int answerStatus;
    private String answerBody;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/nfc", exchange -> {
            soapAction = exchange.getRequestHeaders().getFirst("SOAPAction");
            requestBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer = answerBody.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(answerStatus, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/nfc";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private SoapSerializationEnvelope call() throws Exception {
        SoapObject request = new SoapObject(NS, "jSonCommandDesfireTSC")
                .addProperty("authCode", "a<b&c")
                .addProperty("IdCliente", "7");
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        HttpTransportSE transport = new HttpTransportSE(url, 5000);
        transport.debug = true;
        transport.call(NS + "jSonCommandDesfireTSC", envelope);
        assertEquals(requestBody, transport.requestDump);
        assertEquals(answerBody, transport.responseDump);
        return envelope;
    }

    @Test
    public void postsTheDotNetEnvelopeAndReadsTheAnswer() throws Exception {
        answerStatus = 200;
        answerBody = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body><jSonCommandDesfireTSCResponse xmlns=\"" + NS + "\"><jSonCommandDesfireTSCResult>{}</jSonCommandDesfireTSCResult>"
                + "</jSonCommandDesfireTSCResponse></soap:Body></soap:Envelope>";

        SoapSerializationEnvelope envelope = call();

        assertEquals("\"" + NS + "jSonCommandDesfireTSC\"", soapAction);
        // the method element makes its namespace the default one, so .asmx finds the properties in it
        assertTrue(requestBody, requestBody.contains("<jSonCommandDesfireTSC xmlns=\"" + NS + "\">"));
        assertTrue(requestBody, requestBody.contains(">a&lt;b&amp;c</authCode>"));
        assertTrue(requestBody, requestBody.contains(">7</IdCliente>"));
        assertTrue(envelope.bodyIn instanceof SoapObject);
    }

    @Test
    public void aFaultAnswerBecomesASoapFaultWithItsText() throws Exception {
        answerStatus = 500;
        answerBody = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault>"
                + "<faultcode>soap:Server</faultcode><faultstring>Tarjeta no valida</faultstring>"
                + "</soap:Fault></soap:Body></soap:Envelope>";

        SoapSerializationEnvelope envelope = call();

        assertTrue(envelope.bodyIn instanceof SoapFault);
        assertEquals("Tarjeta no valida", ((SoapFault) envelope.bodyIn).getMessage());
    }
}
