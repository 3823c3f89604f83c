/*
 * Calls remote geographic endpoints for stops, lines, streets, places and points of interest,
 * turning request DTOs into HTTP calls and returning response DTOs. Two request styles sit side by
 * side. The form-POST methods fill a ${...} URL template, send the fields again as a UTF-8 form,
 * run the inherited hooks around the call and build the answer through a DAO. The OpenAPI methods
 * compose an OPENAPI_BASE_URL path, fetch JSON through ConversionNewToOldObject with an access
 * token, and map it to the older DTO shapes. Every service method checks its own replaceable cache
 * before going to the network and stores the result afterwards, and any exception is printed,
 * optionally logged to a file, and rethrown as ServiceException.
 */
package com.renletia.emt.logic.base;

import com.renletia.emt.App;
import com.renletia.emt.Const;
import com.renletia.emt.logic.EMTHelper;
import com.renletia.emt.logic.EmtGEOLogic;
import com.renletia.emt.model.dao.GetArriveStopRequestDAO;
import com.renletia.emt.model.dao.GetArriveStopResponseDAO;
import com.renletia.emt.model.dao.GetGEOGroupsResponseDAO;
import com.renletia.emt.model.dao.GetGroupsRequestDAO;
import com.renletia.emt.model.dao.GetInfoLineRequestDAO;
import com.renletia.emt.model.dao.GetInfoLineResponseDAO;
import com.renletia.emt.model.dao.GetPointsOfInterestRequestDAO;
import com.renletia.emt.model.dao.GetPointsOfInterestResponseDAO;
import com.renletia.emt.model.dao.GetPointsOfInterestTypesRequestDAO;
import com.renletia.emt.model.dao.GetPointsOfInterestTypesResponseDAO;
import com.renletia.emt.model.dao.GetStopsFromStopResponseDAO;
import com.renletia.emt.model.dao.GetStreetFromXYRequestDAO;
import com.renletia.emt.model.dao.GetStreetFromXYResponseDAO;
import com.renletia.emt.model.dto.GetArriveStopRequestDTO;
import com.renletia.emt.model.dto.GetArriveStopResponseDTO;
import com.renletia.emt.model.dto.GetGEOGroupsResponseDTO;
import com.renletia.emt.model.dto.GetGroupsRequestDTO;
import com.renletia.emt.model.dto.GetInfoLineExtendRequestDTO;
import com.renletia.emt.model.dto.GetInfoLineExtendResponseDTO;
import com.renletia.emt.model.dto.GetInfoLineRequestDTO;
import com.renletia.emt.model.dto.GetInfoLineResponseDTO;
import com.renletia.emt.model.dto.GetPointsOfInterestRequestDTO;
import com.renletia.emt.model.dto.GetPointsOfInterestResponseDTO;
import com.renletia.emt.model.dto.GetPointsOfInterestTypesRequestDTO;
import com.renletia.emt.model.dto.GetPointsOfInterestTypesResponseDTO;
import com.renletia.emt.model.dto.GetStopsFromStopRequestDTO;
import com.renletia.emt.model.dto.GetStopsFromStopResponseDTO;
import com.renletia.emt.model.dto.GetStopsFromXYRequestDTO;
import com.renletia.emt.model.dto.GetStopsFromXYResponseDTO;
import com.renletia.emt.model.dto.GetStopsLineRequestDTO;
import com.renletia.emt.model.dto.GetStopsLineResponseDTO;
import com.renletia.emt.model.dto.GetStreetFromXYRequestDTO;
import com.renletia.emt.model.dto.GetStreetFromXYResponseDTO;
import com.renletia.emt.model.dto.GetStreetRequestDTO;
import com.renletia.emt.model.dto.GetStreetResponseDTO;
import com.renletia.emt.model.dto.SiteDTO;
import com.renletia.emt.newModel.ConversionNewToOldObject;
import com.renletia.emt.newModel.InfoLineExtended.NewInfoLineExtended;
import com.renletia.emt.newModel.NewStopLow;
import com.renletia.emt.newModel.Places.NewPlacesListData;
import com.renletia.emt.newModel.Places.NewPlacesStreet;
import com.renletia.emt.newModel.stopsLine.NewLineTimeTable;
import com.renletia.emt.newModel.stopsLine.NewStopLine;
import com.renletia.emt.utils.LogD;
import com.mobivery.logic.ServiceException;
import com.mobivery.utils.BaseLogic;
import com.mobivery.utils.CacheInterface;
import com.mobivery.utils.HttpClientHelper;
import com.mobivery.utils.LimitedAgeUnlimitedDiskCache;
import com.mobivery.utils.NoCache;
import com.mobivery.utils.ResponseInfo;
import com.mobivery.utils.ServiceGeneratorDTOMarshal;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HTTP;
import org.apache.http.protocol.HttpContext;
import org.json.JSONObject;

/**
 * Extends BaseLogic for the hook methods called here without a receiver (preInjectURLParameters,
 * postInjectURLParameters, preExecute, postExecute, preprocessResponse, preProcessJSON, cacheHit,
 * addFilter). Each hook is passed the service name "EmtGEO" and a per-method name, so a hook can
 * tell which endpoint is calling it.
 */
public class BaseEmtGEOLogic extends BaseLogic {

	/**
	 * Log tag passed to every LogD.d call in this class, including the calls in the static
	 * cacheStopInfoFromArrives.
	 */
	private static final String TAG = "BaseEmtMediaLogic";
	
	/**
	 * One cache per endpoint, keyed by that endpoint's request DTO, so a hit depends on how the
	 * DTO defines equality. A null cache turns off both lookup and store, because every method
	 * checks for null before calling get and again before calling put.
	 */
	private CacheInterface<GetArriveStopRequestDTO, GetArriveStopResponseDTO> getArriveStopCache;
	private CacheInterface<GetGroupsRequestDTO, GetGEOGroupsResponseDTO> getGroupsCache;
	private CacheInterface<GetInfoLineRequestDTO, GetInfoLineResponseDTO> getInfoLineCache;
	private CacheInterface<GetInfoLineExtendRequestDTO, GetInfoLineExtendResponseDTO> getInfoLineExtendedCache;
	private CacheInterface<GetPointsOfInterestRequestDTO, GetPointsOfInterestResponseDTO> getPointsOfInterestCache;
	private CacheInterface<GetPointsOfInterestTypesRequestDTO, GetPointsOfInterestTypesResponseDTO> getPointsOfInterestTypesCache;
	/**
	 * Static, unlike the other caches, so all instances share it, as does the static
	 * cacheStopInfoFromArrives. It starts as a NoCache when the class loads and may later be
	 * replaced by the disk cache that cacheStopInfoFromArrives installs.
	 */
	private static CacheInterface<GetStopsFromStopRequestDTO, GetStopsFromStopResponseDTO> getStopsFromStopCache = new NoCache<GetStopsFromStopRequestDTO, GetStopsFromStopResponseDTO>();
	private CacheInterface<GetStopsFromXYRequestDTO, GetStopsFromXYResponseDTO> getStopsFromXYCache;
	private CacheInterface<GetStopsLineRequestDTO, GetStopsLineResponseDTO> getStopsLineCache;
	private CacheInterface<GetStreetRequestDTO, GetStreetResponseDTO> getArroundStreetCache;
	private CacheInterface<GetStreetRequestDTO, GetStreetResponseDTO> getPlacesCache;
	private CacheInterface<GetStreetFromXYRequestDTO, GetStreetFromXYResponseDTO> getStreetFromXYCache;
	private CacheInterface<GetStreetRequestDTO, SiteDTO> getCompleteDataOfStreetCache;

	/**
	 * Gives each instance cache a NoCache so that the null checks pass and a real cache can be
	 * swapped in later through the setters. The static stops-from-stop cache is not reset here, so
	 * building a new instance keeps whatever cache an earlier call installed.
	 */
	public BaseEmtGEOLogic() {
		getArriveStopCache = new NoCache<GetArriveStopRequestDTO, GetArriveStopResponseDTO>();
		getGroupsCache = new NoCache<GetGroupsRequestDTO, GetGEOGroupsResponseDTO>();
		getInfoLineCache = new NoCache<GetInfoLineRequestDTO, GetInfoLineResponseDTO>();
		getInfoLineExtendedCache = new NoCache<GetInfoLineExtendRequestDTO, GetInfoLineExtendResponseDTO>();
		getPointsOfInterestCache = new NoCache<GetPointsOfInterestRequestDTO, GetPointsOfInterestResponseDTO>();
		getPointsOfInterestTypesCache = new NoCache<GetPointsOfInterestTypesRequestDTO, GetPointsOfInterestTypesResponseDTO>();
		getStopsFromXYCache = new NoCache<GetStopsFromXYRequestDTO, GetStopsFromXYResponseDTO>();
		getStopsLineCache = new NoCache<GetStopsLineRequestDTO, GetStopsLineResponseDTO>();
		getArroundStreetCache = new NoCache<GetStreetRequestDTO, GetStreetResponseDTO>();
		getPlacesCache = new NoCache<GetStreetRequestDTO, GetStreetResponseDTO>();
		getStreetFromXYCache = new NoCache<GetStreetFromXYRequestDTO, GetStreetFromXYResponseDTO>();
		getCompleteDataOfStreetCache = new NoCache<GetStreetRequestDTO, SiteDTO>();
		
		// Registers the shared EMTHelper instance through the inherited addFilter; this runs once
		// per constructed instance, after the caches are set.
		addFilter(EMTHelper.getInstance());
	}

