/*
 * Holds the process-wide state of one card-reading session as static fields: server endpoints and
 * fixed request values, the IDs and APDU text that WSMethods reads and overwrites on each call,
 * and the credentials supplied by a native library.
 */
package com.renletia.emt.nfcold;

import java.util.ArrayList;

import org.w3c.dom.Document;

public class Desfire {

	public static final String URL_AUTH = "https://services.cardservice.example:8443/nfc/security/extsec.asmx";
	public static final String URL_CARD = "https://services.cardservice.example:8443/nfc/desfiredmz/instructions.asmx";

	public static final String workstation = "NFC";
	public static final String redComercializacion = "M01";

	public static final String instruction = "Balance";

	public static String idAplication = "";
	public static final String idWay = "RD";
	public static final String idWayCorto = "RD";

	public static final String typeNotification = "1";
	public static final String idNotification = "1";

	public static String returnCode;

	public static String serialNumber;
	public static String idCliente;
	public static String apduResp;
	public static String command;
	public static int totalComandos;
	public static String data;
	public static String description;
	public static ArrayList<EMTapps> EMTapplications;

	public static Document result;

	public static String authCode;
	public static String actionID; // actionID returnado por el webservice
									// actionDesfire
	public static String actionIDOriginal;
	public static String operationId;
	public static String bloqueId;
	public static String instruccionId;

	public static String errorTxt;
	public static String debug;

	static {
		// Runs on first use of the class; if the library cannot be loaded, class initialisation
		// fails and no field or method here is usable.
		System.loadLibrary("keys");
	}

	/**
	 * Returns Base64 text; Login decodes it before sending.
	 */
	public static native String getDesfirePassword();

	public static native String getDesfireUser();

	/**
	 * Resets the per-session fields to empty strings, result to null and totalComandos to 17;
	 * serialNumber, idCliente, data, description and the application list keep their values.
	 */
	public static void clear() {
		errorTxt = "";
		authCode = "";
		actionID = "";
		actionIDOriginal = "";
		operationId = "";
		bloqueId = "";
		instruccionId = "";
		returnCode = "";
		apduResp = "";
		command = "";
		result = null;
		debug = "";

		totalComandos = 17;
	}

	/**
	 * Needs EMTapplications filled by getListApps, otherwise it throws; labels keep the list
	 * order.
	 */
	public static ArrayList<String> appLabels() {
		ArrayList<String> list = new ArrayList<String>();
		for (int i = 0; i < EMTapplications.size(); i++) {
			list.add(EMTapplications.get(i).getText());
		}
		return list;
	}
}
