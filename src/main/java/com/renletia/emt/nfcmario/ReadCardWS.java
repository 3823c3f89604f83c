/*
 * Makes the three web service calls of a card read over HTTP. login fetches an auth code with a
 * GET whose path is built from string resources. listOperation posts the card serial and the
 * application id to get the first command batch. listCommand posts the card's APDU answers and
 * receives either the next batch or the final result. Both POST calls append the auth code to
 * their URL and pass the reply body to ReadCardParse.
 */
package com.renletia.emt.nfcmario;

import android.content.Context;
import android.util.Log;

import com.renletia.emt.R;
import com.renletia.emt.utils.LogD;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReadCardWS {

	private static final String TAG = "ReadCard";

	/**
	 * Returns null only when the HTTP call fails. A reply that cannot be parsed still yields a
	 * Desfire, with returnCode "99".
	 */
	public static Desfire login(Context ctx) {
		// DESfire
		Desfire df = new Desfire();
		// The path segments are appended in a fixed order: base URL, user, password, sales
		// network, then workstation.
		String loginurl = ctx.getString(R.string.urlLoginCard);
		loginurl += "/" + ctx.getString(R.string.userSEC);
		loginurl += "/" + ctx.getString(R.string.pwdSEC);
		loginurl += "/" + ctx.getString(R.string.redcomercializacion);
		loginurl += "/" + ctx.getString(R.string.workstation);
		// Client
		HttpClient client = new DefaultHttpClient();
		LogD.i(TAG,"login URL: "+ctx.getString(R.string.urlLoginCard));
		HttpGet get = new HttpGet(loginurl);
		// Cabecera Host
		get.setHeader("Host", "services.transit.example");
		// WS
		String response;
		try {
			response = EntityUtils.toString(client.execute(get).getEntity());			
			LogD.e(TAG,"LOGIN RESPonse received");			
			df = ReadCardParse.extraeLogin(response);
		} catch (Exception e) {
			Log.e("ServicioDataBus", "Error!", e);
			df=null;
		}

		return df;
	}
	
	/**
	 * Returns the Desfire it was given and never null. On a network failure it sets returnCode
	 * "99", so the caller's check for "00" fails.
	 */
	public static Desfire listOperation(Desfire df,int idApp,String idCard,Context ctx) {
		
		String operationUrl = ctx.getString(R.string.urlListOperation) + "/"+ df.authCode;

		LogD.i(TAG,"listOperation URL: "+ctx.getString(R.string.urlListOperation));
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(operationUrl);
		post.setHeader("Content-Type", "application/json");
		
		JSONObject userJSON = new JSONObject();

		// Operation
		JSONArray jsonarr = new JSONArray();
		JSONObject jsonobj = new JSONObject();

		try {
			// A JSONException while building the body is only printed, and the request is still
			// sent with the keys put before it.
			userJSON.put("idAplication",idApp);
			userJSON.put("idCard",idCard);
			userJSON.put("idComunication", ctx.getString(R.string.idWay));
			jsonobj.put("contentField",ctx.getString(R.string.formato));
			jsonobj.put("idField",ctx.getString(R.string.tipoLectura));
			// The request carries a single command entry whose content and id come from the
			// formato and tipoLectura resources.
			jsonarr.put(jsonobj);
			userJSON.put("lCommands",jsonarr);
			userJSON.put("tipoContrato","");
			userJSON.put("typeOperation",ctx.getString(R.string.instruction));

		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			LogD.i(TAG,"listOperation REQUEST: "+userJSON.toString());
			StringEntity se = new StringEntity(userJSON.toString());
			post.setEntity(se);
			String response = EntityUtils.toString(client.execute(post).getEntity());
			
			LogD.e(TAG,"listOperation RESPonse: "+response);	
			df = ReadCardParse.extraeOperation(df,response);
			
		} catch (Exception e) {				
			Log.e("ServicioDataBus", "Error!", e);
			df.returnCode="99";
			df.errorTxt = "Error en ListOperation";
		}

		return df;
	}
	
				
	/**
	 * Echoes the session back to the server: the code, count and client id from the last parse,
	 * plus one entry per command. extraeCommand then updates df from the reply.
	 */
	public static Desfire listCommand(Desfire df,Context ctx) {
		// Variables
		JSONObject userJSON;
		JSONArray jsonarr;
		JSONObject jsonobj;
		String operationUrl = ctx.getString(R.string.urlListCommand) + "/"+ df.authCode;
	
		LogD.i(TAG,"listCommand URL: "+ctx.getString(R.string.urlListCommand));
		// Client
		HttpClient client = new DefaultHttpClient();
		HttpPost post = new HttpPost(operationUrl);
		post.setHeader("Content-Type", "application/json");

		// Operation
		jsonarr = new JSONArray();
		jsonobj = new JSONObject();
		userJSON = new JSONObject();
		// JSON
		try {
			// Sends back the code from the previous parse, which the card loop only reaches with
			// "00", as codeField.
			userJSON.put("codeField",df.returnCode);
			userJSON.put("commandsCountField",df.numComandos);
			userJSON.put("commandsCountFieldSpecified", true);
			userJSON.put("descriptionField",df.description);
			userJSON.put("idClientField",df.idCliente);
			
			// Pairs entries by index: the i-th card response goes with the i-th command id. This
			// relies on apduResp having at least as many entries as Desfire.command; that holds
			// after the card loop has answered every data entry, because data and command are
			// filled in parallel.
			for (int i=0;i<df.command.size();i++) {	
				jsonobj = new JSONObject();
				jsonobj.put("contentField",df.apduResp.get(i));
				jsonobj.put("idField",df.command.get(i));
				jsonarr.put(jsonobj);
			}
			userJSON.put("lCommandsField",jsonarr);
			userJSON.put("resultField","");
			userJSON.put("versField",df.versField);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			LogD.i(TAG,"listCommand REQUEST: "+userJSON.toString());
			StringEntity se = new StringEntity(userJSON.toString());
			post.setEntity(se);
			// String que recibe del WS
			String response = EntityUtils.toString(client.execute(post).getEntity());
			LogD.e(TAG,"listCommand RESPonse: "+response);	
			
			df = ReadCardParse.extraeCommand(df,response);
            
		} catch (Exception e) {	
			// Network errors set returnCode 99 and errorTxt, and the other fields keep their values.
			df.returnCode="99";
			df.errorTxt = "Se ha producido un error durante la lectura de la tarjeta";
		}

		return df;
	}
	
	
    
}