	/**
	 * Form-POST flow that the other template-based methods repeat step for step. The order is:
	 * fill the URL template, resolve system properties, build the form body, call preExecute, look
	 * in the cache, and only on a miss execute the POST. After that it records the status, calls
	 * postExecute, reads and preprocesses the body, parses the JSON, creates the DTO through the
	 * DAO and stores it in the cache. Because the cache lookup comes after preExecute, the request
	 * is fully built and the hook runs even when a cached result is returned.
	 */
	public GetArriveStopResponseDTO getArriveStop(GetArriveStopRequestDTO reqDto, ResponseInfo info) throws ServiceException {
		try {
			// A fresh cookie store per call, attached to the context that execute uses, so cookies
			// received here do not reach other requests. The same store is handed to preExecute
			// and postExecute.
			BasicCookieStore cookieStore = new BasicCookieStore();
			HttpContext httpContext = new BasicHttpContext();
			httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
			// ${ServerURL} is not a request field. It survives the field substitutions below and
			// is filled from the system property of that name by fixSystemProperties.
			String qry = "${ServerURL}/geo/GetArriveStop.php";
			// The hook receives the raw template before any placeholder is filled, so any ${field}
			// placeholders it adds are still replaced by the steps below.
			qry = preInjectURLParameters("EmtGEO", "getArriveStop", qry, reqDto);
			// A null field removes its placeholder entirely. A non-null field is URL-encoded as
			// UTF-8, and only when its placeholder is present. For example, idStop "12 3" becomes
			// "12+3" because URLEncoder encodes a space as "+".
			if (reqDto.getIdClient() == null) {
				qry = qry.replace("${idClient}", "");
			} else if (qry.contains("${idClient}")) {
				qry = qry.replace("${idClient}", URLEncoder.encode(String.valueOf(reqDto.getIdClient()), "UTF-8"));
			}
			if (reqDto.getPassKey() == null) {
				qry = qry.replace("${passKey}", "");
			} else if (qry.contains("${passKey}")) {
				qry = qry.replace("${passKey}", URLEncoder.encode(String.valueOf(reqDto.getPassKey()), "UTF-8"));
			}
			if (reqDto.getIdStop() == null) {
				qry = qry.replace("${idStop}", "");
			} else if (qry.contains("${idStop}")) {
				qry = qry.replace("${idStop}", URLEncoder.encode(String.valueOf(reqDto.getIdStop()), "UTF-8"));
			}
			if (reqDto.getStatistics() == null) {
				qry = qry.replace("${statistics}", "");
			} else if (qry.contains("${statistics}")) {
				qry = qry.replace("${statistics}", URLEncoder.encode(String.valueOf(reqDto.getStatistics()), "UTF-8"));
			}
			if (reqDto.getCultureInfo() == null) {
				qry = qry.replace("${cultureInfo}", "");
			} else if (qry.contains("${cultureInfo}")) {
				qry = qry.replace("${cultureInfo}", URLEncoder.encode(String.valueOf(reqDto.getCultureInfo()), "UTF-8"));
			}
			// Runs after the field substitutions, so any ${...} still left, such as ${ServerURL}
			// or a name the hook introduced, is taken from system properties, and an unset
			// property becomes an empty string.
			qry = fixSystemProperties(qry);
			// Turns each literal "|" into "%7C". Field values were already encoded above, so this
			// only affects pipes that came from the template, the hook or a system property value.
			qry = qry.replace("|", URLEncoder.encode("|", "UTF-8"));
			// This hook sees the URL after every substitution and encoding step, and its return
			// value is the exact URL that is posted and logged.
			qry = postInjectURLParameters("EmtGEO", "getArriveStop", qry, reqDto);
			// The SENT line is printed when DEBUG is unset or equal to "true" in any case. For
			// example, unset logs, "TRUE" logs and "false" stays silent.
			if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " SENT:" + qry);
			// The file log is written only when LOG is exactly "true" ignoring case, and only if
			// LOG.folder points to an existing directory (see log).
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) log ("getArriveStop", "REQUEST-URL", qry);
			// A new client is requested from HttpClientHelper for every call; nothing here reuses
			// the client between methods.
			DefaultHttpClient httpClient = HttpClientHelper.getInstance().getNewHttpClient();
			HttpPost httpPost = new HttpPost(qry);
			// The same fields are also sent as form parameters whether or not the URL used them.
			// String.valueOf turns a null field into the text "null" in the body, while the URL
			// leaves it empty.
			List<NameValuePair> nvps = new ArrayList<NameValuePair>();
			nvps.add(new BasicNameValuePair("idClient", String.valueOf(reqDto.getIdClient())));
			nvps.add(new BasicNameValuePair("passKey", String.valueOf(reqDto.getPassKey())));
			nvps.add(new BasicNameValuePair("idStop", String.valueOf(reqDto.getIdStop())));
			nvps.add(new BasicNameValuePair("statistics", String.valueOf(reqDto.getStatistics())));
			nvps.add(new BasicNameValuePair("cultureInfo", String.valueOf(reqDto.getCultureInfo())));
			// The form body is encoded as UTF-8, which matches the encoding used for the URL
			// placeholders above.
			httpPost.setEntity(new UrlEncodedFormEntity(nvps,HTTP.UTF_8));
			GetArriveStopRequestDAO.getInstance().serialize(reqDto);
			// preExecute can still change the client or the POST before it is sent, because
			// execute happens further down.
			preExecute("EmtGEO", "getArriveStop", httpClient, httpPost, cookieStore, httpContext);
			// The timing starts here, so the logged TIME covers either the cache lookup or the
			// network call plus header handling, but not the body parsing.
			long start = System.currentTimeMillis();
	        // On a hit the DTO passes through cacheHit, and whatever that hook returns is what the
	        // caller gets, cast back to the response type.
	        if (this.getArriveStopCache != null) {
	        	GetArriveStopResponseDTO resDto = this.getArriveStopCache.get(reqDto);
		        if (resDto != null) {
		        	long finish = System.currentTimeMillis();
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " CACHE: FOUND HIT, RETURNING CACHED RESULT");
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " FINISH-SENT:" + qry + " TIME:" + (finish-start));
		        	return (GetArriveStopResponseDTO) cacheHit("EmtGEO", "getArriveStop", reqDto, resDto);
		        } else {
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " CACHE: NO HITS");
		        }
		    }
			// Executes with the per-call context, so the cookie store created above collects any
			// cookies from this response.
			HttpResponse res = httpClient.execute(httpPost, httpContext);
			long finish = System.currentTimeMillis();
			if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " FINISH-SENT:" + qry + " TIME:" + (finish-start));
			// The status code is recorded before postExecute and before the body is parsed, so a
			// caller that passes info still sees it when parsing later throws ServiceException.
			if (info != null) {
				info.setStatusCode(res.getStatusLine().getStatusCode());
			}
			postExecute("EmtGEO", "getArriveStop", httpClient, httpPost, res, cookieStore);
			// A response with no entity leaves r as "", which takes the empty-JSON branch below.
			// Otherwise the body is read as text and passed through preprocessResponse first.
			HttpEntity entity1 = res.getEntity();
			String r = "";
			if (entity1 != null) {
				r = preprocessResponse("EmtGEO", "getArriveStop", convertStreamToString(entity1.getContent()));
			}
			JSONObject json = null;
			// An empty body gives an empty JSONObject, so the DAO gets an object with no keys
			// instead of a parse error. A body of a single blank line reads as "\n", which is not
			// equal to "" and goes to the parser.
			if ("".equals(r)) {
				json = new JSONObject();
				json = preProcessJSON("EmtGEO", "getArriveStop", json);
			} else {
				json = new JSONObject(r);
				json = preProcessJSON("EmtGEO", "getArriveStop", json);
			}
			// RECEIVED is printed only when DEBUG is explicitly "true". The unset case that prints
			// SENT stays silent here.
			if ("true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " RECEIVED:" + r);
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) log ("getArriveStop", "RECEIVE", json.toString());
			GetArriveStopResponseDTO res2 = GetArriveStopResponseDAO.getInstance().create(json);
	        // Every parsed result is stored, including one built from an empty body.
	        if (this.getArriveStopCache != null) {
	        	this.getArriveStopCache.put(reqDto, res2);
	        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " STORED RESULT IN CACHE");
	        }
			return res2;
		} catch (Exception e) {
			e.printStackTrace();
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) log ("getArriveStop", "ERROR", e.toString());
			throw new ServiceException(e);
		}
	}
	
	/**
	 * Same template, form and cache flow as getArriveStop, with the fields idClient, passKey,
	 * statistics and cultureInfo. Every parsed result is stored in the cache.
	 */
	public GetGEOGroupsResponseDTO getGroups(GetGroupsRequestDTO reqDto, ResponseInfo info) throws ServiceException {
		try {
			BasicCookieStore cookieStore = new BasicCookieStore();
			HttpContext httpContext = new BasicHttpContext();
			httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
			String qry = "${ServerURL}/geo/GetGroups.php";
			// The hook receives the method name "getGroups", which it can use to tell this call
			// apart from the other EmtGEO methods.
			qry = preInjectURLParameters("EmtGEO", "getGroups", qry, reqDto);
			if (reqDto.getIdClient() == null) {
				qry = qry.replace("${idClient}", "");
			} else if (qry.contains("${idClient}")) {
				qry = qry.replace("${idClient}", URLEncoder.encode(String.valueOf(reqDto.getIdClient()), "UTF-8"));
			}
			if (reqDto.getPassKey() == null) {
				qry = qry.replace("${passKey}", "");
			} else if (qry.contains("${passKey}")) {
				qry = qry.replace("${passKey}", URLEncoder.encode(String.valueOf(reqDto.getPassKey()), "UTF-8"));
			}
			if (reqDto.getStatistics() == null) {
				qry = qry.replace("${statistics}", "");
			} else if (qry.contains("${statistics}")) {
				qry = qry.replace("${statistics}", URLEncoder.encode(String.valueOf(reqDto.getStatistics()), "UTF-8"));
			}
			if (reqDto.getCultureInfo() == null) {
				qry = qry.replace("${cultureInfo}", "");
			} else if (qry.contains("${cultureInfo}")) {
				qry = qry.replace("${cultureInfo}", URLEncoder.encode(String.valueOf(reqDto.getCultureInfo()), "UTF-8"));
			}
			qry = fixSystemProperties(qry);
			qry = qry.replace("|", URLEncoder.encode("|", "UTF-8"));
			qry = postInjectURLParameters("EmtGEO", "getGroups", qry, reqDto);
			if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " SENT:" + qry);
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) log ("getGroups", "REQUEST-URL", qry);
			DefaultHttpClient httpClient = HttpClientHelper.getInstance().getNewHttpClient();
			HttpPost httpPost = new HttpPost(qry);
			List<NameValuePair> nvps = new ArrayList<NameValuePair>();
			nvps.add(new BasicNameValuePair("idClient", String.valueOf(reqDto.getIdClient())));
			nvps.add(new BasicNameValuePair("passKey", String.valueOf(reqDto.getPassKey())));
			// statistics and cultureInfo go into the body even when null, as the text "null",
			// because String.valueOf is applied without a null check.
			nvps.add(new BasicNameValuePair("statistics", String.valueOf(reqDto.getStatistics())));
			nvps.add(new BasicNameValuePair("cultureInfo", String.valueOf(reqDto.getCultureInfo())));
			httpPost.setEntity(new UrlEncodedFormEntity(nvps,HTTP.UTF_8));
			GetGroupsRequestDAO.getInstance().serialize(reqDto);
			preExecute("EmtGEO", "getGroups", httpClient, httpPost, cookieStore, httpContext);
			long start = System.currentTimeMillis();
	        // The lookup happens after preExecute, so the hook still runs for cached answers, just
	        // as in getArriveStop.
	        if (this.getGroupsCache != null) {
	        	GetGEOGroupsResponseDTO resDto = this.getGroupsCache.get(reqDto);
		        if (resDto != null) {
		        	long finish = System.currentTimeMillis();
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " CACHE: FOUND HIT, RETURNING CACHED RESULT");
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " FINISH-SENT:" + qry + " TIME:" + (finish-start));
		        	return (GetGEOGroupsResponseDTO) cacheHit("EmtGEO", "getGroups", reqDto, resDto);
		        } else {
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " CACHE: NO HITS");
		        }
		    }
			HttpResponse res = httpClient.execute(httpPost, httpContext);
			long finish = System.currentTimeMillis();
			if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " FINISH-SENT:" + qry + " TIME:" + (finish-start));
			if (info != null) {
				info.setStatusCode(res.getStatusLine().getStatusCode());
			}
			postExecute("EmtGEO", "getGroups", httpClient, httpPost, res, cookieStore);
			HttpEntity entity1 = res.getEntity();
			String r = "";
			if (entity1 != null) {
				r = preprocessResponse("EmtGEO", "getGroups", convertStreamToString(entity1.getContent()));
			}
			JSONObject json = null;
			if ("".equals(r)) {
				json = new JSONObject();
				json = preProcessJSON("EmtGEO", "getGroups", json);
			} else {
				json = new JSONObject(r);
				json = preProcessJSON("EmtGEO", "getGroups", json);
			}
			if ("true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " RECEIVED:" + r);
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) log ("getGroups", "RECEIVE", json.toString());
			GetGEOGroupsResponseDTO res2 = GetGEOGroupsResponseDAO.getInstance().create(json);
	        if (this.getGroupsCache != null) {
	        	this.getGroupsCache.put(reqDto, res2);
	        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " STORED RESULT IN CACHE");
	        }
			return res2;
		} catch (Exception e) {
			e.printStackTrace();
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) log ("getGroups", "ERROR", e.toString());
			throw new ServiceException(e);
		}
	}
	
	/**
	 * Same template, form and cache flow as getArriveStop, with the extra fields fecha and line.
	 * Unlike the other form-POST methods, it stores a result only when the result holds at least
	 * one line.
	 */
	public GetInfoLineResponseDTO getInfoLine(GetInfoLineRequestDTO reqDto, ResponseInfo info) throws ServiceException {
		try {
			BasicCookieStore cookieStore = new BasicCookieStore();
			HttpContext httpContext = new BasicHttpContext();
			httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
			String qry = "${ServerURL}/geo/GetInfoLine.php";
			qry = preInjectURLParameters("EmtGEO", "getInfoLine", qry, reqDto);
			if (reqDto.getIdClient() == null) {
				qry = qry.replace("${idClient}", "");
			} else if (qry.contains("${idClient}")) {
				qry = qry.replace("${idClient}", URLEncoder.encode(String.valueOf(reqDto.getIdClient()), "UTF-8"));
			}
			if (reqDto.getPassKey() == null) {
				qry = qry.replace("${passKey}", "");
			} else if (qry.contains("${passKey}")) {
				qry = qry.replace("${passKey}", URLEncoder.encode(String.valueOf(reqDto.getPassKey()), "UTF-8"));
			}
			// fecha is sent exactly as String.valueOf produces it; no date formatting happens
			// here.
			if (reqDto.getFecha() == null) {
				qry = qry.replace("${fecha}", "");
			} else if (qry.contains("${fecha}")) {
				qry = qry.replace("${fecha}", URLEncoder.encode(String.valueOf(reqDto.getFecha()), "UTF-8"));
			}
			if (reqDto.getLine() == null) {
				qry = qry.replace("${line}", "");
			} else if (qry.contains("${line}")) {
				qry = qry.replace("${line}", URLEncoder.encode(String.valueOf(reqDto.getLine()), "UTF-8"));
			}
			if (reqDto.getStatistics() == null) {
				qry = qry.replace("${statistics}", "");
			} else if (qry.contains("${statistics}")) {
				qry = qry.replace("${statistics}", URLEncoder.encode(String.valueOf(reqDto.getStatistics()), "UTF-8"));
			}
			if (reqDto.getCultureInfo() == null) {
				qry = qry.replace("${cultureInfo}", "");
			} else if (qry.contains("${cultureInfo}")) {
				qry = qry.replace("${cultureInfo}", URLEncoder.encode(String.valueOf(reqDto.getCultureInfo()), "UTF-8"));
			}
			qry = fixSystemProperties(qry);
			qry = qry.replace("|", URLEncoder.encode("|", "UTF-8"));
			qry = postInjectURLParameters("EmtGEO", "getInfoLine", qry, reqDto);
			if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " SENT:" + qry);
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) log ("getInfoLine", "REQUEST-URL", qry);
			DefaultHttpClient httpClient = HttpClientHelper.getInstance().getNewHttpClient();
			HttpPost httpPost = new HttpPost(qry);
			List<NameValuePair> nvps = new ArrayList<NameValuePair>();
			nvps.add(new BasicNameValuePair("idClient", String.valueOf(reqDto.getIdClient())));
			nvps.add(new BasicNameValuePair("passKey", String.valueOf(reqDto.getPassKey())));
			nvps.add(new BasicNameValuePair("fecha", String.valueOf(reqDto.getFecha())));
			nvps.add(new BasicNameValuePair("line", String.valueOf(reqDto.getLine())));
			nvps.add(new BasicNameValuePair("statistics", String.valueOf(reqDto.getStatistics())));
			nvps.add(new BasicNameValuePair("cultureInfo", String.valueOf(reqDto.getCultureInfo())));
			httpPost.setEntity(new UrlEncodedFormEntity(nvps,HTTP.UTF_8));
			GetInfoLineRequestDAO.getInstance().serialize(reqDto);
			preExecute("EmtGEO", "getInfoLine", httpClient, httpPost, cookieStore, httpContext);
			long start = System.currentTimeMillis();
	        if (this.getInfoLineCache != null) {
	        	GetInfoLineResponseDTO resDto = this.getInfoLineCache.get(reqDto);
		        if (resDto != null) {
		        	long finish = System.currentTimeMillis();
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " CACHE: FOUND HIT, RETURNING CACHED RESULT");
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " FINISH-SENT:" + qry + " TIME:" + (finish-start));
		        	return (GetInfoLineResponseDTO) cacheHit("EmtGEO", "getInfoLine", reqDto, resDto);
		        } else {
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " CACHE: NO HITS");
		        }
		    }
			HttpResponse res = httpClient.execute(httpPost, httpContext);
			long finish = System.currentTimeMillis();
			if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " FINISH-SENT:" + qry + " TIME:" + (finish-start));
			if (info != null) {
				info.setStatusCode(res.getStatusLine().getStatusCode());
			}
			postExecute("EmtGEO", "getInfoLine", httpClient, httpPost, res, cookieStore);
			HttpEntity entity1 = res.getEntity();
			String r = "";
			if (entity1 != null) {
				r = preprocessResponse("EmtGEO", "getInfoLine", convertStreamToString(entity1.getContent()));
			}
			JSONObject json = null;
			if ("".equals(r)) {
				json = new JSONObject();
				json = preProcessJSON("EmtGEO", "getInfoLine", json);
			} else {
				json = new JSONObject(r);
				json = preProcessJSON("EmtGEO", "getInfoLine", json);
			}
			if ("true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " RECEIVED:" + r);
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) log ("getInfoLine", "RECEIVE", json.toString());
			GetInfoLineResponseDTO res2 = GetInfoLineResponseDAO.getInstance().create(json);
	        // A response whose line list is empty is returned but not stored, so the next
	        // identical request goes to the network again. A response with 3 lines, for example,
	        // is stored.
	        if (this.getInfoLineCache != null && res2.getLines().size() > 0) {
	        	this.getInfoLineCache.put(reqDto, res2);
	        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " STORED RESULT IN CACHE");
	        }
			return res2;
		} catch (Exception e) {
			e.printStackTrace();
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) log ("getInfoLine", "ERROR", e.toString());
			throw new ServiceException(e);
		}
	}
	
	/**
	 * OpenAPI GET for one line's extended info on today's date. It does no template substitution,
	 * runs no hooks apart from cacheHit, and leaves the info argument untouched.
	 */
	public GetInfoLineExtendResponseDTO getInfoLineExtended(GetInfoLineExtendRequestDTO reqDto, ResponseInfo info) throws ServiceException {
		try {
			GetInfoLineExtendResponseDTO res2 = new GetInfoLineExtendResponseDTO();
			// The path is base + "v1/transport/busemtmad/lines/" + line + "/info/", and the date
			// segment is appended below. A null line becomes the text "null" in the path.
			String qry = Const.OPENAPI_BASE_URL + "v1/transport/busemtmad/lines/" + reqDto.getLine() + "/info/";
			// Today's date comes from the default Calendar, so it follows the device's time zone.
			Date dat = new Date();Calendar cal_1 = Calendar.getInstance();cal_1.setTime(dat);int year = cal_1.get(Calendar.YEAR);
			// Calendar.MONTH counts from 0, hence the +1. Month and day are zero-padded to two
			// digits, so month index 2 becomes 3 and then "03", and day 9 becomes "09". The final
			// segment is year followed by month and day, in the form yyyyMMdd.
			int month = (cal_1.get(Calendar.MONTH))+1;
			String sMonth = (month < 10 ? "0" + month : "" + month);
			int dayOfMonth = cal_1.get(Calendar.DAY_OF_MONTH);
			String sDayOfMonth = (dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth);
			String fullDate = year + sMonth + sDayOfMonth;
			qry += fullDate + "/";
			// The cache key is the request alone, so the date in the URL takes no part in the
			// lookup.
			if (this.getInfoLineExtendedCache != null) {
	        	GetInfoLineExtendResponseDTO resDto = this.getInfoLineExtendedCache.get(reqDto);
		        if (resDto != null) {
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " CACHE: FOUND HIT, RETURNING CACHED RESULT");
		        	return (GetInfoLineExtendResponseDTO) cacheHit("EmtGEO", "GetInfoLineExtended", reqDto, resDto);
		        } else {
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " CACHE: NO HITS");
		        }
		    }
			// Passes null as the fourth argument of the GET. The returned string must be a JSON
			// object, or the JSONObject constructor throws and the catch turns that into
			// ServiceException.
			JSONObject res = new JSONObject(ConversionNewToOldObject.getOpenApiData(qry, "GET", ConversionNewToOldObject.getAccessToken(), null));
			List<NewInfoLineExtended> res3 = new ArrayList<NewInfoLineExtended>();
			// Each element of "data" is parsed in order. If "data" is absent, optJSONArray returns
			// null and length() throws, which also ends up as ServiceException.
			for(int i=0; i<res.optJSONArray("data").length(); i++){
				res3.add(new NewInfoLineExtended().parse(res.optJSONArray("data").optJSONObject(i)));
			}
			res2.setLine(ConversionNewToOldObject.converGetInfoLineExtendedObject(res3));
	        // Stored even when "data" was empty, in which case the cached line comes from
	        // converting an empty list.
	        if (this.getInfoLineExtendedCache != null) {
	        	this.getInfoLineExtendedCache.put(reqDto, res2);
	        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " STORED RESULT IN CACHE");
	        }
			return res2;
		} catch (Exception e) {
			e.printStackTrace();
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) log ("GetInfoLineExtended", "ERROR", e.toString());
			throw new ServiceException(e);
		}
	}
	
	/**
	 * Same template, form and cache flow as getArriveStop, with location fields (latitude,
	 * longitude, radius) plus tipos and moreInfo.
	 */
	public GetPointsOfInterestResponseDTO getPointsOfInterest(GetPointsOfInterestRequestDTO reqDto, ResponseInfo info) throws ServiceException {
		try {
			BasicCookieStore cookieStore = new BasicCookieStore();
			HttpContext httpContext = new BasicHttpContext();
			httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
			String qry = "${ServerURL}/geo/GetPointsOfInterest.php";
			qry = preInjectURLParameters("EmtGEO", "getPointsOfInterest", qry, reqDto);
			if (reqDto.getIdClient() == null) {
				qry = qry.replace("${idClient}", "");
			} else if (qry.contains("${idClient}")) {
				qry = qry.replace("${idClient}", URLEncoder.encode(String.valueOf(reqDto.getIdClient()), "UTF-8"));
			}
			if (reqDto.getPassKey() == null) {
				qry = qry.replace("${passKey}", "");
			} else if (qry.contains("${passKey}")) {
				qry = qry.replace("${passKey}", URLEncoder.encode(String.valueOf(reqDto.getPassKey()), "UTF-8"));
			}
			if (reqDto.getLatitude() == null) {
				qry = qry.replace("${latitude}", "");
			} else if (qry.contains("${latitude}")) {
				qry = qry.replace("${latitude}", URLEncoder.encode(String.valueOf(reqDto.getLatitude()), "UTF-8"));
			}
			if (reqDto.getLongitude() == null) {
				qry = qry.replace("${longitude}", "");
			} else if (qry.contains("${longitude}")) {
				qry = qry.replace("${longitude}", URLEncoder.encode(String.valueOf(reqDto.getLongitude()), "UTF-8"));
			}
			if (reqDto.getTipos() == null) {
				qry = qry.replace("${tipos}", "");
			} else if (qry.contains("${tipos}")) {
				qry = qry.replace("${tipos}", URLEncoder.encode(String.valueOf(reqDto.getTipos()), "UTF-8"));
			}
			// The URL placeholder is ${radius} in lower case, while the form field below is named
			// "Radius"; the two are filled independently.
			if (reqDto.getRadius() == null) {
				qry = qry.replace("${radius}", "");
			} else if (qry.contains("${radius}")) {
				qry = qry.replace("${radius}", URLEncoder.encode(String.valueOf(reqDto.getRadius()), "UTF-8"));
			}
			if (reqDto.getMoreInfo() == null) {
				qry = qry.replace("${moreInfo}", "");
			} else if (qry.contains("${moreInfo}")) {
				qry = qry.replace("${moreInfo}", URLEncoder.encode(String.valueOf(reqDto.getMoreInfo()), "UTF-8"));
			}
			if (reqDto.getStatistics() == null) {
				qry = qry.replace("${statistics}", "");
			} else if (qry.contains("${statistics}")) {
				qry = qry.replace("${statistics}", URLEncoder.encode(String.valueOf(reqDto.getStatistics()), "UTF-8"));
			}
			if (reqDto.getCultureInfo() == null) {
				qry = qry.replace("${cultureInfo}", "");
			} else if (qry.contains("${cultureInfo}")) {
				qry = qry.replace("${cultureInfo}", URLEncoder.encode(String.valueOf(reqDto.getCultureInfo()), "UTF-8"));
			}
			qry = fixSystemProperties(qry);
			qry = qry.replace("|", URLEncoder.encode("|", "UTF-8"));
			qry = postInjectURLParameters("EmtGEO", "getPointsOfInterest", qry, reqDto);
			if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " SENT:" + qry);
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) log ("getPointsOfInterest", "REQUEST-URL", qry);
			DefaultHttpClient httpClient = HttpClientHelper.getInstance().getNewHttpClient();
			HttpPost httpPost = new HttpPost(qry);
			List<NameValuePair> nvps = new ArrayList<NameValuePair>();
			nvps.add(new BasicNameValuePair("idClient", String.valueOf(reqDto.getIdClient())));
			nvps.add(new BasicNameValuePair("passKey", String.valueOf(reqDto.getPassKey())));
			nvps.add(new BasicNameValuePair("latitude", String.valueOf(reqDto.getLatitude())));
			nvps.add(new BasicNameValuePair("longitude", String.valueOf(reqDto.getLongitude())));
			nvps.add(new BasicNameValuePair("tipos", String.valueOf(reqDto.getTipos())));
			// The form key is "Radius" with a capital R, so the receiving side sees that exact
			// parameter name.
			nvps.add(new BasicNameValuePair("Radius", String.valueOf(reqDto.getRadius())));
			nvps.add(new BasicNameValuePair("moreInfo", String.valueOf(reqDto.getMoreInfo())));
			nvps.add(new BasicNameValuePair("statistics", String.valueOf(reqDto.getStatistics())));
			nvps.add(new BasicNameValuePair("cultureInfo", String.valueOf(reqDto.getCultureInfo())));
			httpPost.setEntity(new UrlEncodedFormEntity(nvps,HTTP.UTF_8));
			GetPointsOfInterestRequestDAO.getInstance().serialize(reqDto);
			preExecute("EmtGEO", "getPointsOfInterest", httpClient, httpPost, cookieStore, httpContext);
			long start = System.currentTimeMillis();
	        if (this.getPointsOfInterestCache != null) {
	        	GetPointsOfInterestResponseDTO resDto = this.getPointsOfInterestCache.get(reqDto);
		        if (resDto != null) {
		        	long finish = System.currentTimeMillis();
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " CACHE: FOUND HIT, RETURNING CACHED RESULT");
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " FINISH-SENT:" + qry + " TIME:" + (finish-start));
		        	return (GetPointsOfInterestResponseDTO) cacheHit("EmtGEO", "getPointsOfInterest", reqDto, resDto);
		        } else {
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " CACHE: NO HITS");
		        }
		    }
			HttpResponse res = httpClient.execute(httpPost, httpContext);
			long finish = System.currentTimeMillis();
			if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " FINISH-SENT:" + qry + " TIME:" + (finish-start));
			if (info != null) {
				info.setStatusCode(res.getStatusLine().getStatusCode());
			}
			postExecute("EmtGEO", "getPointsOfInterest", httpClient, httpPost, res, cookieStore);
			HttpEntity entity1 = res.getEntity();
			String r = "";
			if (entity1 != null) {
				r = preprocessResponse("EmtGEO", "getPointsOfInterest", convertStreamToString(entity1.getContent()));
			}
			JSONObject json = null;
			if ("".equals(r)) {
				json = new JSONObject();
				json = preProcessJSON("EmtGEO", "getPointsOfInterest", json);
			} else {
				json = new JSONObject(r);
				json = preProcessJSON("EmtGEO", "getPointsOfInterest", json);
			}
			if ("true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " RECEIVED:" + r);
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) log ("getPointsOfInterest", "RECEIVE", json.toString());
			GetPointsOfInterestResponseDTO res2 = GetPointsOfInterestResponseDAO.getInstance().create(json);
	        if (this.getPointsOfInterestCache != null) {
	        	this.getPointsOfInterestCache.put(reqDto, res2);
	        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " STORED RESULT IN CACHE");
	        }
			return res2;
		} catch (Exception e) {
			e.printStackTrace();
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) log ("getPointsOfInterest", "ERROR", e.toString());
			throw new ServiceException(e);
		}
	}
	
	/**
	 * Same template, form and cache flow as getArriveStop, with the fields idClient, passKey,
	 * moreInfo, statistics and cultureInfo. Every parsed result is stored.
	 */
	public GetPointsOfInterestTypesResponseDTO getPointsOfInterestTypes(GetPointsOfInterestTypesRequestDTO reqDto, ResponseInfo info) throws ServiceException {
		try {
			BasicCookieStore cookieStore = new BasicCookieStore();
			HttpContext httpContext = new BasicHttpContext();
			httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
			String qry = "${ServerURL}/geo/GetPointsOfInterestTypes.php";
			qry = preInjectURLParameters("EmtGEO", "getPointsOfInterestTypes", qry, reqDto);
			if (reqDto.getIdClient() == null) {
				qry = qry.replace("${idClient}", "");
			} else if (qry.contains("${idClient}")) {
				qry = qry.replace("${idClient}", URLEncoder.encode(String.valueOf(reqDto.getIdClient()), "UTF-8"));
			}
			if (reqDto.getPassKey() == null) {
				qry = qry.replace("${passKey}", "");
			} else if (qry.contains("${passKey}")) {
				qry = qry.replace("${passKey}", URLEncoder.encode(String.valueOf(reqDto.getPassKey()), "UTF-8"));
			}
			// moreInfo follows the same rule as the other fields: null clears the placeholder, and
			// a non-null value is encoded only if the placeholder exists.
			if (reqDto.getMoreInfo() == null) {
				qry = qry.replace("${moreInfo}", "");
			} else if (qry.contains("${moreInfo}")) {
				qry = qry.replace("${moreInfo}", URLEncoder.encode(String.valueOf(reqDto.getMoreInfo()), "UTF-8"));
			}
			if (reqDto.getStatistics() == null) {
				qry = qry.replace("${statistics}", "");
			} else if (qry.contains("${statistics}")) {
				qry = qry.replace("${statistics}", URLEncoder.encode(String.valueOf(reqDto.getStatistics()), "UTF-8"));
			}
			if (reqDto.getCultureInfo() == null) {
				qry = qry.replace("${cultureInfo}", "");
			} else if (qry.contains("${cultureInfo}")) {
				qry = qry.replace("${cultureInfo}", URLEncoder.encode(String.valueOf(reqDto.getCultureInfo()), "UTF-8"));
			}
			qry = fixSystemProperties(qry);
			qry = qry.replace("|", URLEncoder.encode("|", "UTF-8"));
			qry = postInjectURLParameters("EmtGEO", "getPointsOfInterestTypes", qry, reqDto);
			if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " SENT:" + qry);
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) log ("getPointsOfInterestTypes", "REQUEST-URL", qry);
			DefaultHttpClient httpClient = HttpClientHelper.getInstance().getNewHttpClient();
			HttpPost httpPost = new HttpPost(qry);
			List<NameValuePair> nvps = new ArrayList<NameValuePair>();
			nvps.add(new BasicNameValuePair("idClient", String.valueOf(reqDto.getIdClient())));
			nvps.add(new BasicNameValuePair("passKey", String.valueOf(reqDto.getPassKey())));
			nvps.add(new BasicNameValuePair("moreInfo", String.valueOf(reqDto.getMoreInfo())));
			nvps.add(new BasicNameValuePair("statistics", String.valueOf(reqDto.getStatistics())));
			nvps.add(new BasicNameValuePair("cultureInfo", String.valueOf(reqDto.getCultureInfo())));
			httpPost.setEntity(new UrlEncodedFormEntity(nvps,HTTP.UTF_8));
			GetPointsOfInterestTypesRequestDAO.getInstance().serialize(reqDto);
			preExecute("EmtGEO", "getPointsOfInterestTypes", httpClient, httpPost, cookieStore, httpContext);
			long start = System.currentTimeMillis();
	        if (this.getPointsOfInterestTypesCache != null) {
	        	GetPointsOfInterestTypesResponseDTO resDto = this.getPointsOfInterestTypesCache.get(reqDto);
		        if (resDto != null) {
		        	long finish = System.currentTimeMillis();
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " CACHE: FOUND HIT, RETURNING CACHED RESULT");
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " FINISH-SENT:" + qry + " TIME:" + (finish-start));
		        	return (GetPointsOfInterestTypesResponseDTO) cacheHit("EmtGEO", "getPointsOfInterestTypes", reqDto, resDto);
		        } else {
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " CACHE: NO HITS");
		        }
		    }
			HttpResponse res = httpClient.execute(httpPost, httpContext);
			long finish = System.currentTimeMillis();
			if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " FINISH-SENT:" + qry + " TIME:" + (finish-start));
			if (info != null) {
				info.setStatusCode(res.getStatusLine().getStatusCode());
			}
			postExecute("EmtGEO", "getPointsOfInterestTypes", httpClient, httpPost, res, cookieStore);
			HttpEntity entity1 = res.getEntity();
			String r = "";
			if (entity1 != null) {
				r = preprocessResponse("EmtGEO", "getPointsOfInterestTypes", convertStreamToString(entity1.getContent()));
			}
			JSONObject json = null;
			if ("".equals(r)) {
				json = new JSONObject();
				json = preProcessJSON("EmtGEO", "getPointsOfInterestTypes", json);
			} else {
				json = new JSONObject(r);
				json = preProcessJSON("EmtGEO", "getPointsOfInterestTypes", json);
			}
			if ("true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " RECEIVED:" + r);
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) log ("getPointsOfInterestTypes", "RECEIVE", json.toString());
			GetPointsOfInterestTypesResponseDTO res2 = GetPointsOfInterestTypesResponseDAO.getInstance().create(json);
	        if (this.getPointsOfInterestTypesCache != null) {
	        	this.getPointsOfInterestTypesCache.put(reqDto, res2);
	        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " STORED RESULT IN CACHE");
	        }
			return res2;
		} catch (Exception e) {
			e.printStackTrace();
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) log ("getPointsOfInterestTypes", "ERROR", e.toString());
			throw new ServiceException(e);
		}
	}
	
	/**
	 * OpenAPI GET for a single stop by id, using the static shared cache. cacheStopInfoFromArrives
	 * may already have filled that cache without any network call. The info argument is not used.
	 */
	public GetStopsFromStopResponseDTO getStopsFromStop(GetStopsFromStopRequestDTO reqDto, ResponseInfo info) throws ServiceException {
		
		try {
			GetStopsFromStopResponseDTO res2 = new GetStopsFromStopResponseDTO();
			// The last path segment is a fixed "/0/"; the request's radius does not appear in the
			// URL.
			String qry = Const.OPENAPI_BASE_URL + "v2/transport/busemtmad/stops/arroundstop/" + reqDto.getIdStop() +"/0/";
			// This reads the static field, so a cache installed by cacheStopInfoFromArrives or by
			// any instance's setter is what is consulted here.
			if (getStopsFromStopCache != null) {
	        	GetStopsFromStopResponseDTO resDto = getStopsFromStopCache.get(reqDto);
		        if (resDto != null) {
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " CACHE: FOUND HIT, RETURNING CACHED RESULT");
		        	return (GetStopsFromStopResponseDTO) cacheHit("EmtGEO", "getStopsFromStop", reqDto, resDto);
		        } else {
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " CACHE: NO HITS");
		        }
		    }
			JSONObject res = new JSONObject(ConversionNewToOldObject.getOpenApiData(qry, "GET", ConversionNewToOldObject.getAccessToken(), null));
			List<NewStopLow> res3 = new ArrayList<NewStopLow>();
			// Only the first element of "data" is parsed, and any further stops in the reply are
			// ignored. When "data" is empty, res2 keeps its default values.
			if(res.optJSONArray("data").length() != 0){
				res3.add(new NewStopLow().parse(res.optJSONArray("data").optJSONObject(0)));
				// A missing "code" makes optString return "", and Integer.valueOf("") throws
				// NumberFormatException, which becomes ServiceException.
				res2.setResultCode(Integer.valueOf(res.optString("code")));
				res2.setResultDescription(res.optString("description"));
				// Latitude is taken from coordinate 0 and longitude from coordinate 1 of the
				// parsed geometry; cacheStopInfoFromArrives uses the same mapping.
				res2.setLatitude(res3.get(0).getGeometry().getCoordinates().get(0));
				res2.setLongitude(res3.get(0).getGeometry().getCoordinates().get(1));
				res2.setStops(ConversionNewToOldObject.converGetStopsFromStopObjectLow(res3));
			}
	        // Stored even when "data" was empty, so a later identical request gets the empty DTO
	        // from the cache.
	        if (getStopsFromStopCache != null) {
	        	getStopsFromStopCache.put(reqDto, res2);
	        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " STORED RESULT IN CACHE");
	        }
			return res2;
		} catch (Exception e) {
			e.printStackTrace();
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) log ("getStopsFromStop", "ERROR", e.toString());
			throw new ServiceException(e);
		}
		
	}
	
	/**
	 * Static helper that writes one stop's data straight into the stops-from-stop cache from an
	 * already-fetched JSON object, with no network call. The JSON must carry "stopId" and whatever
	 * NewStopLow.parse needs for the geometry.
	 */
	public static void cacheStopInfoFromArrives(JSONObject json) throws ServiceException {
		
		try {
			GetStopsFromStopRequestDTO reqDto = new GetStopsFromStopRequestDTO();
			// The key mirrors a getStopsFromStop request: idStop from "stopId" and radius 10. A
			// later lookup hits this entry only when its request equals this key under the DTO's
			// equality.
			reqDto.setIdStop(json.optString("stopId"));
			reqDto.setRadius(10);
			if (getStopsFromStopCache != null) {
				// The swap happens only while the cache is still a NoCache, on the first call. The
				// replacement is a disk cache in the app cache directory under "stops_from_stop"
				// with a one-day age limit. A cache installed earlier through a setter is kept as
				// it is.
				if (getStopsFromStopCache instanceof NoCache) {
					// keep stop info on disk for one day
					EmtGEOLogic.getInstance().setGetStopsFromStopCache(new LimitedAgeUnlimitedDiskCache<GetStopsFromStopRequestDTO, GetStopsFromStopResponseDTO>(new ServiceGeneratorDTOMarshal<>(GetStopsFromStopResponseDTO.class, GetStopsFromStopResponseDAO.class),new File(App.getInstance().getCacheDir(), "stops_from_stop"), Const.ONE_DAY_IN_MILLIS));
				}
				// Builds the same DTO shape as getStopsFromStop from a single stop, but leaves the
				// result code and description unset.
				GetStopsFromStopResponseDTO res2 = new GetStopsFromStopResponseDTO();
				List<NewStopLow> res3 = new ArrayList<NewStopLow>();
				res3.add(new NewStopLow().parse(json));
				res2.setLatitude(res3.get(0).getGeometry().getCoordinates().get(0));
				res2.setLongitude(res3.get(0).getGeometry().getCoordinates().get(1));
				res2.setStops(ConversionNewToOldObject.converGetStopsFromStopObjectLow(res3));
	        	// Reads the static field again after the setter call above, so the entry goes into
	        	// whatever cache that field now holds.
	        	getStopsFromStopCache.put(reqDto, res2);
	        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " STORED RESULT IN CACHE");
	        }
		} catch (Exception e) {
			// log is an instance method, so this static path only prints the stack trace before
			// wrapping it in ServiceException.
			e.printStackTrace();
			throw new ServiceException(e);
		}
		
	}
	
	/**
	 * OpenAPI GET for the stops within a radius of a point. The response echoes the requested
	 * coordinates rather than any coordinates from the reply. The info argument is not used.
	 */
	public GetStopsFromXYResponseDTO getStopsFromXY(GetStopsFromXYRequestDTO reqDto, ResponseInfo info) throws ServiceException {
		try {
			GetStopsFromXYResponseDTO res2 = new GetStopsFromXYResponseDTO();
			String qry = Const.OPENAPI_BASE_URL + "v2/transport/busemtmad/stops/arroundxy/";
			Double latitude = reqDto.getLatitude();
			Double longitude = reqDto.getLongitude();
			Integer radius = reqDto.getRadius();
			// The path order is longitude, latitude, radius. For example, longitude -3.7, latitude
			// 40.4 and radius 300 give ".../arroundxy/-3.7/40.4/300/", and a null value appears as
			// "null".
			qry += longitude + "/" + latitude + "/" + radius + "/";
			if (this.getStopsFromXYCache != null) {
	        	GetStopsFromXYResponseDTO resDto = this.getStopsFromXYCache.get(reqDto);
		        if (resDto != null) {
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " CACHE: FOUND HIT, RETURNING CACHED RESULT");
		        	return (GetStopsFromXYResponseDTO) cacheHit("EmtGEO", "getStopsFromXY", reqDto, resDto);
		        } else {
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " CACHE: NO HITS");
		        }
		    }
			JSONObject res = new JSONObject(ConversionNewToOldObject.getOpenApiData(qry, "GET", ConversionNewToOldObject.getAccessToken(), null));
			List<NewStopLow> res3 = new ArrayList<NewStopLow>();
			// Every element of "data" is parsed here, unlike getStopsFromStop, which keeps only
			// the first.
			if(res.optJSONArray("data").length() != 0){
				for(int i=0; i<res.optJSONArray("data").length(); i++){
					res3.add(new NewStopLow().parse(res.optJSONArray("data").optJSONObject(i)));
				}
				res2.setLatitude(reqDto.getLatitude());
				res2.setLongitude(reqDto.getLongitude());
				res2.setStops(ConversionNewToOldObject.converGetStopsFromStopObjectLow(res3));
			}
	        // Only a reply with at least one stop is stored, so empty areas are always asked
	        // again.
	        if (this.getStopsFromXYCache != null && !res2.getStops().isEmpty()) {
	        	this.getStopsFromXYCache.put(reqDto, res2);
	        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " STORED RESULT IN CACHE");
	        }
			return res2;
		} catch (Exception e) {
			e.printStackTrace();
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) log ("getStopsFromXY", "ERROR", e.toString());
			throw new ServiceException(e);
		}
		
	}
	
	/**
	 * OpenAPI GET for the ordered stops of one line in one direction, plus a destination name
	 * taken from the line's first timetable entry. The info argument is not used.
	 */
	public GetStopsLineResponseDTO getStopsLine(GetStopsLineRequestDTO reqDto, ResponseInfo info) throws ServiceException {
		try {
			GetStopsLineResponseDTO res2 = new GetStopsLineResponseDTO();
			// A direction of "A" maps to path segment "2" and anything else maps to "1". A null
			// direction throws NullPointerException, which becomes ServiceException.
			String qry = Const.OPENAPI_BASE_URL + "v1/transport/busemtmad/lines/" + reqDto.getLine() + "/stops/" + (reqDto.getDirection().equals("A") ? "2":"1") + "/";
			if (this.getStopsLineCache != null) {
	        	GetStopsLineResponseDTO resDto = this.getStopsLineCache.get(reqDto);
		        if (resDto != null) {
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " CACHE: FOUND HIT, RETURNING CACHED RESULT");
		        	return (GetStopsLineResponseDTO) cacheHit("EmtGEO", "getStopsLine", reqDto, resDto);
		        } else {
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " CACHE: NO HITS");
		        }
		    }
			JSONObject res = new JSONObject(ConversionNewToOldObject.getOpenApiData(qry, "GET", ConversionNewToOldObject.getAccessToken(), null));
			List<NewStopLine> res3 = new ArrayList<NewStopLine>();
			// Both lists are read from the first element of "data" only, first its "stops" array
			// and then its "timeTable" array.
			for(int i=0; i<res.optJSONArray("data").optJSONObject(0).optJSONArray("stops").length(); i++){
				res3.add(new NewStopLine().parse(res.optJSONArray("data").optJSONObject(0).optJSONArray("stops").optJSONObject(i)));
			}
			List<NewLineTimeTable> res4 = new ArrayList<NewLineTimeTable>();
			for(int i=0; i<res.optJSONArray("data").optJSONObject(0).optJSONArray("timeTable").length(); i++){
				res4.add(new NewLineTimeTable().parse(res.optJSONArray("data").optJSONObject(0).optJSONArray("timeTable").optJSONObject(i)));
			}
			// The same "A" test chooses nameA, otherwise nameB. An empty timetable makes get(0)
			// throw IndexOutOfBoundsException, which becomes ServiceException.
			res2.setDestination(reqDto.getDirection().equals("A") ? res4.get(0).getNameA():res4.get(0).getNameB());
			// The incident count and the line list are fixed values here (0 and an empty list)
			// rather than taken from the reply.
			res2.setIncidents(0);
			res2.setLabel(res.optJSONArray("data").optJSONObject(0).optString("label"));
			res2.setLineId(res.optJSONArray("data").optJSONObject(0).optString("line"));
			res2.setStops(ConversionNewToOldObject.converGetStopsLineObject(res3));
			res2.setLine(new ArrayList<>());
	        // Stored only when at least one stop was converted.
	        if (this.getStopsLineCache != null && res2.getStops().size() > 0) {
	        	this.getStopsLineCache.put(reqDto, res2);
	        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " STORED RESULT IN CACHE");
	        }
			return res2;
		} catch (Exception e) {
			e.printStackTrace();
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) log ("getStopsLine", "ERROR", e.toString());
			throw new ServiceException(e);
		}
	}
	
	/**
	 * OpenAPI GET for the stops around a street and number within a radius. The result lands in
	 * stopsNearSite, and every result is cached. The info argument is not used.
	 */
	public GetStreetResponseDTO getArroundStreet(GetStreetRequestDTO reqDto, ResponseInfo info) throws ServiceException {
		try {
			GetStreetResponseDTO res2 = new GetStreetResponseDTO();
			// A null street number becomes "0"; otherwise all whitespace is removed, so " 1 2 "
			// becomes "12".
			String siteIn =  (reqDto.getStreetNumber()==null ? "0" : StringUtils.deleteWhitespace(reqDto.getStreetNumber()));
			// Spaces are replaced with "%20" before accents are stripped, so "Calle Ángel" becomes
			// "Calle%20Angel". No other characters are escaped, and a null description throws,
			// which becomes ServiceException.
			String qry = Const.OPENAPI_BASE_URL + "v2/transport/busemtmad/stops/arroundstreet/" + StringUtils.stripAccents(reqDto.getDescription().replace(" ", "%20")) + "/" + siteIn +"/"+ reqDto.getRadius()+"/";
			if (this.getArroundStreetCache != null) {
	        	GetStreetResponseDTO resDto = this.getArroundStreetCache.get(reqDto);
		        if (resDto != null) {
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " CACHE: FOUND HIT, RETURNING CACHED RESULT");
		        	return (GetStreetResponseDTO) cacheHit("EmtGEO", "getArroundStreet", reqDto, resDto);
		        } else {
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " CACHE: NO HITS");
		        }
		    }
			JSONObject res = new JSONObject(ConversionNewToOldObject.getOpenApiData(qry, "GET", ConversionNewToOldObject.getAccessToken(), null));
			List<NewStopLow> res3 = new ArrayList<NewStopLow>();
			// Every element of "data" becomes a NewStopLow, and the list is converted in one call.
			for(int i=0; i<res.optJSONArray("data").length(); i++){
				res3.add(new NewStopLow().parse(res.optJSONArray("data").optJSONObject(i)));
			}
			res2.setStopsNearSite(ConversionNewToOldObject.converGetStopsFromStopObjectLow(res3));
	        if (this.getArroundStreetCache != null) {
	        	this.getArroundStreetCache.put(reqDto, res2);
	        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " STORED RESULT IN CACHE");
	        }
			return res2;
		} catch (Exception e) {
			e.printStackTrace();
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) log ("getArroundStreet", "ERROR", e.toString());
			throw new ServiceException(e);
		}
		
	}
	
	/**
	 * OpenAPI GET that searches places by street text and number across several sources and
	 * flattens every source's data into one site list. Every result is cached. The info argument
	 * is not used.
	 */
	public GetStreetResponseDTO getPlaces(GetStreetRequestDTO reqDto, ResponseInfo info) throws ServiceException {
		try {
			GetStreetResponseDTO res2 = new GetStreetResponseDTO();
			// A null street number becomes "" here, not "0" as in getArroundStreet, so the path
			// then carries "%20" directly followed by the fixed segment.
			String siteIn =  (reqDto.getStreetNumber()==null ? "" : StringUtils.deleteWhitespace(reqDto.getStreetNumber()));
			// The description gets the same space and accent handling as in getArroundStreet. The
			// number is joined to it with "%20", and the path ends in a fixed percent-encoded
			// segment.
			String qry = Const.OPENAPI_BASE_URL + "v1/citymad/places/list/ES/" + StringUtils.stripAccents(reqDto.getDescription().replace(" ", "%20")) + "%20" + siteIn + "/%5B%22001%22,%22101%22,%22201%22,%22801%22%5D/";
			if (this.getPlacesCache != null) {
	        	GetStreetResponseDTO resDto = this.getPlacesCache.get(reqDto);
		        if (resDto != null) {
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " CACHE: FOUND HIT, RETURNING CACHED RESULT");
		        	return (GetStreetResponseDTO) cacheHit("EmtGEO", "getPlaces", reqDto, resDto);
		        } else {
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " CACHE: NO HITS");
		        }
		    }
			JSONObject res = new JSONObject(ConversionNewToOldObject.getOpenApiData(qry, "GET", ConversionNewToOldObject.getAccessToken(), null));
			List<NewPlacesListData> res3 = new ArrayList<NewPlacesListData>();
			// Sources are walked in reply order, and a source with an empty "data" array is
			// skipped.
			for(int i=0; i<res.optJSONArray("sources").length(); i++){
				if(res.optJSONArray("sources").optJSONObject(i).optJSONArray("data").length()>0){
					for(int j=0; j<res.optJSONArray("sources").optJSONObject(i).optJSONArray("data").length(); j++){
						NewPlacesListData placeData = new NewPlacesListData();
						// The parser is chosen by the source's position: index 1 uses parse801,
						// and every other index uses parse101_201, since the 2-or-3 branch and the
						// final branch call the same method.
						if(i==1){
							res3.add(placeData.parse801(res.optJSONArray("sources").optJSONObject(i).optJSONArray("data").optJSONObject(j)));
						}else if (i == 2 || i == 3){
							res3.add(placeData.parse101_201(res.optJSONArray("sources").optJSONObject(i).optJSONArray("data").optJSONObject(j)));
						}else{
							res3.add(placeData.parse101_201(res.optJSONArray("sources").optJSONObject(i).optJSONArray("data").optJSONObject(j)));
						}
					}
				}
			}
			res2.setSites(ConversionNewToOldObject.converGetPlacesObject(res3));
			// siteNumber records the cleaned number that was sent, which is "" when the request
			// had none.
			res2.setSiteNumber(siteIn);
	        if (this.getPlacesCache != null) {
	        	this.getPlacesCache.put(reqDto, res2);
	        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " STORED RESULT IN CACHE");
	        }
			return res2;
		} catch (Exception e) {
			e.printStackTrace();
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) log ("getPlaces", "ERROR", e.toString());
			throw new ServiceException(e);
		}
		
	}
	
	/**
	 * Enriches a SiteDTO by splitting its description into street name and number and fetching
	 * that street's data. The cache key is a new GetStreetRequestDTO holding only the description.
	 * The info argument is not used.
	 */
	public SiteDTO getCompleteDataOfStreet(SiteDTO reqDto, ResponseInfo info) throws ServiceException {
		try {
			
			GetStreetRequestDTO auxiliar = new GetStreetRequestDTO();
			auxiliar.setDescription(reqDto.getDescription());
			
			// separate the street name from the number that follows it
			String[] streetParts = auxiliar.getDescription().split(",")[0].split("(?<=\\D)(?=\\d)");
			// Only the text before the first comma is split, at each point where a non-digit is
			// followed by a digit. For "Calle Ángel 12, X" this gives "Calle Ángel " and "12", so
			// the name becomes "Calle Angel" and the number "12". Apostrophes are removed. With no
			// digit the number defaults to "0", and any pieces after the second are ignored.
			String streetName = StringUtils.stripAccents(streetParts[0].trim().replaceAll("'", ""));
			String siteIn = (streetParts.length > 1 ? StringUtils.stripAccents(streetParts[1].trim().replaceAll("'", "")) : "0");
			// Only the street name has its spaces turned into "%20"; the number is inserted as it
			// came out of the split.
			String qry = Const.OPENAPI_BASE_URL + "v1/citymad/places/streets/" + StringUtils.stripAccents(streetName.trim().replace(" ", "%20")) + "/" + siteIn +"/";
			
			
			// The key holds only the original description, so two SiteDTOs with the same
			// description share one entry whatever their other fields are.
			if (this.getCompleteDataOfStreetCache != null) {
	        	SiteDTO resDto = this.getCompleteDataOfStreetCache.get(auxiliar);
		        if (resDto != null) {
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " CACHE: FOUND HIT, RETURNING CACHED RESULT");
		        	return (SiteDTO) cacheHit("EmtGEO", "getCompleteStreet", auxiliar, resDto);
		        } else {
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " CACHE: NO HITS");
		        }
		    }
			JSONObject res = new JSONObject(ConversionNewToOldObject.getOpenApiData(qry, "GET", ConversionNewToOldObject.getAccessToken(), null));
			NewPlacesStreet res3 = new NewPlacesStreet();
			// The street values are read from data.values. If either object is absent,
			// optJSONObject returns null and the next call throws, which becomes ServiceException.
			res3.parse(res.optJSONObject("data").optJSONObject("values"));
			
			// The incoming SiteDTO and the parsed street are combined by
			// completeStreetDataLlevame, and its return value is what is both cached and returned.
			SiteDTO res2 = ConversionNewToOldObject.completeStreetDataLlevame(reqDto, res3);
			
	        if (this.getCompleteDataOfStreetCache != null) {
	        	this.getCompleteDataOfStreetCache.put(auxiliar, res2);
	        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " STORED RESULT IN CACHE");
	        }
			return res2;
		} catch (Exception e) {
			e.printStackTrace();
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) log ("getCompleteDataStreet", "ERROR", e.toString());
			throw new ServiceException(e);
		}
		
	}
	
	/**
	 * Same template, form and cache flow as getArriveStop, with latitude, longitude and radius. As
	 * in getPointsOfInterest, the form key is "Radius" while the URL placeholder is ${radius}.
	 */
	public GetStreetFromXYResponseDTO getStreetFromXY(GetStreetFromXYRequestDTO reqDto, ResponseInfo info) throws ServiceException {
		try {
			BasicCookieStore cookieStore = new BasicCookieStore();
			HttpContext httpContext = new BasicHttpContext();
			httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
			String qry = "${ServerURL}/geo/GetStreetFromXY.php";
			qry = preInjectURLParameters("EmtGEO", "getStreetFromXY", qry, reqDto);
			if (reqDto.getIdClient() == null) {
				qry = qry.replace("${idClient}", "");
			} else if (qry.contains("${idClient}")) {
				qry = qry.replace("${idClient}", URLEncoder.encode(String.valueOf(reqDto.getIdClient()), "UTF-8"));
			}
			if (reqDto.getPassKey() == null) {
				qry = qry.replace("${passKey}", "");
			} else if (qry.contains("${passKey}")) {
				qry = qry.replace("${passKey}", URLEncoder.encode(String.valueOf(reqDto.getPassKey()), "UTF-8"));
			}
			if (reqDto.getLatitude() == null) {
				qry = qry.replace("${latitude}", "");
			} else if (qry.contains("${latitude}")) {
				qry = qry.replace("${latitude}", URLEncoder.encode(String.valueOf(reqDto.getLatitude()), "UTF-8"));
			}
			if (reqDto.getLongitude() == null) {
				qry = qry.replace("${longitude}", "");
			} else if (qry.contains("${longitude}")) {
				qry = qry.replace("${longitude}", URLEncoder.encode(String.valueOf(reqDto.getLongitude()), "UTF-8"));
			}
			// radius is a separate placeholder from the "Radius" form field below, and each is
			// filled on its own terms: null clears the placeholder, while the form gets "null".
			if (reqDto.getRadius() == null) {
				qry = qry.replace("${radius}", "");
			} else if (qry.contains("${radius}")) {
				qry = qry.replace("${radius}", URLEncoder.encode(String.valueOf(reqDto.getRadius()), "UTF-8"));
			}
			if (reqDto.getStatistics() == null) {
				qry = qry.replace("${statistics}", "");
			} else if (qry.contains("${statistics}")) {
				qry = qry.replace("${statistics}", URLEncoder.encode(String.valueOf(reqDto.getStatistics()), "UTF-8"));
			}
			if (reqDto.getCultureInfo() == null) {
				qry = qry.replace("${cultureInfo}", "");
			} else if (qry.contains("${cultureInfo}")) {
				qry = qry.replace("${cultureInfo}", URLEncoder.encode(String.valueOf(reqDto.getCultureInfo()), "UTF-8"));
			}
			qry = fixSystemProperties(qry);
			qry = qry.replace("|", URLEncoder.encode("|", "UTF-8"));
			qry = postInjectURLParameters("EmtGEO", "getStreetFromXY", qry, reqDto);
			if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " SENT:" + qry);
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) log ("getStreetFromXY", "REQUEST-URL", qry);
			DefaultHttpClient httpClient = HttpClientHelper.getInstance().getNewHttpClient();
			HttpPost httpPost = new HttpPost(qry);
			List<NameValuePair> nvps = new ArrayList<NameValuePair>();
			nvps.add(new BasicNameValuePair("idClient", String.valueOf(reqDto.getIdClient())));
			nvps.add(new BasicNameValuePair("passKey", String.valueOf(reqDto.getPassKey())));
			nvps.add(new BasicNameValuePair("latitude", String.valueOf(reqDto.getLatitude())));
			nvps.add(new BasicNameValuePair("longitude", String.valueOf(reqDto.getLongitude())));
			nvps.add(new BasicNameValuePair("Radius", String.valueOf(reqDto.getRadius())));
			nvps.add(new BasicNameValuePair("statistics", String.valueOf(reqDto.getStatistics())));
			nvps.add(new BasicNameValuePair("cultureInfo", String.valueOf(reqDto.getCultureInfo())));
			httpPost.setEntity(new UrlEncodedFormEntity(nvps,HTTP.UTF_8));
			GetStreetFromXYRequestDAO.getInstance().serialize(reqDto);
			preExecute("EmtGEO", "getStreetFromXY", httpClient, httpPost, cookieStore, httpContext);
			long start = System.currentTimeMillis();
	        if (this.getStreetFromXYCache != null) {
	        	GetStreetFromXYResponseDTO resDto = this.getStreetFromXYCache.get(reqDto);
		        if (resDto != null) {
		        	long finish = System.currentTimeMillis();
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " CACHE: FOUND HIT, RETURNING CACHED RESULT");
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " FINISH-SENT:" + qry + " TIME:" + (finish-start));
		        	return (GetStreetFromXYResponseDTO) cacheHit("EmtGEO", "getStreetFromXY", reqDto, resDto);
		        } else {
		        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " CACHE: NO HITS");
		        }
		    }
			HttpResponse res = httpClient.execute(httpPost, httpContext);
			long finish = System.currentTimeMillis();
			if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " FINISH-SENT:" + qry + " TIME:" + (finish-start));
			if (info != null) {
				info.setStatusCode(res.getStatusLine().getStatusCode());
			}
			postExecute("EmtGEO", "getStreetFromXY", httpClient, httpPost, res, cookieStore);
			HttpEntity entity1 = res.getEntity();
			String r = "";
			if (entity1 != null) {
				r = preprocessResponse("EmtGEO", "getStreetFromXY", convertStreamToString(entity1.getContent()));
			}
			JSONObject json = null;
			if ("".equals(r)) {
				json = new JSONObject();
				json = preProcessJSON("EmtGEO", "getStreetFromXY", json);
			} else {
				json = new JSONObject(r);
				json = preProcessJSON("EmtGEO", "getStreetFromXY", json);
			}
			if ("true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " RECEIVED:" + r);
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) log ("getStreetFromXY", "RECEIVE", json.toString());
			GetStreetFromXYResponseDTO res2 = GetStreetFromXYResponseDAO.getInstance().create(json);
	        if (this.getStreetFromXYCache != null) {
	        	this.getStreetFromXYCache.put(reqDto, res2);
	        	if (System.getProperty("DEBUG") == null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) LogD.d(TAG, BaseEmtGEOLogic.class.getName() + " STORED RESULT IN CACHE");
	        }
			return res2;
		} catch (Exception e) {
			e.printStackTrace();
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) log ("getStreetFromXY", "ERROR", e.toString());
			throw new ServiceException(e);
		}
		
	}

	/**
	 * Reads with the platform default charset. Line breaks come out as "\n", one after every line
	 * including the last. The stream is closed once read.
	 */
	private String convertStreamToString(InputStream inputStream) throws IOException{
		BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
		StringBuilder sb = new StringBuilder();
		String line;
		try {
			// Each line gets a trailing "\n" appended, so a body with content is never "" after
			// this, which is what the empty-body check in the callers relies on.
			while ((line = br.readLine()) != null) {
				sb.append(line+"\n");
			}
		} finally {
			br.close();
		}
		return sb.toString();
	}
	
	/**
	 * Each pass takes the first "${", reads the name up to the next "}", and replaces every
	 * occurrence of that placeholder with the system property's value, or "" if it is unset. This
	 * repeats until no "${" remains. For example, "${ServerURL}/geo/GetGroups.php" with ServerURL
	 * unset becomes "/geo/GetGroups.php". A "${" with no closing "}" makes indexOf return -1 and
	 * substring throw, which the caller wraps in ServiceException.
	 */
	private String fixSystemProperties(String qry) {
		while (qry.contains("${")) {
			int firstIndex = qry.indexOf("${") + 2;
			String propName = qry.substring(firstIndex, qry.indexOf("}", firstIndex));
			String propValue = System.getProperty(propName, "");
			qry = qry.replace("${" + propName + "}", propValue);
		}
		return qry;
	}
	
	/**
	 * Replaces the cache used by getArriveStop. Passing null turns off both lookup and store for
	 * that method, and the other instance setters below work the same way for their own endpoints.
	 */
	public void setGetArriveStopCache(CacheInterface<GetArriveStopRequestDTO, GetArriveStopResponseDTO> cache) {
		this.getArriveStopCache = cache;
	}
	
	public CacheInterface<GetArriveStopRequestDTO, GetArriveStopResponseDTO> getGetArriveStopCache() {
		return this.getArriveStopCache;
	}
	
	public void setGetGroupsCache(CacheInterface<GetGroupsRequestDTO, GetGEOGroupsResponseDTO> cache) {
		this.getGroupsCache = cache;
	}
	
	public CacheInterface<GetGroupsRequestDTO, GetGEOGroupsResponseDTO> getGetGroupsCache() {
		return this.getGroupsCache;
	}
	
	public void setGetInfoLineCache(CacheInterface<GetInfoLineRequestDTO, GetInfoLineResponseDTO> cache) {
		this.getInfoLineCache = cache;
	}
	
	public CacheInterface<GetInfoLineRequestDTO, GetInfoLineResponseDTO> getGetInfoLineCache() {
		return this.getInfoLineCache;
	}
	
	public void setGetInfoLineExtendedCache(CacheInterface<GetInfoLineExtendRequestDTO, GetInfoLineExtendResponseDTO> cache) {
		this.getInfoLineExtendedCache = cache;
	}
	
	public CacheInterface<GetInfoLineExtendRequestDTO, GetInfoLineExtendResponseDTO> getGetInfoLineExtendedCache() {
		return this.getInfoLineExtendedCache;
	}
	
	public void setGetPointsOfInterestCache(CacheInterface<GetPointsOfInterestRequestDTO, GetPointsOfInterestResponseDTO> cache) {
		this.getPointsOfInterestCache = cache;
	}
	
	public CacheInterface<GetPointsOfInterestRequestDTO, GetPointsOfInterestResponseDTO> getGetPointsOfInterestCache() {
		return this.getPointsOfInterestCache;
	}
	
	public void setGetPointsOfInterestTypesCache(CacheInterface<GetPointsOfInterestTypesRequestDTO, GetPointsOfInterestTypesResponseDTO> cache) {
		this.getPointsOfInterestTypesCache = cache;
	}
	
	public CacheInterface<GetPointsOfInterestTypesRequestDTO, GetPointsOfInterestTypesResponseDTO> getGetPointsOfInterestTypesCache() {
		return this.getPointsOfInterestTypesCache;
	}
	
	/**
	 * Writes the static field, so the new cache applies to every instance and to
	 * cacheStopInfoFromArrives. Installing anything other than a NoCache here stops that method
	 * from swapping in its disk cache.
	 */
	public void setGetStopsFromStopCache(CacheInterface<GetStopsFromStopRequestDTO, GetStopsFromStopResponseDTO> cache) {
		getStopsFromStopCache = cache;
	}
	
	/**
	 * Returns the shared static cache, which may be the disk cache installed by
	 * cacheStopInfoFromArrives rather than one set here.
	 */
	public CacheInterface<GetStopsFromStopRequestDTO, GetStopsFromStopResponseDTO> getGetStopsFromStopCache() {
		return getStopsFromStopCache;
	}
	
	public void setGetStopsFromXYCache(CacheInterface<GetStopsFromXYRequestDTO, GetStopsFromXYResponseDTO> cache) {
		this.getStopsFromXYCache = cache;
	}
	
	public CacheInterface<GetStopsFromXYRequestDTO, GetStopsFromXYResponseDTO> getGetStopsFromXYCache() {
		return this.getStopsFromXYCache;
	}
	
	public void setGetStopsLineCache(CacheInterface<GetStopsLineRequestDTO, GetStopsLineResponseDTO> cache) {
		this.getStopsLineCache = cache;
	}
	
	public CacheInterface<GetStopsLineRequestDTO, GetStopsLineResponseDTO> getGetStopsLineCache() {
		return this.getStopsLineCache;
	}
	
	public void setGetArroundStreetCache(CacheInterface<GetStreetRequestDTO, GetStreetResponseDTO> cache) {
		this.getArroundStreetCache = cache;
	}
	
	public CacheInterface<GetStreetRequestDTO, GetStreetResponseDTO> getGetArroundStreetCache() {
		return this.getArroundStreetCache;
	}
	
	public void setGetPlacesCache(CacheInterface<GetStreetRequestDTO, GetStreetResponseDTO> cache) {
		this.getPlacesCache = cache;
	}
	
	public CacheInterface<GetStreetRequestDTO, GetStreetResponseDTO> getGetPlacesCache() {
		return this.getPlacesCache;
	}
	/**
	 * Cache for getCompleteDataOfStreet, whose keys are GetStreetRequestDTOs holding only the
	 * description.
	 */
	public void setgetCompleteDataOfStreetCache(CacheInterface<GetStreetRequestDTO, SiteDTO> cache) {
		this.getCompleteDataOfStreetCache = cache;
	}
	
	public CacheInterface<GetStreetRequestDTO, SiteDTO> getgetCompleteDataOfStreetCache() {
		return this.getCompleteDataOfStreetCache;
	}
	
	public void setGetStreetFromXYCache(CacheInterface<GetStreetFromXYRequestDTO, GetStreetFromXYResponseDTO> cache) {
		this.getStreetFromXYCache = cache;
	}
	
	public CacheInterface<GetStreetFromXYRequestDTO, GetStreetFromXYResponseDTO> getGetStreetFromXYCache() {
		return this.getStreetFromXYCache;
	}
	
	/**
	 * Appends two lines per call to log.txt inside the LOG.folder directory: first a "yyyy-MM-dd
	 * HH:mm:ss" timestamp with the method and message, then the payload. Nothing is written if the
	 * property is unset, or if the path is missing or not a directory, because the folder is never
	 * created here.
	 */
	private void log(String method, String msg, String dto) {
        if (System.getProperty("LOG.folder") == null) return;
        File folder = new File(System.getProperty("LOG.folder"));
        if (folder.exists() && folder.isDirectory()) {
        	BufferedWriter fo = null;
        	try {
	            // The FileWriter is opened in append mode with the platform default charset, so
	            // earlier entries are kept.
	            fo = new BufferedWriter(new FileWriter(System.getProperty("LOG.folder") + "/log.txt", true));
	            fo.write((new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date()) + " " + method + " " + msg);
	            fo.newLine();
	            fo.write(dto);
	            fo.newLine();
	            fo.flush();
        	} catch (IOException e) {
        		e.printStackTrace();
        	} finally {
        		try {
        			if (fo != null) fo.close();
				} catch (IOException e) {}
        	}
        }
    }
	
}
