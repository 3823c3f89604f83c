package com.renletia.emt.nfcmario;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import com.renletia.emt.nfcold.Toolbox;

import java.util.ArrayList;

/**
 * Runs the card session: login, ask the service for commands, relay them to the card and send the
 * answers back until the service finishes.
 */
public class ReadCard {

	private static final String TAG = ReadCard.class.getSimpleName();
	
	private Context ctx;
	
	private NfcAdapter nfcAdapter;
	private Tag mAndroidNfcTag;
	
	private String idApp;
	
	private Desfire df;
	
	public ReadCard(NfcAdapter nfcAdapter, Tag mAndroidNfcTag, Context ctx) {
		this.nfcAdapter = nfcAdapter;
		this.mAndroidNfcTag = mAndroidNfcTag;
		this.ctx = ctx;
		this.df=new Desfire(); 
	}
	 
	/**
	 * Replaces df with the login result. Returns false when the request failed.
	 */
	public boolean login() {
		df = ReadCardWS.login(ctx);
		return (df != null);
	}
	
	/**
	 * Reads the card serial over NFC first; the serial is sent even when that read failed and
	 * returned null. Only return code 00 counts as success.
	 */
	public Boolean operationDesfire(int idApp) {
		String serial=getSerialNumber();
		Boolean respOK=false;
		df = ReadCardWS.listOperation(df,idApp,serial,ctx);
		if (df.returnCode.equals("00")) {
			respOK = true;
		}
		
		return respOK;
	}
	
	/**
	 * Returns null when there is no NFC adapter. Otherwise the outcome is in returnCode, where -1
	 * means finished with a result document. On an exception, errorTxt is set and returnCode keeps
	 * its last value.
	 */
	public Desfire commandDesfire() {
		
		byte[] byteTx;
		byte[] byteRx;
		String tx;
		String rx;
		boolean respOK;
		IsoDep tag = null;
		
		// Reading card
		// -------------------
		if (nfcAdapter == null) {
       	 	return null;
        }
		
		 try {
	           //1.Obtain a reference to the ISO-DEP (ISO14443-4) Tag Technology
	           tag = IsoDep.get(mAndroidNfcTag);          		           
	           
	           //2.Increase read timeout, otherwise the tags may close the RF field very soon  
	           tag.setTimeout(7000);
	           
	           //3.Connect to the remote NFC device
	           tag.connect();

								    	// Proccess DESFire login commands
								    	respOK=true;
								    		// Each round sends every command in Desfire.data to
								    		// the card in order, then posts the answers back, and
								    		// the service replies with the next batch.
								    		do {
								    			df.apduResp = new ArrayList<>();
								    			int dataNum = df.data.size();
											
										    	for (int i=0;i<dataNum;i++)
										    	{
										    		// New APDU packaging
									    			byteTx = APDUwrap.buildAPDU(Toolbox.hexaToByte(df.data.get(i)));
										    		tx = Toolbox.bytetoHexa(byteTx);
										    		
										    		//6.Send the RF data and receive the response from the DESFire
										            byteRx=tag.transceive(byteTx);
										            rx = Toolbox.bytetoHexa(byteRx);
										            // New APDU packaging. Move the last (status) byte to the front
									    			byteRx = APDUwrap.parseResponse(byteRx);
									    			// Show response							    			
										            rx = Toolbox.bytetoHexa(byteRx);
										            // Answers keep the order of the commands, because
										            // listCommand pairs them by index with
										            // Desfire.command.
										            df.apduResp.add(rx);
										    	}
								    			
											    // Process response
								    			if (df.apduResp!=null) {
								    				df = ReadCardWS.listCommand(df, ctx);
										    		if (df!=null) respOK= df.returnCode.equals("00"); else respOK=false;
								    			} else {
								    				respOK=false;
								    			}
								    			
								    			
								    			
								    			// Define actions after listCommand
								    			// 00 OK
								    			// -1 FIN (con respuesta de texto)	
	
								    			if (df.returnCode.equals("-1")) {
									    			respOK=false;
								    				break;									    				
								    			}
	
								    		} while (respOK);

				
	       } catch (Exception e) {
	    	   	df.errorTxt = "Error de lectura de la tarjeta";
	    	    
	       }
		 // Runs on success and failure alike. closeTag swallows every error, including one from a
		 // null tag.
		 closeTag(tag);
		
		
		return df;
	}
	
	/**
	 * Collects the card's reply to command 60 as hex, following chained frames. Returns null on
	 * any exception, including a reply shorter than two bytes.
	 */
	private String getSerialNumber() {
		String commandHex;
		String TxData; 
		String RxData="";
		// IsoDep
		IsoDep tag = null;
		byte[] byteTx;
		byte[] byteRx=null;
		Boolean salir=false;
		// NFC varibles
		// --------------
		String tx;
		String rx;
		
		try {
			
			tag = IsoDep.get(mAndroidNfcTag);
			tag.connect();
					
			// Commands
	    	commandHex = "60";
			
			while(salir==false) {
				// New APDU packaging
				TxData = commandHex;
    			byteTx = APDUwrap.buildAPDU(Toolbox.hexaToByte(TxData));
	    		tx = Toolbox.bytetoHexa(byteTx);
	    		
	    		//6.Send the RF data and receive the response from the DESFire
	            byteRx=tag.transceive(byteTx);
	            rx = Toolbox.bytetoHexa(byteRx);
	            // New APDU packaging. Move the last (status) byte to the front
    			byteRx = APDUwrap.parseResponse(byteRx);
    			// Show response							    			
	            rx = Toolbox.bytetoHexa(byteRx);
	            if (rx==null) {
	            	salir=true;
	            } else if (rx.length()<2) {
	            	salir=true;
	            } else {
			    	// Use response
		    		if (rx.substring(0,2).equals("AF")) {
		    			RxData=RxData+rx.substring(2);
		    			commandHex="AF";
		    		} else if (rx.substring(0,2).equals("00")) {
		    			RxData=RxData+rx.substring(2);
		    			salir=true;
		    		} else {
		    			salir=true;
		    		}	    			
	            }
			}
			
			// The connection is closed before commandDesfire opens its own.
			tag.close();
			
		} catch (Exception e) {
			closeTag(tag);
			RxData=null;
		}
		
		return RxData;
	}
	
	private void closeTag(IsoDep tag) {
		try {
			if (tag.isConnected())
				tag.close();
		} catch (Exception e) {
		}
	}
	
}
