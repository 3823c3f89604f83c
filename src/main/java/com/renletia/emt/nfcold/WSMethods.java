/*
 * Calls the card service for each step of a card read, building XML requests by string
 * concatenation from Desfire's static fields and writing reply values back into them. Login stores
 * the authCode that every later request carries, getListApps fills the application list, and the
 * action, instruction, operation and command calls exchange server-issued APDU commands and card
 * replies through Desfire.command and Desfire.apduResp. The exchange steps return true when the
 * server sent a next command and false on an end code or an error; errorTxt is set on errors,
 * while an end stores the final document in Desfire.result.
 */
package com.renletia.emt.nfcold;

import android.util.Base64;

import com.renletia.emt.utils.LogD;

import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class WSMethods {

	private static final String TAG = "WSMethods";

	/**
	 * Sends the decoded native credentials with the fixed workstation and network, and succeeds
	 * only when the reply carries a non-empty AuthCode, which it leaves in Desfire.authCode.
	 */
	public static boolean Login() {

		try {
			String soapRequest = "<LogonAppWithWorkStation xmlns=\"http://www.cardservice.example/\">"
					+ "<User>"
					+ new String(Base64.decode(Desfire.getDesfireUser(),
							Base64.DEFAULT))
					+ "</User>"
					+ "<Pwd>"
					+ new String(Base64.decode(Desfire.getDesfirePassword(),
							Base64.DEFAULT))
					+ "</Pwd>"
					+ "<WorkStation>"
					+ Desfire.workstation
					+ "</WorkStation>"
					+ "<RedComercializacion>"
					+ Desfire.redComercializacion + "</RedComercializacion>"
					+ "</LogonAppWithWorkStation>";

			String response = WebServices.sendSoapRequest(soapRequest,
					Desfire.URL_AUTH);
			String resultado;
			LogD.i(TAG, "RESPONSE Login received");
			// The result element's text is cut out and parsed as a separate XML document, in which
			// the AuthCode tag is looked up.
			resultado = response.substring(
					response.indexOf("<LogonAppWithWorkStationResult>")
							+ "<LogonAppWithWorkStationResult>".length(),
					response.length());
			// Recorto el final para quitarme los tags adicionales
			resultado = resultado.substring(0, resultado.indexOf("</LogonAppWithWorkStationResult>"));

			Document doc = new XmlParser()
					.getDomElement(resultado);
			if (doc == null) {
				// Aqui no ha parseado bien y no tiene authCode.
				Desfire.errorTxt = "Error de autentificación. No se puede leer la tarjeta";
				return false;
			} else {
				Desfire.authCode = getTagValue(doc, "AuthCode");
				// getTagValue returns the interned literal "" when the tag is missing or empty, so
				// the reference comparison catches that case.
				if (Desfire.authCode == null || Desfire.authCode == "") {
					// no hemos obtenido un authCode
					Desfire.errorTxt = "Error de autorización. No se puede leer la tarjeta";
					return false;
				}
			}
			return true;
		} catch (Exception e) {
			// Network, substring and Base64 failures all land here and are reported as a
			// communication error.
			Desfire.errorTxt = "Error de comunicación en la autenticación.";
			return false;
		}
	}

	/**
	 * Needs the authCode from Login. Each TTPConf.dbo.Aplicacion element in the reply becomes an
	 * EMTapps built from its IDAplicacion and Aplicacion attributes, in document order.
	 */
	public static boolean getListApps() {

		try {
			String soap = "<getListApps xmlns=\"https://services.cardservice.example/NFC/\">"
					+ "<AuthCode>" + Desfire.authCode + "</AuthCode>";

			soap += "</getListApps>";

			String response = WebServices.sendSoapRequest(soap, Desfire.URL_CARD);
			String resultado;
			LogD.i(TAG, "RESPONSE getListApps: " + response);
			resultado = response.substring(response
					.indexOf("<getListAppsResult>")
					+ "<getListAppsResult>".length(), response.length());
			// Recorto el final para quitarme los tags adicionales
			resultado = resultado.substring(0, (resultado
					.indexOf("</getListAppsResult")));

			Document doc = new XmlParser().getDomElement(resultado);
			NodeList EMTapplication = doc
					.getElementsByTagName("TTPConf.dbo.Aplicacion");
			// No matching element fails the step; a null document or a missing attribute throws
			// instead and is reported by the catch below with its own message.
			if (EMTapplication.getLength() == 0) {
				Desfire.errorTxt = "Error de autentificación del servicio. No se puede leer la tarjeta";
				return false;
			} else {

				// The list is replaced only here, so on any failure the previous list stays in
				// Desfire.EMTapplications.
				Desfire.EMTapplications = new ArrayList<EMTapps>();
				for (int i = 0; i < EMTapplication.getLength(); i++) {

					String applicationID = EMTapplication.item(i)
							.getAttributes().getNamedItem("IDAplicacion")
							.getNodeValue();
					String applicationName = EMTapplication.item(i)
							.getAttributes().getNamedItem("Aplicacion")
							.getNodeValue();
					Desfire.EMTapplications.add(new EMTapps(applicationID,
							applicationName));
				}
			}
			return true;
		} catch (Exception e) {
			Desfire.errorTxt = "Error obteniendo el código de aplicación.";
			return false;
		}
	}

	/**
	 * Sends the current action, operation, block and instruction IDs with the last card reply in
	 * apduResp, always with ReturnCode 0. Reply "00" loads the next IDs and the next APDU into
	 * Desfire.command and returns true; "-1" ends the exchange, keeping the reply document in
	 * Desfire.result and returning false without setting errorTxt.
	 */
	public static boolean atxInstructionDesfire() {

		try {

			String apduString = "<InstructionDesfire xmlns=\"https://services.cardservice.example/NFC/\">"
					+ "<authCode>"
					+ Desfire.authCode
					+ "</authCode>"
					+ "<accionId>"
					+ Desfire.actionID
					+ "</accionId>"
					+ "<OperacionId>"
					+ Desfire.operationId
					+ "</OperacionId>"
					+ "<BloqueId>"
					+ Desfire.bloqueId
					+ "</BloqueId>"
					+ "<InstruccionId>"
					+ Desfire.instruccionId
					+ "</InstruccionId>"
					+ "<ReturnCode>"
					+ "0"
					+ "</ReturnCode>"
					+ "<apduResp>"
					+ Desfire.apduResp + "</apduResp>" + "</InstructionDesfire>";

			String response = WebServices.sendSoapRequest(apduString,
					Desfire.URL_CARD);
			String resultado;

			resultado = response.substring(
					response.indexOf("<InstructionDesfireResult>")
							+ "<InstructionDesfireResult>".length(),
					response.length());
			// Recorto el final para quitarme los tags adicionales
			String resultUtf8 = resultado.substring(0, (resultado.indexOf("</InstructionDesfireResult>"))).replace('\ufffd', 'n').replace('\ufffd', 'N');
			

			Document doc = new XmlParser().getDomElement(resultUtf8);

			// Compruebo si es OK/END
			Desfire.returnCode = getTagValue(doc, "ReturnCode");
			// If parsing failed, getTagValue yields "", which falls through to the error branch.
			if (Desfire.returnCode.equals("-1")) {

				// Terminamos la comunicacion

				Desfire.debug += ("\natxGet OK END");

				Desfire.result = doc;

				return false;
			}

			else if (Desfire.returnCode.equals("00")) {

				Desfire.actionID = getTagValue(doc, "AccionId");

				Desfire.operationId = getTagValue(doc, "OperacionId");

				Desfire.bloqueId = getTagValue(doc, "BloqueId");

				Desfire.instruccionId = getTagValue(doc, "InstruccionId");

				Desfire.command = getTagValue(doc, "DataAPDU");

				Desfire.debug += ("\natxGet OK " + Desfire.command);

				return true;
			} else {
				Desfire.debug += ("\natxGet KO ");
				Desfire.errorTxt = "Se ha producido un error durante la lectura de la tarjeta";
				return false;
			}

		} catch (Exception e) {
			Desfire.errorTxt = "Se ha producido un error durante la lectura de la tarjeta";

			return false;
		}
	}

	/**
	 * Opens the server-side action for the card in Desfire.serialNumber with the fixed Balance
	 * instruction, way and notification values. The serial goes as escaped SERIAL markup inside
	 * Data, so it reaches the service as text, not as a child element. Only "00" succeeds and
	 * fills the same IDs and APDU that atxInstructionDesfire sends next; there is no end branch
	 * here.
	 */
	public static boolean atxActionDesfire() {

		try {

			String apduString = "<ActionDesfire xmlns=\"https://services.cardservice.example/NFC/\">"
					+ "<AuthCode>"
					+ Desfire.authCode
					+ "</AuthCode>"
					+ "<Instruction>"
					+ Desfire.instruction
					+ "</Instruction>"
					+ "<idAplication>"
					+ Desfire.idAplication
					+ "</idAplication>"
					+ "<idWay>"
					+ Desfire.idWay
					+ "</idWay>"
					+ "<typeNotification>"
					+ Desfire.typeNotification
					+ "</typeNotification>"
					+ "<idNotification>"
					+ Desfire.idNotification
					+ "</idNotification>"
					+ "<Data>"
					+ "&lt;SERIAL&gt;"
					+ Desfire.serialNumber
					+ "&lt;/SERIAL&gt;"
					+ "</Data>"
					+ "</ActionDesfire>";

			String response = WebServices.sendSoapRequest(apduString,
					Desfire.URL_CARD);
			String resultado;

			resultado = response.substring(
					response.indexOf("<ActionDesfireResult>")
							+ "<ActionDesfireResult>".length(),
					response.length());
			// Recorto el final para quitarme los tags adicionales
			String resultUtf8 = resultado.substring(0, (resultado.indexOf("</ActionDesfireResult>"))).replace("<OK>", "OK").replace("<ERROR>", "ERROR").replace("<END>", "END");

			// The bracketed OK, ERROR and END markers were turned into plain words above so the
			// parser reads them as text rather than as elements.
			Document doc = new XmlParser().getDomElement(resultUtf8);

			// Compruebo si es OK/END
			Desfire.returnCode = getTagValue(doc, "ReturnCode");
			if (Desfire.returnCode.equals("00")) {

				Desfire.actionID = getTagValue(doc, "AccionId");

				Desfire.operationId = getTagValue(doc, "OperacionId");

				Desfire.bloqueId = getTagValue(doc, "BloqueId");

				Desfire.instruccionId = getTagValue(doc, "InstruccionId");

				Desfire.command = getTagValue(doc, "DataAPDU");

				Desfire.debug += ("\natxGet OK " + Desfire.command);

				return true;
			} else {
				Desfire.debug += ("\natxGet KO ");
				Desfire.errorTxt = "Se ha producido un error durante la lectura de la tarjeta";
				return false;
			}

		} catch (Exception e) {
			Desfire.errorTxt = "Se ha producido un error durante la lectura de la tarjeta";

			return false;
		}
	}

	/**
	 * Unlike the calls above, parses the whole SOAP reply and reads the *Field tags directly. On
	 * "00" it stores data, description, client ID, command ID and the command count.
	 */
	public static boolean atxOperationDesfire() {

		try {

			String apduString = "<OperationDesfire xmlns=\"https://services.cardservice.example/NFC/\">"
					+ "<typeOperation>"
					+ Desfire.instruction
					+ "</typeOperation>"
					+ "<AuthCode>"
					+ Desfire.authCode
					+ "</AuthCode>"
					+ "<idAplication>"
					+ Desfire.idAplication
					+ "</idAplication>"
					+ "<idComunication>"
					+ Desfire.idWay
					+ "</idComunication>"
					+ "<serialXML>"
					+ "&lt;SERIAL&gt;"
					+ Desfire.serialNumber
					+ "&lt;/SERIAL&gt;"
					+ "</serialXML>" + "<paramXML></paramXML>";
			apduString += "</OperationDesfire>";

			String response = WebServices.sendSoapRequest(apduString,
					Desfire.URL_CARD);

			Document doc = new XmlParser().getDomElement(response);

			// Compruebo si es OK/END
			Desfire.returnCode = getTagValue(doc, "codeField");
			if (Desfire.returnCode.equals("00")) {

				Desfire.data = getTagValue(doc, "dataField");

				Desfire.description = getTagValue(doc, "descriptionField");

				Desfire.idCliente = getTagValue(doc, "idClienteField");

				Desfire.command = getTagValue(doc, "idComandoField");

				// A missing or non-numeric totalComandosField throws here and the step fails,
				// though data, description, idCliente and command have already been overwritten.
				Desfire.totalComandos = Integer.parseInt(getTagValue(doc,
						"totalComandosField"));

				return true;
			} else {
				Desfire.debug += ("\natxGet KO ");
				Desfire.errorTxt = "Se ha producido un error durante la lectura de la tarjeta";
				return false;
			}

		} catch (Exception e) {
			Desfire.errorTxt = "Se ha producido un error durante la lectura de la tarjeta";

			return false;
		}
	}

	/**
	 * Reports the outcome of the previous command: Code is the returnCode stored by the previous
	 * call ("00" after a success), IdComando the command just run and Data the card reply in
	 * apduResp. The reply then selects continue ("00"), end ("-1", document kept in result) or
	 * error.
	 */
	public static boolean atxCommandDesfireTSC() {

		try {

			String apduString = "<CommandDesfireTSC xmlns=\"https://services.cardservice.example/NFC/\">"
					+ "<authCode>"
					+ Desfire.authCode
					+ "</authCode>"
					+ "<Code>"
					+ Desfire.returnCode
					+ "</Code>"
					+ "<Description></Description>"
					+ "<IdComando>"
					+ Desfire.command
					+ "</IdComando>"
					+ "<Data>"
					+ Desfire.apduResp
					+ "</Data>"
					+ "<IdCliente>"
					+ Desfire.idCliente + "</IdCliente>";

			apduString += "</CommandDesfireTSC>";

			String response = WebServices.sendSoapRequest(apduString,
					Desfire.URL_CARD);

			Document doc = new XmlParser().getDomElement(response);
			// Compruebo si es OK/END
			Desfire.returnCode = getTagValue(doc, "codeField");

			if (Desfire.returnCode.equals("00")) {

				Desfire.data = getTagValue(doc, "dataField");

				Desfire.description = getTagValue(doc, "descriptionField");

				Desfire.idCliente = getTagValue(doc, "idClienteField");

				Desfire.command = getTagValue(doc, "idComandoField");

				return true;
			} else if (Desfire.returnCode.equals("-1")) {

				// Terminamos la comunicacion

				Desfire.debug += ("\natxGet OK END");

				Desfire.result = doc;

				return false;
			} else {
				Desfire.debug += ("\natxGet KO ");
				Desfire.errorTxt = "Se ha producido un error durante la lectura de la tarjeta";
				return false;
			}

		} catch (Exception e) {
			Desfire.errorTxt = "Se ha producido un error durante la lectura de la tarjeta";

			return false;
		}
	}

	/**
	 * Reads the first detail1 text, else the first soap:Text text; a null document, missing nodes
	 * or an empty element give the fixed fallback message.
	 */
	public static String getErrorMessage(Document doc) {

		try {
			NodeList error = doc.getElementsByTagName("detail1");

			if (error != null && error.getLength() > 0) {
				return error.item(0).getFirstChild().getNodeValue();
			}

			return doc.getElementsByTagName("soap:Text").item(0)
					.getFirstChild().getNodeValue();
		} catch (Exception e) {

			return "Error no definido en WS";

		}
	}

	// ****************************JSON
	// Calls********************************

	private static String getTagValue(Document doc, String tag) {

		// Returns the text of the first element with this tag, or "" when the document is null,
		// the tag is absent or the element has no child.
		try {
			NodeList error = doc.getElementsByTagName(tag);

			return error.item(0).getFirstChild().getNodeValue();
		} catch (Exception e) {
			return "";
		}

	}

	/**
	 * Sends the XML operation request to URL_CARD and expects a JSON object back, from which it
	 * stores data, description, client ID, command and command count; any missing key or
	 * non-object reply makes the step fail.
	 */
	public static boolean operationDesfireJSON() {
		// Create a new HttpClient and Post Header
		org.apache.http.client.HttpClient httpclient = new DefaultHttpClient();
		org.apache.http.client.methods.HttpPost httppost = new org.apache.http.client.methods.HttpPost(
				"https://services.cardservice.example:8443/NFC/desfiredmz/instructions.asmx/jSonOperationDesfire");
		httppost.setHeader("Content-type", "application/x-www-form-urlencoded");

		String response;

		try {
			// Add your data
			JSONObject json = new JSONObject();

			String soap = "<jSonOperationDesfire xmlns=\"https://services.cardservice.example/NFC/\">"
					+ "<typeOperation>"
					+ Desfire.instruction
					+ "</typeOperation>"
					+ "<AuthCode>"
					+ Desfire.authCode
					+ "</AuthCode>"
					+ "<idAplication>"
					+ Desfire.idAplication
					+ "</idAplication>"
					+ "<idComunication>"
					+ Desfire.idWay
					+ "</idComunication>"
					+ "<serialXML>"
					+ "&lt;SERIAL&gt;"
					+ Desfire.serialNumber
					+ "&lt;/SERIAL&gt;"
					+ "</serialXML>"
					+ "<paramXML>Formateado</paramXML>" + "</jSonOperationDesfire>";

			json.put("typeOperation", Desfire.instruction);
			json.put("AuthCode", Desfire.authCode);
			json.put("idAplication", Desfire.idAplication);
			json.put("idComunication", Desfire.idWay);
			json.put("serialXML", Desfire.serialNumber);
			json.put("paramXML", "Formateado");

			org.apache.http.entity.StringEntity sEntity = new org.apache.http.entity.StringEntity(
					json.toString());

			httppost.setEntity(sEntity);

			response = WebServices.sendSoapRequest(soap, Desfire.URL_CARD);

			LogD.i(TAG, "RESPONSE: " + response);

			// nextValue returns whatever the top-level value is; anything other than an object
			// fails the cast and is caught below.
			JSONObject jsonRes = (JSONObject) new JSONTokener(response).nextValue();

			Desfire.data = jsonRes.getString("dataField");
			Desfire.description = jsonRes.getString("descriptionField");
			Desfire.idCliente = jsonRes.getString("idClienteField");
			Desfire.command = jsonRes.getString("idComandoField");
			Desfire.totalComandos = jsonRes.getInt("totalComandosField");

			return true;
		} catch (Exception e) {
			Desfire.errorTxt = "Se ha producido un error durante la lectura de la tarjeta";

			return false;
		}

	}

	/**
	 * Same request as atxCommandDesfireTSC, but the reply is read as JSON, with codeField choosing
	 * continue, end or error.
	 */
	public static boolean CommandDesfireJSON() {

		try {

			String soap = "<jSonCommandDesfireTSC xmlns=\"https://services.cardservice.example/NFC/\">"
					+ "<authCode>"
					+ Desfire.authCode
					+ "</authCode>"
					+ "<Code>"
					+ Desfire.returnCode
					+ "</Code>"
					+ "<Description></Description>"
					+ "<IdComando>"
					+ Desfire.command
					+ "</IdComando>"
					+ "<Data>"
					+ Desfire.apduResp
					+ "</Data>"
					+ "<IdCliente>"
					+ Desfire.idCliente + "</IdCliente>";

			soap += "</jSonCommandDesfireTSC>";

			String response = WebServices.sendSoapRequest(soap, Desfire.URL_CARD);
			

			LogD.i(TAG, "RESPONSE: " + response);


			JSONObject jsonRes = (JSONObject) new JSONTokener(response).nextValue();

			// Compruebo si es OK/END
			Desfire.returnCode = jsonRes.getString("codeField");

			if (Desfire.returnCode.equals("00")) {

				Desfire.data = jsonRes.getString("dataField");

				Desfire.description = jsonRes.getString("descriptionField");

				Desfire.idCliente = jsonRes.getString("idClienteField");

				Desfire.command = jsonRes.getString("idComandoField");

				return true;
			} else if (Desfire.returnCode.equals("-1")) {

				// Terminamos la comunicacion

				Desfire.debug += ("\natxGet OK END");

				// On end, dataField is wrapped in a single element and parsed, so Desfire.result
				// is a Document in this path as well; markup inside dataField becomes child nodes.
				Desfire.result = new XmlParser().getDomElement("<dataField>"
						+ jsonRes.getString("dataField") + "</dataField>");

				return false;
			} else {
				Desfire.debug += ("\natxGet KO ");
				Desfire.errorTxt = "Se ha producido un error durante la lectura de la tarjeta";
				return false;
			}

		} catch (Exception e) {
			Desfire.errorTxt = "Se ha producido un error durante la lectura de la tarjeta";

			return false;
		}
	}

	/**
	 * Posts a JSON body straight to the jSonListOperation endpoint: AuthCode and typeOperation at
	 * top level, and the application, card serial, way and an empty lCommands array under
	 * vListOperation. The reply fields are read as in operationDesfireJSON.
	 */
	@SuppressWarnings({ "unused", "rawtypes" })
	public static boolean jSonListOperation() {
		org.apache.http.client.HttpClient httpclient = new DefaultHttpClient();
		org.apache.http.client.methods.HttpPost httppost = new org.apache.http.client.methods.HttpPost(
				"https://services.cardservice.example:8443/NFC/desfiredmz/instructions.asmx/jSonListOperation");
		httppost.setHeader("Content-type", "application/json");

		try {
			// Add your data
			JSONObject json = new JSONObject();
			JSONObject vListOperation = new JSONObject();
			JSONArray jCommands = new JSONArray();
			JSONObject command = new JSONObject();

			json.put("AuthCode", Desfire.authCode);
			vListOperation.put("idAplication", Desfire.idAplication);
			vListOperation.put("idCard", Desfire.serialNumber);
			vListOperation.put("idComunication", Desfire.idWay);
			vListOperation.put("lCommands", jCommands);
			json.put("vListOperation", vListOperation);
			json.put("typeOperation", Desfire.instruction);

			org.apache.http.entity.StringEntity sEntity = new org.apache.http.entity.StringEntity(
					json.toString());

			httppost.setEntity(sEntity);

			HttpResponse response = httpclient.execute(httppost);
			HttpEntity resEntity = response.getEntity();
			String responseBoody = EntityUtils.toString(resEntity);

			JSONObject jsonRes = (JSONObject) new JSONTokener(responseBoody).nextValue();

			Desfire.data = jsonRes.getString("dataField");
			Desfire.description = jsonRes.getString("descriptionField");
			Desfire.idCliente = jsonRes.getString("idClienteField");
			Desfire.command = jsonRes.getString("idComandoField");
			Desfire.totalComandos = jsonRes.getInt("totalComandosField");

			return true;
		} catch (Exception e) {
			Desfire.errorTxt = "Se ha producido un error durante la lectura de la tarjeta";

			return false;
		} finally {
			// Runs on success and failure alike, closing the connections of the client created for
			// this call.
			httpclient.getConnectionManager().shutdown();
		}

	}
}
