/*
 * Runs a complete card read off the UI thread and reports through NFCListener. doInBackground logs
 * in, requests the operation for the idAppCRTM application id and drives the command exchange in
 * ReadCard. onPostExecute then parses the final XML into NFCResultData. The session object df is
 * written in doInBackground and read in onPostExecute, which AsyncTask runs in that order.
 */
package com.renletia.emt.nfcmario;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.AsyncTask;

import com.renletia.emt.R;
import com.renletia.emt.activities.CardNFCResultsActivity_;
import com.renletia.emt.custommodel.NFCResultData;
import com.renletia.emt.helpers.XmlNFCParser;
import com.renletia.emt.utils.LogD;

import org.w3c.dom.Document;

public class TaskReadCard extends AsyncTask<String, Void, Boolean> {

	private static final String TAG = TaskReadCard.class.getSimpleName();

	Context ctx;
	String ws;
	String authCode;
	
	NFCListener listener;
	
	NfcAdapter nfcAdapter;
	Tag mAndroidNfcTag;
	
	Desfire df;
	
	NFCResultData result;
	
	Activity act;
	
	
	/**
	 * The same Activity is stored twice: as ctx for resources and as act for runOnUiThread.
	 */
	public TaskReadCard(Activity context, NFCListener listener, NfcAdapter nfcAdapter,
			Tag mAndroidNfcTag
	) {
		this.ctx = context;
		this.listener = listener;
		this.nfcAdapter = nfcAdapter;
		this.mAndroidNfcTag = mAndroidNfcTag;
		this.act = context;
	}
	
	@Override
	protected void onPreExecute() {
		listener.onPreNFCValidate();
	}
	
	@Override
    protected void onPostExecute(Boolean result) {
    	// Reads the df field, not the result parameter. Only returnCode -1 builds a result;
    	// otherwise, or when parsing fails, the listener receives null.
    	if ((df!=null) && (df.returnCode.equals("-1"))) {
    		this.result = new NFCResultData();
    		this.result = extraeDoc();
    		ws = (this.result != null) ? "RESPONSE OK." : "No se ha podido leer la tarjeta";
    	} else {
    		ws="No se ha podido leer la tarjeta";
    	}

		LogD.e(TAG,"RESULT: "+ws);
		listener.onPostValidate(this.result);
    }
    
	@Override
	protected Boolean doInBackground(String... params) {
		// Variables
		boolean respOK;

		ReadCard nfc = new ReadCard(nfcAdapter, mAndroidNfcTag, ctx);
		respOK=nfc.login();
		if (respOK==true) {
			// The application id is a string resource parsed as an int, so a non-numeric value
			// throws NumberFormatException here.
			respOK = nfc.operationDesfire(Integer.parseInt(ctx.getString(R.string.idAppCRTM)));
			if (respOK==true) {						
				// doInBackground runs off the UI thread, so the listener is posted to it. This
				// fires only after login and the operation request succeed, just before the card
				// exchange starts.
				act.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						listener.onDoInBackground();
					}
				});
				df = nfc.commandDesfire();
				// "-1" means the service has finished and df.result holds the document.
				if (df.returnCode.equals("-1")) {
					return true;	
	    		} else if (df.returnCode.equals("99")) {					    		
	    			// A "99" whose description contains "A0" triggers one retry with the idAppEMT
	    			// application id, reusing the same ReadCard and login. Any other code, or a
	    			// second failure, ends with false.
	    			int i = df.description.indexOf("A0");
	    			if (i>-1) {											    				
	    				respOK = nfc.operationDesfire(Integer.parseInt(ctx.getString(R.string.idAppEMT)));
	    				if (respOK==true) {							    					
	    					// commandDesfire
	    					df = nfc.commandDesfire();
	    					if (df.returnCode.equals("-1")) {							    					
	    						return true;
	    					}
	    				}
	    			}
				}
			}
			
		}
		
		return false;
	}

	/**
	 * Opens the results screen with the given data and applies a fade transition; the cast
	 * requires ctx to be an Activity.
	 */
	private void nextScreen(NFCResultData nfcResult) {
		try {
			CardNFCResultsActivity_.intent(ctx).data(nfcResult).start();
			/* transition animation */
			((Activity) ctx).overridePendingTransition(R.anim.fade_in, R.anim.hold);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * df.result is set only by a "-1" reply, and it is null when its XML did not parse.
	 */
	private NFCResultData extraeDoc() {
		return parseResponseData(df.result);

	}


	/**
	 * Parser errors are printed and null is returned.
	 */
	private NFCResultData parseResponseData(Document data){
		NFCResultData nfcResultData= new NFCResultData();

		XmlNFCParser parser = new XmlNFCParser();

		// Card, profiles and titles are all required: an exception from any one of them discards
		// the whole result.
		try {
			nfcResultData.setCard(parser.getCard(data));
			nfcResultData.setProfiles(parser.getProfiles(data));
			nfcResultData.setTitles(parser.getTitles(data));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return nfcResultData;
	}

	/**
	 * Callbacks arrive in order: onPreNFCValidate, then onDoInBackground only if the card exchange
	 * starts, then onPostValidate at the end with null when the read failed.
	 */
	public interface NFCListener{
		void onPostValidate(NFCResultData nfcResultData);
		void onPreNFCValidate();
		void onDoInBackground();
	}

}
