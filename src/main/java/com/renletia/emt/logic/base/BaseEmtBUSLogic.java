package com.renletia.emt.logic.base;

import com.renletia.emt.Const;
import com.renletia.emt.logic.EMTHelper;
import com.renletia.emt.model.dao.GetBUSGroupsResponseDAO;
import com.renletia.emt.model.dao.GetGroupsRequestDAO;
import com.renletia.emt.model.dao.GetRouteLinesRequestDAO;
import com.renletia.emt.model.dao.GetRouteLinesResponseDAO;
import com.renletia.emt.model.dao.GetTimeTableLinesRequestDAO;
import com.renletia.emt.model.dao.GetTimeTableLinesResponseDAO;
import com.renletia.emt.model.dao.GetTimesLinesRequestDAO;
import com.renletia.emt.model.dao.GetTimesLinesResponseDAO;
import com.renletia.emt.model.dto.GetBUSGroupsResponseDTO;
import com.renletia.emt.model.dto.GetCalendarRequestDTO;
import com.renletia.emt.model.dto.GetCalendarResponseDTO;
import com.renletia.emt.model.dto.GetGroupsRequestDTO;
import com.renletia.emt.model.dto.GetListLinesRequestDTO;
import com.renletia.emt.model.dto.GetListLinesResponseDTO;
import com.renletia.emt.model.dto.GetNodesLinesRequestDTO;
import com.renletia.emt.model.dto.GetNodesLinesResponseDTO;
import com.renletia.emt.model.dto.GetRouteLinesRequestDTO;
import com.renletia.emt.model.dto.GetRouteLinesResponseDTO;
import com.renletia.emt.model.dto.GetRouteLinesRouteRequestDTO;
import com.renletia.emt.model.dto.GetRouteLinesRouteResponseDTO;
import com.renletia.emt.model.dto.GetTimeTableLinesRequestDTO;
import com.renletia.emt.model.dto.GetTimeTableLinesResponseDTO;
import com.renletia.emt.model.dto.GetTimesLinesRequestDTO;
import com.renletia.emt.model.dto.GetTimesLinesResponseDTO;
import com.renletia.emt.newModel.Calendar.NewCalendar;
import com.renletia.emt.newModel.ConversionNewToOldObject;
import com.renletia.emt.newModel.Incidents.NewFeed;
import com.renletia.emt.newModel.NewLine;
import com.renletia.emt.newModel.NodeLines.NewNodeLine;
import com.renletia.emt.newModel.RouteLineRoute.RouteLinesItemNew;
import com.renletia.emt.rss.RssItemEMT;
import com.renletia.emt.utils.LogD;
import com.mobivery.logic.ServiceException;
import com.mobivery.utils.BaseLogic;
import com.mobivery.utils.CacheInterface;
import com.mobivery.utils.HttpClientHelper;
import com.mobivery.utils.NoCache;
import com.mobivery.utils.ResponseInfo;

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
import java.util.Date;
import java.util.List;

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

public class BaseEmtBUSLogic extends BaseLogic {

	/**
	 * Tag passed to LogD on every debug line written by this class.
	 */
	private static final String TAG = BaseEmtBUSLogic.class.getSimpleName();

	
	/**
	 * One cache per operation, keyed by that operation's request DTO. Each starts as a NoCache
	 * instance and can be replaced through the matching setter. Every use checks for null first,
	 * so setting a cache to null makes its method skip both the lookup and the store.
	 */
	private CacheInterface<GetCalendarRequestDTO,GetCalendarResponseDTO> getCalendarCache = new NoCache();
	private CacheInterface<GetGroupsRequestDTO,GetBUSGroupsResponseDTO> getGroupsCache = new NoCache();
	private CacheInterface<GetListLinesRequestDTO,GetListLinesResponseDTO> getListLinesCache = new NoCache();
	private CacheInterface<GetNodesLinesRequestDTO,GetNodesLinesResponseDTO> getNodesLinesCache = new NoCache();
	private CacheInterface<GetRouteLinesRequestDTO,GetRouteLinesResponseDTO> getRouteLinesCache = new NoCache();
	private CacheInterface<GetRouteLinesRouteRequestDTO,GetRouteLinesRouteResponseDTO> getRouteLinesRouteCache = new NoCache();
	private CacheInterface<GetTimesLinesRequestDTO,GetTimesLinesResponseDTO> getTimesLinesCache = new NoCache();
	private CacheInterface<GetTimeTableLinesRequestDTO,GetTimeTableLinesResponseDTO> getTimeTableLinesCache = new NoCache();

	
	/**
	 * Registers the shared EMTHelper instance as a filter with BaseLogic. The hook methods called
	 * below (preInjectURLParameters, preExecute, postExecute, preprocessResponse, preProcessJSON,
	 * cacheHit) are inherited from BaseLogic rather than defined here.
	 */
	public BaseEmtBUSLogic() {
		super();
		this.addFilter(EMTHelper.getInstance());
	}
	
	
	
