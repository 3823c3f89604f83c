/*
 * Mutable holder passed through a card session. Instance fields carry login, operation and parse
 * results, while data, command, versField and apduResp are static and so shared by every instance.
 */
package com.renletia.emt.nfcmario;

import java.util.ArrayList;

import org.w3c.dom.Document;

public class Desfire {
	// Login
	public String returnCode;
	public String authCode;
	public String description;
	// Operation
	public String idCliente;
	public int numComandos;
	public int totalComandos;
	static public ArrayList<String> data;
	static public ArrayList<String> command;
	static public String versField;
	// Envia comandos
	static public ArrayList<String> apduResp;	
	public Document result;
	// Resultado parsing
	public String errorTxt;

}
