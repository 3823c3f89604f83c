/*
 * Fetches the current user's issue list with one GET request and hands the parsed ResultGetIssues,
 * or the Volley error, to the caller's SolusoftIOperation. getIssues builds the URL with getUrl
 * and the header map with getHeaders, wires both listeners, then enqueues the request. The method
 * returns nothing, so results arrive only through the listeners.
 */
package es.renletia.emtingsdk.issue_services;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is used to recover the list of issues of a user from api
 */
public class IssueOperation {
	
	/**
	 * This method get the issues of a user
	 * @param context Context of the activity
	 * @param operation This action will be fired with the result action: onSuccess or onError
	 */
	public void getIssues(Context context, SolusoftIOperation operation) {
		
		String url = this.getUrl();		
		Log.i("InfoEMTingSDK", "getIssues url " + url);
					
		// Headers are read on every call, so logging in or out between two calls changes which
		// token the next request sends.
		Map<String, String> dynamicHeaders = getHeaders(context); 
		Class<ResultGetIssues> resultClass = ResultGetIssues.class;
		
		Response.Listener<ResultGetIssues> listenerResponse;
		Response.ErrorListener errorResponse;
		
		listenerResponse = new Response.Listener<ResultGetIssues>() {

			@Override
			public void onResponse(ResultGetIssues response) {
				
				// A null operation is allowed: the request still runs and its outcome is dropped.
				if (operation!=null) { operation.onSuccess(response); }								
			}
		};

		errorResponse = new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				
				if (operation!=null) { operation.onError(error); }
			}
		};
		 
		SolusoftRequest<ResultGetIssues> dr = new SolusoftRequest<>(Request.Method.GET, url, resultClass,
				dynamicHeaders, null, listenerResponse, errorResponse );
        
		dr.enqueueMe();		
	}
	
	private String getUrl() {

		StringBuilder stringBuilder = new StringBuilder();
		
		// The path is appended as is, so Constants.BASE_API_EMT_PAY_URL must end with a slash for
		// the URL to be well formed.
		stringBuilder.append(Constants.BASE_API_EMT_PAY_URL)
				.append("v1/bicimad/getissues/");

		return stringBuilder.toString();
	}
	
	private Map<String, String> getHeaders(Context context) {

		String accessToken;

		EMTingSDK emtingSDK = EMTingSDK.getInstance();
		boolean isUserLogged = emtingSDK.checkIsUserLoggedInternally();

		// A logged-in user sends their own access token and anyone else sends the not-logged
		// token. The same userId key is sent in both cases.
		if (isUserLogged) {
			accessToken = PrivatePreferencesManager.getUserAccessToken(context);
		}else {
			accessToken = PrivatePreferencesManager.getUserNoLoggedAccessToken(context);
		}

		String idUser = PrivatePreferencesManager.getUserId(context);

		Map<String, String> dynamicHeaders = new HashMap<>();
		dynamicHeaders.put("accessToken", accessToken);
		dynamicHeaders.put("userId", idUser);

		return dynamicHeaders; 
	}	
}