	/**
	 * Requests calendar entries for the date range in the DTO from the OpenAPI calendar endpoint.
	 * The result code and description come from the top-level JSON, and the parsed data list is
	 * converted into the older result-values shape. The info argument is not written to on this
	 * path.
	 */
	public GetCalendarResponseDTO getCalendar(GetCalendarRequestDTO dto, ResponseInfo info) throws ServiceException {
		
		try {

			GetCalendarResponseDTO response = new GetCalendarResponseDTO();


			//Data request

			char[] dateStart = dto.getSelectDateBegin().replace("/", "").toCharArray();

			char[] dateEnd = dto.getSelectDateEnd().replace("/", "").toCharArray();

			// Slashes are stripped first, so a "DD/MM/YYYY" string becomes "DDMMYYYY". Characters
			// 4–7 become the year, 2–3 the month and 0–1 the day, giving "YYYYMMDD". Input shorter
			// than eight characters after stripping throws an index exception, which the catch
			// block turns into ServiceException.
			String year = ""+dateStart[4]+dateStart[5]+dateStart[6]+dateStart[7];
			String month = ""+dateStart[2]+dateStart[3];
			String day = ""+dateStart[0]+dateStart[1];
			String initDate = year + month + day;

			String year2 = ""+dateEnd[4]+dateEnd[5]+dateEnd[6]+dateEnd[7];
			String month2 = ""+dateEnd[2]+dateEnd[3];
			String day2 = ""+dateEnd[0]+dateEnd[1];
			String endDate = year2 + month2 + day2;


			// Both reordered dates go into the path, so the range is part of the URL and there is
			// no request body.
			String URL = Const.OPENAPI_BASE_URL+"v1/transport/busemtmad/calendar/"+initDate+"/"+endDate+"/";

			String pretty = null;

			String method = "GET";

			// The cache is checked before any network work, so a hit costs nothing remote. The
			// DEBUG test logs when the property is unset or equals "true" (any case), and stays
			// silent only when DEBUG holds some other value; the same test is repeated throughout
			// the class.
			CacheInterface<GetCalendarRequestDTO, GetCalendarResponseDTO> cacheInterface = getCalendarCache;
			if (cacheInterface != null) {
				GetCalendarResponseDTO cached = cacheInterface.get(dto);
				if (cached != null) {
					if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
						LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "CACHE: FOUND HIT, RETURNING CACHED RESULT");
					}
					// The value returned on a hit is whatever cacheHit gives back, not necessarily
					// the cached object itself.
					return (GetCalendarResponseDTO) cacheHit("EmtBUS", "getCalendar", dto, cached);
				} else {
					if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
						LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "CACHE: NO HITS");
					}
				}
			}

			/* Hago la request */
			JSONObject object = new JSONObject(ConversionNewToOldObject.getOpenApiData(URL, method, ConversionNewToOldObject.getAccessToken(), pretty));

			// Each element of the "data" array is parsed into a NewCalendar in order. If "data" is
			// missing or not an array, optJSONArray returns null and the length call throws, which
			// ends up as a ServiceException.
			List<NewCalendar> data = new ArrayList<NewCalendar>();
			for (int i=0; i<object.optJSONArray("data").length();i++){
				NewCalendar newCalendar = new NewCalendar();
				newCalendar = newCalendar.parse(object.optJSONArray("data").optJSONObject(i));
				data.add(newCalendar);

			}

			// optString returns an empty string when "code" is absent, and Integer.valueOf then
			// throws NumberFormatException, so a reply without a numeric code fails the whole
			// call.
			response.setResultCode(Integer.valueOf(object.optString("code")));
			response.setResultDescription(object.optString("description"));
			response.setResultValues(ConversionNewToOldObject.converGetCalendarObject(data));


			// The response is stored only after it has been fully filled in, because any earlier
			// exception jumps straight to the catch block.
			cacheInterface = getCalendarCache;
			if (cacheInterface != null) {
				cacheInterface.put(dto, response);
				if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
					LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "STORED RESULT IN CACHE");
				}
			}

			return response;
		
		} catch (Exception e) {
			// Every exception, including JSON and number-format errors, is printed, optionally
			// written to the log file when LOG is "true", and rethrown wrapped in
			// ServiceException, so callers deal with a single checked type.
			e.printStackTrace();
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
			log("getCalendar", "ERROR", e.toString());
			}
			throw new ServiceException(e);
		}
	
	}


	
	/**
	 * Runs the legacy form-POST pipeline: build the URL from a template, fill placeholders from
	 * the DTO, resolve any remaining ${name} from system properties, build the form body, run the
	 * pre-hooks, check the cache, execute, run the post-hooks, parse, then cache the result.
	 * getRouteLines, getTimesLines and getTimeTableLines follow the same order with different
	 * fields.
	 */
	public GetBUSGroupsResponseDTO getGroups(GetGroupsRequestDTO dto, ResponseInfo info) throws ServiceException {
		
		try {

			// A fresh cookie store and context are created on every call, so no cookies carry over
			// between requests. The store is handed to both preExecute and postExecute.
			BasicCookieStore cookieStore = new BasicCookieStore();
			HttpContext localContext = new BasicHttpContext();
			localContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);

			// "${ServerURL}" is normally not filled by the DTO; it is left for fixSystemProperties
			// to resolve from the ServerURL system property.
			String url = "${ServerURL}/bus/GetGroups.php";
			/* Pre-hook */
			url = preInjectURLParameters("EmtBUS", "getGroups", url, dto);

			// Each DTO field replaces its own placeholder with its URL-encoded value, or removes
			// it when the field is null. For example, an idClient of "a b" turns "${idClient}"
			// into "a+b". Placeholders appear only if the template or the pre-hook added them.
			if (dto.getIdClient() == null) {
				url = url.replace("${idClient}", "");
			} else {
				if (url.contains("${idClient}")) url = url.replace("${idClient}", URLEncoder.encode(String.valueOf(dto.getIdClient()), "UTF-8"));
			}
			if (dto.getPassKey() == null) {
				url = url.replace("${passKey}", "");
			} else {
				if (url.contains("${passKey}")) url = url.replace("${passKey}", URLEncoder.encode(String.valueOf(dto.getPassKey()), "UTF-8"));
			}
			if (dto.getStatistics() == null) {
				url = url.replace("${statistics}", "");
			} else {
				if (url.contains("${statistics}")) url = url.replace("${statistics}", URLEncoder.encode(String.valueOf(dto.getStatistics()), "UTF-8"));
			}
			if (dto.getCultureInfo() == null) {
				url = url.replace("${cultureInfo}", "");
			} else {
				if (url.contains("${cultureInfo}")) url = url.replace("${cultureInfo}", URLEncoder.encode(String.valueOf(dto.getCultureInfo()), "UTF-8"));
			}



			// Any ${name} still left after the DTO fields, such as ${ServerURL}, is replaced by
			// the system property of that name, or by an empty string when the property is unset.
			url = fixSystemProperties(url);
			// Literal pipe characters become "%7C" so that pipe-separated values survive in the
			// URL; this runs after the property substitution so that pipes coming from property
			// values are encoded too.
			url = url.replace("|", URLEncoder.encode("|", "UTF-8"));
			/* Post-hook */
			url = postInjectURLParameters("EmtBUS", "getGroups", url, dto);
			
			// Logs the final URL after the post-hook has had its chance to change it.
			if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
			LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "SENT:" + url);
			}
			// The LOG property only gates the call; log itself also needs the LOG.folder directory
			// to exist before it writes anything.
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
			log("getGroups", "REQUEST-URL", url);
			}
			
			// A new client is obtained for each request from the HttpClientHelper singleton.
			DefaultHttpClient httpClient = HttpClientHelper.getInstance().getNewHttpClient();
			HttpResponse response;
			HttpPost httpRequest = new HttpPost(url);
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			// The same values are also sent as form fields. String.valueOf turns a null field into
			// the text "null" here, whereas the URL path dropped the placeholder instead.
			nameValuePairs.add(new BasicNameValuePair("idClient", String.valueOf(dto.getIdClient())));
			nameValuePairs.add(new BasicNameValuePair("passKey", String.valueOf(dto.getPassKey())));
			nameValuePairs.add(new BasicNameValuePair("statistics", String
					.valueOf(dto.getStatistics())));
			nameValuePairs.add(new BasicNameValuePair("cultureInfo", String
					.valueOf(dto.getCultureInfo())));
			httpRequest.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));
			// The request DAO's serialize is called on the DTO; its return value is not used.
			GetGroupsRequestDAO.getInstance().serialize(dto);
			/* Pre-hook */
			preExecute("EmtBUS", "getGroups", httpClient, httpRequest, cookieStore, localContext);

	
			// The cache is consulted only after the request has been built, serialized and passed
			// to preExecute, so those steps still run on a hit; a hit skips only the network call.
			// The elapsed time logged on a hit therefore covers just the lookup.
			long init = System.currentTimeMillis();

			CacheInterface<GetGroupsRequestDTO, GetBUSGroupsResponseDTO> cacheInterface = getGroupsCache;
			if (cacheInterface != null) {
				GetBUSGroupsResponseDTO cached = cacheInterface.get(dto);
				if (cached != null) {
					long end = System.currentTimeMillis();
					if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
						LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "CACHE: FOUND HIT, RETURNING CACHED RESULT");
						LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "FINISH-SENT:" + url + " TIME:" + (end-init));
					}
					return (GetBUSGroupsResponseDTO) cacheHit("EmtBUS", "getGroups", dto, cached);
				} else {
					if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
						LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "CACHE: NO HITS");
					}
				}
			}

			
			// The request runs inside the per-call context, so it uses the cookie store created at
			// the top.
			response = httpClient.execute(httpRequest,localContext);
			long end = System.currentTimeMillis();
			if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
			LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "FINISH-SENT:" + url + " TIME:" + (end-init));
			}

			// The HTTP status is reported to the caller's ResponseInfo, when one is given, before
			// the body is read, and whatever that status is.
			if (info != null) {
				info.setStatusCode(response.getStatusLine().getStatusCode());
			}
			/* Post-hook */
			postExecute("EmtBUS", "getGroups", httpClient, httpRequest, response, cookieStore);
			// A missing entity leaves the result as an empty string instead of failing.
			HttpEntity entity = response.getEntity();
			
			String result = "";
			
			if(entity != null) {	
				result = convertStreamToString(entity.getContent());
				result = preprocessResponse("EmtBUS", "getGroups", result);
			}

			// An empty body is treated as an empty JSON object, so the DAO still receives an
			// object and the hook still runs; a non-empty body that is not valid JSON throws.
			JSONObject object = null;
			if ("".equals(result)) {
				object = new JSONObject();
				object = preProcessJSON("EmtBUS", "getGroups", object);
			} else {
				object = new JSONObject(result);
				object = preProcessJSON("EmtBUS", "getGroups", object);
			}

	
		
			// Unlike the other debug lines, the raw body is printed only when DEBUG is exactly
			// "true", not when DEBUG is unset.
			if ("true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
			LogD.d(TAG, BaseEmtBUSLogic.class.getName()+ " " + "RECEIVED:" + result);
			}
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
			log("getGroups", "RECEIVE", object.toString());
			}
			
			// The response DAO maps the JSON object onto the DTO; how missing keys are handled is
			// up to that DAO.
			GetBUSGroupsResponseDTO ret = GetBUSGroupsResponseDAO.getInstance().create(object);

			// The parsed DTO is stored under the same request DTO that was used for the lookup.
			cacheInterface = getGroupsCache;
			if (cacheInterface != null) {
				cacheInterface.put(dto, ret);
				if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
					LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "STORED RESULT IN CACHE");
				}
			}

			return ret;
		
		} catch (Exception e) {
			e.printStackTrace();
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
			log("getGroups", "ERROR", e.toString());
			}
			throw new ServiceException(e);
		}
	
	}


	
	/**
	 * Fetches line information from the OpenAPI line-info endpoint. The URL takes nothing from the
	 * DTO, but the DTO is still the cache key.
	 */
	public GetListLinesResponseDTO getListLines(GetListLinesRequestDTO dto, ResponseInfo info) throws ServiceException {
		
		try {

			GetListLinesResponseDTO response = new GetListLinesResponseDTO();


		// Fixed URL with no parameters; "pretty" stays null, so no body is passed to
		// getOpenApiData.
		String URL = Const.OPENAPI_BASE_URL+"v2/transport/busemtmad/lines/info/";

		String method = "GET";

		String pretty = null;

		// As in getCalendar, the cache check comes before any request, so a hit never contacts the
		// API.
		CacheInterface<GetListLinesRequestDTO, GetListLinesResponseDTO> cacheInterface = getListLinesCache;
		if (cacheInterface != null) {
			GetListLinesResponseDTO cached = cacheInterface.get(dto);
			if (cached != null) {
				if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
					LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "CACHE: FOUND HIT, RETURNING CACHED RESULT");
				}
				return (GetListLinesResponseDTO) cacheHit("EmtBUS", "getListLines", dto, cached);
			} else {
				if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
					LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "CACHE: NO HITS");
				}
			}
		}

		/* Hago la request */
		JSONObject object = new JSONObject(ConversionNewToOldObject.getOpenApiData(URL, method, ConversionNewToOldObject.getAccessToken(), pretty));

		// Each "data" element becomes a NewLine in order; a missing "data" array throws and
		// becomes a ServiceException.
		List<NewLine> data = new ArrayList<NewLine>();
		for (int i=0; i<object.optJSONArray("data").length();i++){
			NewLine newLine = new NewLine();
			newLine = newLine.parse(object.optJSONArray("data").optJSONObject(i));
			data.add(newLine);
		}

		// Fails with NumberFormatException when "code" is absent, because optString yields an
		// empty string.
		response.setResultCode(Integer.valueOf(object.optString("code")));
		response.setResultDescription(object.optString("description"));
		response.setResultValues(ConversionNewToOldObject.converGetListLinesObject(data));

		cacheInterface = getListLinesCache;
		if (cacheInterface != null) {
			cacheInterface.put(dto, response);
			if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
				LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "STORED RESULT IN CACHE");
			}
		}

			return response;
		
		} catch (Exception e) {
			e.printStackTrace();
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
			log("getListLines", "ERROR", e.toString());
			}
			throw new ServiceException(e);
		}
	
	}


	
	/**
	 * Posts a list of stop identifiers to the OpenAPI stop-list endpoint and converts the returned
	 * stop entries into the older node-lines result.
	 */
	public GetNodesLinesResponseDTO getNodesLines(GetNodesLinesRequestDTO dto, ResponseInfo info) throws ServiceException {
		
		try {

			GetNodesLinesResponseDTO response = new GetNodesLinesResponseDTO();


		String URL = Const.OPENAPI_BASE_URL+"v1/transport/busemtmad/stops/list/";

		String method = "POST";


		// The cache lookup happens before the request body is built from the DTO.
		CacheInterface<GetNodesLinesRequestDTO, GetNodesLinesResponseDTO> cacheInterface = getNodesLinesCache;
		if (cacheInterface != null) {
			GetNodesLinesResponseDTO cached = cacheInterface.get(dto);
			if (cached != null) {
				if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
					LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "CACHE: FOUND HIT, RETURNING CACHED RESULT");
				}
				return (GetNodesLinesResponseDTO) cacheHit("EmtBUS", "getNodesLines", dto, cached);
			} else {
				if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
					LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "CACHE: NO HITS");
				}
			}
		}

		//Data request
		String pretty = null;
		// The DTO's pipe-separated stop list is turned into a JSON-style array for the body; for
		// example "1|2|3" becomes "[1,2,3]". A null list gives "[null]".
		pretty = "["+String.valueOf(dto.getNodes()).replace("|", ",")+"]";

		/* Hago la request */
		JSONObject object = new JSONObject(ConversionNewToOldObject.getOpenApiData(URL, method, ConversionNewToOldObject.getAccessToken(), pretty));

		List<NewNodeLine> data = new ArrayList<NewNodeLine>();
		// When the first element of "data" is an empty object, parsing is skipped and the response
		// keeps its default code, description and values. An empty or missing "data" array makes
		// optJSONObject(0) or optJSONArray return null, and the call throws.
		if (object.optJSONArray("data").optJSONObject(0).length() != 0){
			for (int i=0; i<object.optJSONArray("data").length();i++){
				NewNodeLine newNodeLine = new NewNodeLine();
				newNodeLine = newNodeLine.parse(object.optJSONArray("data").optJSONObject(i));
				data.add(newNodeLine);
			}
			response.setResultCode(Integer.valueOf(object.optString("code")));
			response.setResultDescription(object.optString("description"));
			response.setResultValues(ConversionNewToOldObject.converGetListNodeLinesObject(data));
		}

		// The response is cached even when the empty-first-element branch left it unfilled.
		cacheInterface = getNodesLinesCache;
		if (cacheInterface != null) {
			cacheInterface.put(dto, response);
			if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
				LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "STORED RESULT IN CACHE");
			}
		}

			return response;
		
		} catch (Exception e) {
			e.printStackTrace();
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
			log("getNodesLines", "ERROR", e.toString());
			}
			throw new ServiceException(e);
		}
	
	}


	
	/**
	 * Legacy form-POST request for route lines, following the same pipeline as getGroups. Its DTO
	 * fields are idClient, passKey, selectDate and lines.
	 */
	public GetRouteLinesResponseDTO getRouteLines(GetRouteLinesRequestDTO dto, ResponseInfo info) throws ServiceException {
		
		try {

			BasicCookieStore cookieStore = new BasicCookieStore();
			HttpContext localContext = new BasicHttpContext();
			localContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);

			String url = "${ServerURL}/bus/GetRouteLines.php";
			/* Pre-hook */
			url = preInjectURLParameters("EmtBUS", "getRouteLines", url, dto);

			if (dto.getIdClient() == null) {
				url = url.replace("${idClient}", "");
			} else {
				if (url.contains("${idClient}")) url = url.replace("${idClient}", URLEncoder.encode(String.valueOf(dto.getIdClient()), "UTF-8"));
			}
			if (dto.getPassKey() == null) {
				url = url.replace("${passKey}", "");
			} else {
				if (url.contains("${passKey}")) url = url.replace("${passKey}", URLEncoder.encode(String.valueOf(dto.getPassKey()), "UTF-8"));
			}
			if (dto.getSelectDate() == null) {
				url = url.replace("${selectDate}", "");
			} else {
				if (url.contains("${selectDate}")) url = url.replace("${selectDate}", URLEncoder.encode(String.valueOf(dto.getSelectDate()), "UTF-8"));
			}
			if (dto.getLines() == null) {
				url = url.replace("${lines}", "");
			} else {
				if (url.contains("${lines}")) url = url.replace("${lines}", URLEncoder.encode(String.valueOf(dto.getLines()), "UTF-8"));
			}



			url = fixSystemProperties(url);
			url = url.replace("|", URLEncoder.encode("|", "UTF-8"));
			/* Post-hook */
			url = postInjectURLParameters("EmtBUS", "getRouteLines", url, dto);
			
			if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
			LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "SENT:" + url);
			}
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
			log("getRouteLines", "REQUEST-URL", url);
			}
			
			DefaultHttpClient httpClient = HttpClientHelper.getInstance().getNewHttpClient();
			HttpResponse response;
			HttpPost httpRequest = new HttpPost(url);
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("idClient", String.valueOf(dto.getIdClient())));
			nameValuePairs.add(new BasicNameValuePair("passKey", String.valueOf(dto.getPassKey())));
			// The form field names here are "SelectDate" and "Lines" with capitals, which differ
			// from the lowercase URL placeholders.
			nameValuePairs.add(new BasicNameValuePair("SelectDate", String
					.valueOf(dto.getSelectDate())));
			nameValuePairs.add(new BasicNameValuePair("Lines", String
					.valueOf(dto.getLines())));
			httpRequest.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));
			GetRouteLinesRequestDAO.getInstance().serialize(dto);
			/* Pre-hook */
			preExecute("EmtBUS", "getRouteLines", httpClient, httpRequest, cookieStore, localContext);

	
			long init = System.currentTimeMillis();

			// As in getGroups, the lookup follows request building and preExecute, so those run on
			// a hit as well.
			CacheInterface<GetRouteLinesRequestDTO, GetRouteLinesResponseDTO> cacheInterface = getRouteLinesCache;
			if (cacheInterface != null) {
				GetRouteLinesResponseDTO cached = cacheInterface.get(dto);
				if (cached != null) {
					long end = System.currentTimeMillis();
					if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
						LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "CACHE: FOUND HIT, RETURNING CACHED RESULT");
						LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "FINISH-SENT:" + url + " TIME:" + (end-init));
					}
					return (GetRouteLinesResponseDTO) cacheHit("EmtBUS", "getRouteLines", dto, cached);
				} else {
					if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
						LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "CACHE: NO HITS");
					}
				}
			}

			
			response = httpClient.execute(httpRequest,localContext);
			long end = System.currentTimeMillis();
			if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
			LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "FINISH-SENT:" + url + " TIME:" + (end-init));
			}

			if (info != null) {
				info.setStatusCode(response.getStatusLine().getStatusCode());
			}
			/* Post-hook */
			postExecute("EmtBUS", "getRouteLines", httpClient, httpRequest, response, cookieStore);
			HttpEntity entity = response.getEntity();
			
			String result = "";
			
			if(entity != null) {	
				result = convertStreamToString(entity.getContent());
				result = preprocessResponse("EmtBUS", "getRouteLines", result);
			}

			JSONObject object = null;
			if ("".equals(result)) {
				object = new JSONObject();
				object = preProcessJSON("EmtBUS", "getRouteLines", object);
			} else {
				object = new JSONObject(result);
				object = preProcessJSON("EmtBUS", "getRouteLines", object);
			}

	
		
			if ("true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
			LogD.d(TAG, BaseEmtBUSLogic.class.getName()+ " " + "RECEIVED:" + result);
			}
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
			log("getRouteLines", "RECEIVE", object.toString());
			}
			
			GetRouteLinesResponseDTO ret = GetRouteLinesResponseDAO.getInstance().create(object);

			cacheInterface = getRouteLinesCache;
			if (cacheInterface != null) {
				cacheInterface.put(dto, ret);
				if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
					LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "STORED RESULT IN CACHE");
				}
			}

			return ret;
		
		} catch (Exception e) {
			e.printStackTrace();
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
			log("getRouteLines", "ERROR", e.toString());
			}
			throw new ServiceException(e);
		}
	
	}


	
	/**
	 * Fetches the geometry of one line from the OpenAPI route endpoint and flattens it into a list
	 * of route items for both directions. The filter argument is not read.
	 */
	public GetRouteLinesRouteResponseDTO getRouteLinesRoute(GetRouteLinesRouteRequestDTO dto, ResponseInfo info, String filter) throws ServiceException {
		
		try {

			GetRouteLinesRouteResponseDTO response = new GetRouteLinesRouteResponseDTO();


		// The line value from the DTO is inserted into the path without URL encoding.
		String URL = Const.OPENAPI_BASE_URL+"v1/transport/busemtmad/lines/"+dto.getLines()+"/route/";

		String method = "GET";

		String pretty = null;

		CacheInterface<GetRouteLinesRouteRequestDTO, GetRouteLinesRouteResponseDTO> cacheInterface = getRouteLinesRouteCache;
		if (cacheInterface != null) {
			GetRouteLinesRouteResponseDTO cached = cacheInterface.get(dto);
			if (cached != null) {
				if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
					LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "CACHE: FOUND HIT, RETURNING CACHED RESULT");
				}
				return (GetRouteLinesRouteResponseDTO) cacheHit("EmtBUS", "getRouteLinesRoute", dto, cached);
			} else {
				if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
					LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "CACHE: NO HITS");
				}
			}
		}

		/* Hago la request */

		JSONObject object = new JSONObject(ConversionNewToOldObject.getOpenApiData(URL, method, ConversionNewToOldObject.getAccessToken(), pretty));
		// Items are added in a fixed order: stops towards B, itinerary points towards B, stops
		// towards A, itinerary points towards A.
		List<RouteLinesItemNew> data = new ArrayList<RouteLinesItemNew>();

		// Code 90: no route data, nothing to return
		if (object.optInt("code") == 90){
			// This early return happens before the cache store, so a code-90 reply is never cached
			// and the next call asks the API again.
			return null;
		}

		// The line label from "data" is copied onto every item built below.
		String lineId = object.optJSONObject("data").optString("label");

		//Paradas Hasta B
		for (int i=0; i<object.optJSONObject("data").optJSONObject("stops").optJSONObject("toB").optJSONArray("features").length();i++){
			// Each stop feature heading to B becomes one item, tagged with the literal 10 and
			// direction "B".
			RouteLinesItemNew newRouteLinesItem = new RouteLinesItemNew();
			newRouteLinesItem = newRouteLinesItem.parseStops(object.optJSONObject("data").optJSONObject("stops").optJSONObject("toB").optJSONArray("features").optJSONObject(i), lineId, 10, "B");
			data.add(newRouteLinesItem);
		}

		//Itinerario Hasta B
		for (int i=0; i<object.optJSONObject("data").optJSONObject("itinerary").optJSONObject("toB").optJSONArray("features").length();i++){
			// The parsed feature item is not added to the list itself. It only supplies the node,
			// distance and name that each of its coordinate points inherits.
			RouteLinesItemNew newRouteLinesItem = new RouteLinesItemNew();
			newRouteLinesItem = newRouteLinesItem.parseItinerary(object.optJSONObject("data").optJSONObject("itinerary").optJSONObject("toB").optJSONArray("features").optJSONObject(i), lineId, 19, "B");
			// Iterates the first coordinate array of the feature's geometry and builds one item
			// per point. getJSONArray throws if a point is not an array, which aborts the whole
			// call.
			for (int j=0; j<object.optJSONObject("data").optJSONObject("itinerary").optJSONObject("toB").optJSONArray("features").optJSONObject(i).optJSONObject("geometry").optJSONArray("coordinates").optJSONArray(0).length();j++){
				RouteLinesItemNew newRouteLinesItem2 = new RouteLinesItemNew();
				newRouteLinesItem2 = newRouteLinesItem2.parseItinerary(object.optJSONObject("data").optJSONObject("itinerary").optJSONObject("toB").optJSONArray("features").optJSONObject(i).optJSONObject("geometry").optJSONArray("coordinates").optJSONArray(0).getJSONArray(j), lineId, newRouteLinesItem.getNode(), newRouteLinesItem.getDistance(), newRouteLinesItem.getName(), 19, "B");
				data.add(newRouteLinesItem2);
			}
		}

		//Paradas Hasta A
		for (int i=0; i<object.optJSONObject("data").optJSONObject("stops").optJSONObject("toA").optJSONArray("features").length();i++){
			// Stop features heading to A are handled like the B stops, but with the literal 20 and
			// direction "A".
			RouteLinesItemNew newRouteLinesItem = new RouteLinesItemNew();
			newRouteLinesItem = newRouteLinesItem.parseStops(object.optJSONObject("data").optJSONObject("stops").optJSONObject("toA").optJSONArray("features").optJSONObject(i), lineId, 20, "A");
			data.add(newRouteLinesItem);
		}

		//Itinerario Hasta A
		for (int i=0; i<object.optJSONObject("data").optJSONObject("itinerary").optJSONObject("toA").optJSONArray("features").length();i++){
			// Same pattern as the B itinerary: the feature item supplies node, distance and name,
			// and only its coordinate points (tagged 29 and "A") are added.
			RouteLinesItemNew newRouteLinesItem = new RouteLinesItemNew();
			newRouteLinesItem = newRouteLinesItem.parseItinerary(object.optJSONObject("data").optJSONObject("itinerary").optJSONObject("toA").optJSONArray("features").optJSONObject(i), lineId, 29, "A");
			for (int j=0; j<object.optJSONObject("data").optJSONObject("itinerary").optJSONObject("toA").optJSONArray("features").optJSONObject(i).optJSONObject("geometry").optJSONArray("coordinates").optJSONArray(0).length();j++){
				RouteLinesItemNew newRouteLinesItem2 = new RouteLinesItemNew();
				newRouteLinesItem2 = newRouteLinesItem2.parseItinerary(object.optJSONObject("data").optJSONObject("itinerary").optJSONObject("toA").optJSONArray("features").optJSONObject(i).optJSONObject("geometry").optJSONArray("coordinates").optJSONArray(0).getJSONArray(j), lineId, newRouteLinesItem.getNode(), newRouteLinesItem.getDistance(), newRouteLinesItem.getName(), 29, "A");
				data.add(newRouteLinesItem2);
			}
		}


		// The code is read again as a string; missing or non-numeric values throw and become a
		// ServiceException.
		response.setResultCode(Integer.valueOf(object.optString("code")));
		response.setResultDescription(object.optString("description"));
		response.setResultValues(ConversionNewToOldObject.converGetRouteLineRouteObject(data));

		cacheInterface = getRouteLinesRouteCache;
		if (cacheInterface != null) {
			cacheInterface.put(dto, response);
			if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
				LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "STORED RESULT IN CACHE");
			}
		}

		return response;
		
		} catch (Exception e) {
			e.printStackTrace();
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
			log("getRouteLinesRoute", "ERROR", e.toString());
			}
			throw new ServiceException(e);
		}
	
	}



	/**
	 * Fetches incident items for the given lines and returns them as RSS items. It is static, so
	 * it uses no cache and no hooks, and it returns null on any failure instead of throwing.
	 */
	public static List<RssItemEMT> getFeed(String lines){

		try {

			// The lines string is appended to the path as given, without encoding.
			String URL = Const.OPENAPI_BASE_URL+"v1/transport/busemtmad/lines/incidents/"+lines;

			String method = "GET";

			String pretty = null;

			JSONObject object = new JSONObject(ConversionNewToOldObject.getOpenApiData(URL, method, ConversionNewToOldObject.getAccessToken(), pretty));

			List<NewFeed> data = new ArrayList<NewFeed>();
			// Only the "item" array of the first "data" element is read; any further elements of
			// "data" are ignored.
			for (int i=0; i<object.optJSONArray("data").optJSONObject(0).optJSONArray("item").length();i++){
				NewFeed newFeed = new NewFeed();
				newFeed = newFeed.parse(object.optJSONArray("data").optJSONObject(0).optJSONArray("item").optJSONObject(i));
				data.add(newFeed);
			}
			return ConversionNewToOldObject.converGetFeedObject(data);

		} catch (Exception e) {
			e.printStackTrace();
			// Callers must handle a null return, because every exception ends here.
			return null;
		}
	}
	


	
	/**
	 * Legacy form-POST request for arrival times, following the getGroups pipeline with the
	 * idClient, passKey, selectDate and lines fields.
	 */
	public GetTimesLinesResponseDTO getTimesLines(GetTimesLinesRequestDTO dto, ResponseInfo info) throws ServiceException {
		
		try {

			BasicCookieStore cookieStore = new BasicCookieStore();
			HttpContext localContext = new BasicHttpContext();
			localContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);

			String url = "${ServerURL}/bus/GetTimesLines.php";
			/* Pre-hook */
			url = preInjectURLParameters("EmtBUS", "getTimesLines", url, dto);

			if (dto.getIdClient() == null) {
				url = url.replace("${idClient}", "");
			} else {
				if (url.contains("${idClient}")) url = url.replace("${idClient}", URLEncoder.encode(String.valueOf(dto.getIdClient()), "UTF-8"));
			}
			if (dto.getPassKey() == null) {
				url = url.replace("${passKey}", "");
			} else {
				if (url.contains("${passKey}")) url = url.replace("${passKey}", URLEncoder.encode(String.valueOf(dto.getPassKey()), "UTF-8"));
			}
			if (dto.getSelectDate() == null) {
				url = url.replace("${selectDate}", "");
			} else {
				if (url.contains("${selectDate}")) url = url.replace("${selectDate}", URLEncoder.encode(String.valueOf(dto.getSelectDate()), "UTF-8"));
			}
			if (dto.getLines() == null) {
				url = url.replace("${lines}", "");
			} else {
				if (url.contains("${lines}")) url = url.replace("${lines}", URLEncoder.encode(String.valueOf(dto.getLines()), "UTF-8"));
			}



			url = fixSystemProperties(url);
			url = url.replace("|", URLEncoder.encode("|", "UTF-8"));
			/* Post-hook */
			url = postInjectURLParameters("EmtBUS", "getTimesLines", url, dto);
			
			if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
			LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "SENT:" + url);
			}
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
			log("getTimesLines", "REQUEST-URL", url);
			}
			
			DefaultHttpClient httpClient = HttpClientHelper.getInstance().getNewHttpClient();
			HttpResponse response;
			HttpPost httpRequest = new HttpPost(url);
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("idClient", String.valueOf(dto.getIdClient())));
			nameValuePairs.add(new BasicNameValuePair("passKey", String.valueOf(dto.getPassKey())));
			nameValuePairs.add(new BasicNameValuePair("SelectDate", String
					.valueOf(dto.getSelectDate())));
			// This endpoint receives the lines value under lowercase "lines", unlike getRouteLines
			// and getTimeTableLines, which send "Lines".
			nameValuePairs.add(new BasicNameValuePair("lines", String
					.valueOf(dto.getLines())));
			httpRequest.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));
			GetTimesLinesRequestDAO.getInstance().serialize(dto);
			/* Pre-hook */
			preExecute("EmtBUS", "getTimesLines", httpClient, httpRequest, cookieStore, localContext);

	
			long init = System.currentTimeMillis();

			CacheInterface<GetTimesLinesRequestDTO, GetTimesLinesResponseDTO> cacheInterface = getTimesLinesCache;
			if (cacheInterface != null) {
				GetTimesLinesResponseDTO cached = cacheInterface.get(dto);
				if (cached != null) {
					long end = System.currentTimeMillis();
					if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
						LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "CACHE: FOUND HIT, RETURNING CACHED RESULT");
						LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "FINISH-SENT:" + url + " TIME:" + (end-init));
					}
					return (GetTimesLinesResponseDTO) cacheHit("EmtBUS", "getTimesLines", dto, cached);
				} else {
					if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
						LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "CACHE: NO HITS");
					}
				}
			}

			
			response = httpClient.execute(httpRequest,localContext);
			long end = System.currentTimeMillis();
			if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
			LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "FINISH-SENT:" + url + " TIME:" + (end-init));
			}

			if (info != null) {
				info.setStatusCode(response.getStatusLine().getStatusCode());
			}
			/* Post-hook */
			postExecute("EmtBUS", "getTimesLines", httpClient, httpRequest, response, cookieStore);
			HttpEntity entity = response.getEntity();
			
			String result = "";
			
			if(entity != null) {	
				result = convertStreamToString(entity.getContent());
				result = preprocessResponse("EmtBUS", "getTimesLines", result);
			}

			JSONObject object = null;
			if ("".equals(result)) {
				object = new JSONObject();
				object = preProcessJSON("EmtBUS", "getTimesLines", object);
			} else {
				object = new JSONObject(result);
				object = preProcessJSON("EmtBUS", "getTimesLines", object);
			}

	
		
			if ("true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
			LogD.d(TAG, BaseEmtBUSLogic.class.getName()+ " " + "RECEIVED:" + result);
			}
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
			log("getTimesLines", "RECEIVE", object.toString());
			}
			
			GetTimesLinesResponseDTO ret = GetTimesLinesResponseDAO.getInstance().create(object);

			cacheInterface = getTimesLinesCache;
			if (cacheInterface != null) {
				cacheInterface.put(dto, ret);
				if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
					LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "STORED RESULT IN CACHE");
				}
			}

			return ret;
		
		} catch (Exception e) {
			e.printStackTrace();
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
			log("getTimesLines", "ERROR", e.toString());
			}
			throw new ServiceException(e);
		}
	
	}


	
	/**
	 * Legacy form-POST request for timetables, following the getGroups pipeline with the same four
	 * fields as getRouteLines.
	 */
	public GetTimeTableLinesResponseDTO getTimeTableLines(GetTimeTableLinesRequestDTO dto, ResponseInfo info) throws ServiceException {
		
		try {

			BasicCookieStore cookieStore = new BasicCookieStore();
			HttpContext localContext = new BasicHttpContext();
			localContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);

			String url = "${ServerURL}/bus/GetTimeTableLines.php";
			/* Pre-hook */
			url = preInjectURLParameters("EmtBUS", "getTimeTableLines", url, dto);

			if (dto.getIdClient() == null) {
				url = url.replace("${idClient}", "");
			} else {
				if (url.contains("${idClient}")) url = url.replace("${idClient}", URLEncoder.encode(String.valueOf(dto.getIdClient()), "UTF-8"));
			}
			if (dto.getPassKey() == null) {
				url = url.replace("${passKey}", "");
			} else {
				if (url.contains("${passKey}")) url = url.replace("${passKey}", URLEncoder.encode(String.valueOf(dto.getPassKey()), "UTF-8"));
			}
			if (dto.getSelectDate() == null) {
				url = url.replace("${selectDate}", "");
			} else {
				if (url.contains("${selectDate}")) url = url.replace("${selectDate}", URLEncoder.encode(String.valueOf(dto.getSelectDate()), "UTF-8"));
			}
			if (dto.getLines() == null) {
				url = url.replace("${lines}", "");
			} else {
				if (url.contains("${lines}")) url = url.replace("${lines}", URLEncoder.encode(String.valueOf(dto.getLines()), "UTF-8"));
			}



			url = fixSystemProperties(url);
			url = url.replace("|", URLEncoder.encode("|", "UTF-8"));
			/* Post-hook */
			url = postInjectURLParameters("EmtBUS", "getTimeTableLines", url, dto);
			
			if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
			LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "SENT:" + url);
			}
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
			log("getTimeTableLines", "REQUEST-URL", url);
			}
			
			DefaultHttpClient httpClient = HttpClientHelper.getInstance().getNewHttpClient();
			HttpResponse response;
			HttpPost httpRequest = new HttpPost(url);
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("idClient", String.valueOf(dto.getIdClient())));
			nameValuePairs.add(new BasicNameValuePair("passKey", String.valueOf(dto.getPassKey())));
			nameValuePairs.add(new BasicNameValuePair("SelectDate", String
					.valueOf(dto.getSelectDate())));
			// Sent as "Lines" with a capital, matching getRouteLines.
			nameValuePairs.add(new BasicNameValuePair("Lines", String
					.valueOf(dto.getLines())));
			httpRequest.setEntity(new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));
			GetTimeTableLinesRequestDAO.getInstance().serialize(dto);
			/* Pre-hook */
			preExecute("EmtBUS", "getTimeTableLines", httpClient, httpRequest, cookieStore, localContext);

	
			long init = System.currentTimeMillis();

			CacheInterface<GetTimeTableLinesRequestDTO, GetTimeTableLinesResponseDTO> cacheInterface = getTimeTableLinesCache;
			if (cacheInterface != null) {
				GetTimeTableLinesResponseDTO cached = cacheInterface.get(dto);
				if (cached != null) {
					long end = System.currentTimeMillis();
					if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
						LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "CACHE: FOUND HIT, RETURNING CACHED RESULT");
						LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "FINISH-SENT:" + url + " TIME:" + (end-init));
					}
					return (GetTimeTableLinesResponseDTO) cacheHit("EmtBUS", "getTimeTableLines", dto, cached);
				} else {
					if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
						LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "CACHE: NO HITS");
					}
				}
			}

			
			response = httpClient.execute(httpRequest,localContext);
			long end = System.currentTimeMillis();
			if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
			LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "FINISH-SENT:" + url + " TIME:" + (end-init));
			}

			if (info != null) {
				info.setStatusCode(response.getStatusLine().getStatusCode());
			}
			/* Post-hook */
			postExecute("EmtBUS", "getTimeTableLines", httpClient, httpRequest, response, cookieStore);
			HttpEntity entity = response.getEntity();
			
			String result = "";
			
			if(entity != null) {	
				result = convertStreamToString(entity.getContent());
				result = preprocessResponse("EmtBUS", "getTimeTableLines", result);
			}

			JSONObject object = null;
			if ("".equals(result)) {
				object = new JSONObject();
				object = preProcessJSON("EmtBUS", "getTimeTableLines", object);
			} else {
				object = new JSONObject(result);
				object = preProcessJSON("EmtBUS", "getTimeTableLines", object);
			}

	
		
			if ("true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
			LogD.d(TAG, BaseEmtBUSLogic.class.getName()+ " " + "RECEIVED:" + result);
			}
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
			log("getTimeTableLines", "RECEIVE", object.toString());
			}
			
			GetTimeTableLinesResponseDTO ret = GetTimeTableLinesResponseDAO.getInstance().create(object);

			cacheInterface = getTimeTableLinesCache;
			if (cacheInterface != null) {
				cacheInterface.put(dto, ret);
				if (System.getProperty("DEBUG") == null || (System.getProperty("DEBUG") != null && "true".equalsIgnoreCase(System.getProperty("DEBUG")))) {
					LogD.d(TAG, BaseEmtBUSLogic.class.getName() + " " + "STORED RESULT IN CACHE");
				}
			}

			return ret;
		
		} catch (Exception e) {
			e.printStackTrace();
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
			log("getTimeTableLines", "ERROR", e.toString());
			}
			throw new ServiceException(e);
		}
	
	}

	
	
		
	/**
	 * Reads the whole stream line by line with the platform default charset, because
	 * InputStreamReader is given none.
	 */
	private String convertStreamToString(InputStream is) 
	throws IOException {

		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		try {
			// readLine strips line endings and every line, including the last, gets "\n" appended,
			// so a body of "a" comes back as "a\n".
			while ((line = reader.readLine()) != null)
				sb.append(line + "\n");
		} finally {
			// Closing the reader in finally also closes the entity's underlying stream, even if
			// reading fails.
			reader.close();
		}
		return sb.toString();
	}
	/**
	 * Replaces every ${name} in the URL with the system property of that name, or an empty string
	 * when it is unset. For example, "${ServerURL}/bus/GetGroups.php" with ServerURL unset becomes
	 * "/bus/GetGroups.php".
	 */
	private String fixSystemProperties(String url) {
		while (url.contains("${")) {
			int beginIndex = url.indexOf("${") + 2;
			// The closing brace is searched from the start of the name. If no "}" follows,
			// endIndex is -1 and substring throws, which the calling method wraps in
			// ServiceException.
			int endIndex   = url.indexOf("}", beginIndex);
			String param   = url.substring(beginIndex, endIndex);
			// replace swaps every occurrence of the same placeholder in one pass. A property value
			// that itself contains "${" is expanded again on the next pass of the loop.
			String value   = System.getProperty(param, "");
			url = url.replace("${" + param + "}", value);
		}
		return url;
	}
	
	/**
	 * Accessors for the per-operation caches. Each setter takes effect on the next call of its
	 * method, since every method reads the field again before the lookup and before the store.
	 */
	public void setGetCalendarCache(CacheInterface<GetCalendarRequestDTO,GetCalendarResponseDTO> _cache) {
		this.getCalendarCache = _cache;
	}

	public CacheInterface<GetCalendarRequestDTO,GetCalendarResponseDTO> getGetCalendarCache() {
		return this.getCalendarCache;
	}
	public void setGetGroupsCache(CacheInterface<GetGroupsRequestDTO,GetBUSGroupsResponseDTO> _cache) {
		this.getGroupsCache = _cache;
	}

	public CacheInterface<GetGroupsRequestDTO,GetBUSGroupsResponseDTO> getGetGroupsCache() {
		return this.getGroupsCache;
	}
	public void setGetListLinesCache(CacheInterface<GetListLinesRequestDTO,GetListLinesResponseDTO> _cache) {
		this.getListLinesCache = _cache;
	}

	public CacheInterface<GetListLinesRequestDTO,GetListLinesResponseDTO> getGetListLinesCache() {
		return this.getListLinesCache;
	}
	public void setGetNodesLinesCache(CacheInterface<GetNodesLinesRequestDTO,GetNodesLinesResponseDTO> _cache) {
		this.getNodesLinesCache = _cache;
	}

	public CacheInterface<GetNodesLinesRequestDTO,GetNodesLinesResponseDTO> getGetNodesLinesCache() {
		return this.getNodesLinesCache;
	}
	public void setGetRouteLinesCache(CacheInterface<GetRouteLinesRequestDTO,GetRouteLinesResponseDTO> _cache) {
		this.getRouteLinesCache = _cache;
	}

	public CacheInterface<GetRouteLinesRequestDTO,GetRouteLinesResponseDTO> getGetRouteLinesCache() {
		return this.getRouteLinesCache;
	}
	public void setGetRouteLinesRouteCache(CacheInterface<GetRouteLinesRouteRequestDTO,GetRouteLinesRouteResponseDTO> _cache) {
		this.getRouteLinesRouteCache = _cache;
	}

	public CacheInterface<GetRouteLinesRouteRequestDTO,GetRouteLinesRouteResponseDTO> getGetRouteLinesRouteCache() {
		return this.getRouteLinesRouteCache;
	}
	public void setGetTimesLinesCache(CacheInterface<GetTimesLinesRequestDTO,GetTimesLinesResponseDTO> _cache) {
		this.getTimesLinesCache = _cache;
	}

	public CacheInterface<GetTimesLinesRequestDTO,GetTimesLinesResponseDTO> getGetTimesLinesCache() {
		return this.getTimesLinesCache;
	}
	public void setGetTimeTableLinesCache(CacheInterface<GetTimeTableLinesRequestDTO,GetTimeTableLinesResponseDTO> _cache) {
		this.getTimeTableLinesCache = _cache;
	}

	public CacheInterface<GetTimeTableLinesRequestDTO,GetTimeTableLinesResponseDTO> getGetTimeTableLinesCache() {
		return this.getTimeTableLinesCache;
	}
	/**
	 * Appends a timestamped entry of two lines, the "method direction" header and then the
	 * message, to log.txt inside the LOG.folder directory.
	 */
	private void log(String method, String direction, String message) {
		String dir = System.getProperty("LOG.folder");
		// Without LOG.folder, or when that path is not an existing directory, logging quietly does
		// nothing.
		if (dir == null) return;
		File file = new File(dir);
		if (!file.exists() || !file.isDirectory()) return;

		BufferedWriter writer = null;
		try {
			// The writer opens in append mode, so entries accumulate across calls and runs.
			writer = new BufferedWriter(new FileWriter(dir + "/log.txt", true));
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String timestamp = sdf.format(new Date());
			writer.write(timestamp + " " + method + " " + direction);
			writer.newLine();
			writer.write(message);
			writer.newLine();
			writer.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (writer != null) {
				// A failure while closing is swallowed so that logging can never throw into the
				// request methods.
				try { writer.close(); } catch (IOException e) {}
			}
		}
	}
}
