/*
 * Sends requests to an NFC/DESFire backend. Four operations go out as form-encoded HTTP POSTs, and
 * a per-operation DAO turns each JSON reply into a response DTO; commandDesfireSOAP sends the same
 * command fields as a SOAP call. Each HTTP method follows one fixed path: expand the URL template
 * through the inherited preInjectURLParameters hook, the DTO placeholders, fixSystemProperties and
 * postInjectURLParameters; build the form body; run preExecute; check that operation's cache;
 * execute with a fresh client and cookie store; run postExecute; pass the body through
 * preprocessResponse and preProcessJSON; create the DTO and store it in the cache. Every hook
 * receives "Nfc" plus the operation name. The system properties DEBUG, LOG and LOG.folder switch
 * console and file logging, and any failure reaches the caller as a ServiceException.
 */
package com.renletia.emt.logic.base;

import com.renletia.emt.logic.EMTHelper;
import com.renletia.emt.model.dao.CommandDesfireRequestDAO;
import com.renletia.emt.model.dao.CommandDesfireResponseDAO;
import com.renletia.emt.model.dao.GetListAppsRequestDAO;
import com.renletia.emt.model.dao.GetListAppsResponseDAO;
import com.renletia.emt.model.dao.LogonAppWithWorkstationResponseDAO;
import com.renletia.emt.model.dao.OperationDesfireRequestDAO;
import com.renletia.emt.model.dao.OperationDesfireResponseDAO;
import com.renletia.emt.model.dto.CommandDesfireRequestDTO;
import com.renletia.emt.model.dto.CommandDesfireResponseDTO;
import com.renletia.emt.model.dto.GetListAppsRequestDTO;
import com.renletia.emt.model.dto.GetListAppsResponseDTO;
import com.renletia.emt.model.dto.LogonAppWithWorkstationRequestDTO;
import com.renletia.emt.model.dto.LogonAppWithWorkstationResponseDTO;
import com.renletia.emt.model.dto.OperationDesfireRequestDTO;
import com.renletia.emt.model.dto.OperationDesfireResponseDTO;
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
import org.apache.http.protocol.HttpContext;
import org.json.JSONObject;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

/**
 * La clase lógica para el servicio NfcService.
 */
public class BaseNfcLogic extends BaseLogic {

	/**
	 * Tag passed to LogD for every console message this class writes at debug level.
	 */
	private static final String TAG = BaseNfcLogic.class.getSimpleName();

	/**
	 * Response cache for logonAppWithWorkstation, keyed by the request DTO. It starts as a NoCache
	 * and can be swapped through its setter. The operation reads it before executing the request
	 * and writes each parsed result back afterwards; when it is set to null, both steps are
	 * skipped and every call goes to the network.
	 */
	private CacheInterface<LogonAppWithWorkstationRequestDTO, LogonAppWithWorkstationResponseDTO> logonAppWithWorkstationCache = new NoCache<LogonAppWithWorkstationRequestDTO, LogonAppWithWorkstationResponseDTO>();
	/**
	 * Cache for getListApps, read and written the same way; null disables both the lookup and the
	 * store.
	 */
	private CacheInterface<GetListAppsRequestDTO, GetListAppsResponseDTO> getListAppsCache = new NoCache<GetListAppsRequestDTO, GetListAppsResponseDTO>();
	/**
	 * Cache for operationDesfire, read and written the same way; null disables both the lookup and
	 * the store.
	 */
	private CacheInterface<OperationDesfireRequestDTO, OperationDesfireResponseDTO> operationDesfireCache = new NoCache<OperationDesfireRequestDTO, OperationDesfireResponseDTO>();
	/**
	 * Cache for commandDesfire only; commandDesfireSOAP never consults it.
	 */
	private CacheInterface<CommandDesfireRequestDTO, CommandDesfireResponseDTO> commandDesfireCache = new NoCache<CommandDesfireRequestDTO, CommandDesfireResponseDTO>();

	public BaseNfcLogic() {
		super();
		// Registers the shared EMTHelper instance through the inherited addFilter once per object,
		// before any operation can run on it.
		addFilter(EMTHelper.getInstance());
	}

	/**
	 * Método para llamar al servicio web
	 * {@code POST /nfc/security/LogonAppWithWorkStation.php} para realizar una
	 * operación {@code logonAppWithWorkstation}
	 * 
	 * 
	 * @param params
	 *            Parametros para enviar al servicio.
	 * @param responseInfo
	 * 			  Objeto opcional para obtener información sobre la respuesta.
	 * @return La respuesta del servicio web.
	 */
	public LogonAppWithWorkstationResponseDTO logonAppWithWorkstation(
			LogonAppWithWorkstationRequestDTO params, ResponseInfo responseInfo)
			throws ServiceException {
		// URL building, the request, parsing and caching all sit inside one try, so any exception,
		// checked or runtime, is printed, optionally logged to file and rethrown as a
		// ServiceException built from the original.
		try {
			// Creamos uno nuevo cada vez para no compartir cookies entre
			// requests.
			BasicCookieStore cookieStore = new BasicCookieStore();
			// A new cookie store per call, attached to a fresh context, means cookies set by one
			// response are never sent with a later request. The same store is handed to preExecute
			// and postExecute, so both hooks see only this call's cookies.
			HttpContext httpContext = new BasicHttpContext();
			httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);

			// La llamada al servicio tiene metodo POST
			String url = "${ServerURL}/nfc/security/LogonAppWithWorkStation.php";
			// The template itself holds only the ${ServerURL} token, so any ${user}, ${password},
			// ${workstation} or ${network} token the substitutions below look for can only come
			// from this hook.
			String urlSinProcesar = preInjectURLParameters(
					"Nfc", "logonAppWithWorkstation", url,
					params);

			// Each DTO placeholder follows the same rule: a non-null value replaces every
			// occurrence with its URL-encoded text, and a null value removes the token. Encoding
			// turns $, { and } into percent escapes, so an injected value can never form a new
			// ${...} token for fixSystemProperties to expand. For example, a user "a b" becomes
			// "a+b".
			if (params.getUser() != null) {
				if (urlSinProcesar.contains("${user}")) {
					urlSinProcesar = urlSinProcesar.replace(
							"${user}",
							URLEncoder.encode(String.valueOf(params.getUser()), "UTF-8"));
				}
			}
			else urlSinProcesar = urlSinProcesar.replace("${user}", "");
			
			if (params.getPassword() != null) {
				if (urlSinProcesar.contains("${password}")) {
					urlSinProcesar = urlSinProcesar.replace(
							"${password}",
							URLEncoder.encode(String.valueOf(params.getPassword()), "UTF-8"));
				}
			}
			else urlSinProcesar = urlSinProcesar.replace("${password}", "");
			
			if (params.getWorkstation() != null) {
				if (urlSinProcesar.contains("${workstation}")) {
					urlSinProcesar = urlSinProcesar.replace(
							"${workstation}",
							URLEncoder.encode(String.valueOf(params.getWorkstation()), "UTF-8"));
				}
			}
			else urlSinProcesar = urlSinProcesar.replace("${workstation}", "");
			
			if (params.getNetwork() != null) {
				if (urlSinProcesar.contains("${network}")) {
					urlSinProcesar = urlSinProcesar.replace(
							"${network}",
							URLEncoder.encode(String.valueOf(params.getNetwork()), "UTF-8"));
				}
			}
			else urlSinProcesar = urlSinProcesar.replace("${network}", "");

			// fixSystemProperties resolves the remaining ${name} tokens, ServerURL included, from
			// system properties. Afterwards every raw "|" becomes "%7C". Values injected above are
			// already encoded, so this only affects pipes that came from the template, the
			// pre-inject hook or a property value.
			String urlPreProcesada = fixSystemProperties(urlSinProcesar).replace(
					"|", URLEncoder.encode("|", "UTF-8"));
			// postInjectURLParameters receives the fully expanded URL, so anything it adds goes
			// through neither placeholder nor property expansion.
			String urlProcesada = postInjectURLParameters(
					"Nfc", "logonAppWithWorkstation",
					urlPreProcesada, params);

			// Console logging is on when DEBUG is unset or equals "true" in any letter case; any
			// other value, such as "false", silences these messages.
			if (System.getProperty("DEBUG") == null
					|| "true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
				LogD.d(TAG, BaseNfcLogic.class.getName() + " SENT:" + urlProcesada);
			}
			// File logging needs LOG to be "true"; log() then also requires LOG.folder to name an
			// existing directory.
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
				log("logonAppWithWorkstation", "REQUEST-URL", urlProcesada);
			}

			// Creamos un nuevo DefaulHttpClient cada vez
			DefaultHttpClient newHttpClient = HttpClientHelper.getInstance()
					.getNewHttpClient();
			// The POST goes to the final URL. The DTO values travel again in the form body below,
			// whether or not any placeholder used them.
			HttpPost httpPostMethod = new HttpPost(urlProcesada);

			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			// The body fields are User, Pwd, WorkStation and RedComercializacion. String.valueOf
			// turns a null getter result into the four-letter text null. So while a null value
			// merely removes its token from the URL, the body always carries all four fields.
			nameValuePairs.add(new BasicNameValuePair(
					"User",
					String.valueOf(params.getUser())));
			nameValuePairs.add(new BasicNameValuePair(
					"Pwd",
					String.valueOf(params.getPassword())));
			nameValuePairs.add(new BasicNameValuePair(
					"WorkStation",
					String.valueOf(params.getWorkstation())));
			nameValuePairs.add(new BasicNameValuePair(
					"RedComercializacion",
					String.valueOf(params.getNetwork())));
			// The body is sent as application/x-www-form-urlencoded in UTF-8, so non-ASCII
			// characters are percent-encoded as UTF-8 bytes.
			httpPostMethod.setEntity(new UrlEncodedFormEntity(nameValuePairs,
					"UTF-8"));
			// El cuerpo no se registra en el log porque contiene la contraseña
			preExecute("Nfc", "logonAppWithWorkstation",
					newHttpClient, httpPostMethod, cookieStore, httpContext);
			// The timer starts after preExecute, so the logged TIME covers the cache lookup and,
			// on a miss, the network exchange.
			long start = System.currentTimeMillis();

			HttpResponse httpResponse = null;
			
			LogonAppWithWorkstationResponseDTO result = null;

			// The lookup comes after the URL, the body and preExecute are done, so those steps run
			// even when a cached result is returned. A hit returns early: no request is sent,
			// responseInfo gets no status code, postExecute is not called and nothing is written
			// to the file log.
			if (this.logonAppWithWorkstationCache != null) {
				result = this.logonAppWithWorkstationCache.get(params);
				if (result == null) {
					if (System.getProperty("DEBUG") == null
							|| "true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
						LogD.d(TAG, BaseNfcLogic.class.getName() + " CACHE: NO HITS");
					}
				}
				else {
					long stop = System.currentTimeMillis();
					if (System.getProperty("DEBUG") == null
							|| "true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
						LogD.d(TAG, BaseNfcLogic.class.getName() + " CACHE: FOUND HIT, RETURNING CACHED RESULT");
						LogD.d(TAG, BaseNfcLogic.class.getName() + " FINISH-SENT:" + urlProcesada + " TIME:" + (stop - start));
					}
					// The inherited cacheHit hook receives the cached DTO and may return a
					// different object; its return value, cast back to the response type, is what
					// the caller gets.
					result = (LogonAppWithWorkstationResponseDTO) cacheHit(
							"Nfc", "logonAppWithWorkstation", params, result);
					return result;
				}
			}

			// The request runs with the per-call context, so the fresh cookie store collects any
			// cookies in the response.
			httpResponse = newHttpClient.execute(httpPostMethod,
					httpContext);
			
			long stop = System.currentTimeMillis();
			
			if (System.getProperty("DEBUG") == null
					|| "true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
				LogD.d(TAG, BaseNfcLogic.class.getName() + " FINISH-SENT:" + urlProcesada + " TIME:" + (stop - start));
			}

			// responseInfo is optional. When given, it receives the HTTP status whatever its
			// value, since no status check follows and a non-2xx body is parsed like any other.
			if (responseInfo != null) {
				responseInfo.setStatusCode(httpResponse
						.getStatusLine().getStatusCode());
			}
			// postExecute runs before the body is read, so it sees the response with its entity
			// still unconsumed, plus this exchange's cookies.
			postExecute("Nfc", "logonAppWithWorkstation",
					newHttpClient, httpPostMethod, httpResponse,
					cookieStore);

			String responseStr = "";
			
			// A response with no entity leaves responseStr empty, which the branch below turns
			// into an empty JSON object instead of a parse error.
			HttpEntity entity = httpResponse.getEntity();
			if (entity != null) {
				InputStream inputStream = entity.getContent();
				
				// convertStreamToString appends a newline to every line, so a one-line body
				// {"a":1} arrives as {"a":1} followed by a newline. preprocessResponse may then
				// rewrite the text before parsing.
				responseStr = convertStreamToString(inputStream);
				responseStr = preprocessResponse(
						"Nfc", "logonAppWithWorkstation", responseStr);
			}

			JSONObject response = null;

			// Only an exactly empty string takes the empty-object branch. A body holding one blank
			// line is "\n" here, unless preprocessResponse changes it, and goes to the JSONObject
			// constructor, which throws, so the call ends in a ServiceException. Both branches
			// pass the object through preProcessJSON.
			if ("".equals(responseStr)) {
				response = new JSONObject();
				response = preProcessJSON("Nfc",
						"logonAppWithWorkstation", response);
			} else {
				response = new JSONObject(responseStr);
				response = preProcessJSON("Nfc",
						"logonAppWithWorkstation", response);
			}

			// Unlike the SENT message, the received text is printed only when DEBUG is explicitly
			// "true", not when it is unset.
			if ("true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
				LogD.d(TAG, BaseNfcLogic.class.getName() + " RECEIVED:" + responseStr);
			}
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
				log("logonAppWithWorkstation", "RECEIVE",
						response.toString());
			}
			
			// The DAO singleton maps the processed JSON onto the response DTO; that same object is
			// both cached and returned.
			result = LogonAppWithWorkstationResponseDAO.getInstance().create(response);
			
			// Only results that were parsed successfully reach the cache; any exception above
			// skips this put, so failures are never cached.
			if (this.logonAppWithWorkstationCache != null) {
				this.logonAppWithWorkstationCache.put(params, result);
				if (System.getProperty("DEBUG") == null
						|| "true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
					LogD.d(TAG, BaseNfcLogic.class.getName() + " STORED RESULT IN CACHE");
				}
			}
			
			return result;
		} catch (Exception e) {
			// The stack trace is always printed; the ERROR entry reaches log.txt only when LOG is
			// "true".
			e.printStackTrace();
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
				log("logonAppWithWorkstation", "ERROR", e.toString());
			}
			// Callers see only ServiceException, whatever the original failure was: IO, JSON
			// parsing, URL encoding or a runtime error in a hook.
			throw new ServiceException(e);
		}
	}

	/**
	 * Método para llamar al servicio web
	 * {@code POST /nfc/desfiredmz/GetListApps.php} para realizar una
	 * operación {@code getListApps}
	 * 
	 * 
	 * @param params
	 *            Parametros para enviar al servicio.
	 * @param responseInfo
	 * 			  Objeto opcional para obtener información sobre la respuesta.
	 * @return La respuesta del servicio web.
	 */
	public GetListAppsResponseDTO getListApps(GetListAppsRequestDTO params,
			ResponseInfo responseInfo) throws ServiceException {
		// Follows the same request path as logonAppWithWorkstation, with a single auth code used
		// both as an optional URL placeholder and as a form field.
		try {
			// Creamos uno nuevo cada vez para no compartir cookies entre
			// requests.
			BasicCookieStore cookieStore = new BasicCookieStore();
			HttpContext httpContext = new BasicHttpContext();
			httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);

			// La llamada al servicio tiene metodo POST
			String url = "${ServerURL}/nfc/desfiredmz/GetListApps.php";
			String urlSinProcesar = preInjectURLParameters("Nfc", "getListApps", url,
					params);

			// ${authCode} is filled from the DTO only if preInjectURLParameters put it into the
			// URL; a null code removes the token.
			if (params.getAuthCode() != null) {
				if (urlSinProcesar.contains("${authCode}")) {
					urlSinProcesar = urlSinProcesar.replace(
							"${authCode}",
							URLEncoder.encode(String.valueOf(params.getAuthCode()), "UTF-8"));
				}
			}
			else urlSinProcesar = urlSinProcesar.replace("${authCode}", "");

			String urlPreProcesada = fixSystemProperties(urlSinProcesar).replace(
					"|", URLEncoder.encode("|", "UTF-8"));
			String urlProcesada = postInjectURLParameters(
					"Nfc", "getListApps", urlPreProcesada,
					params);

			if (System.getProperty("DEBUG") == null
					|| "true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
				LogD.d(TAG, BaseNfcLogic.class.getName() + " SENT:" + urlProcesada);
			}
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
				log("getListApps", "REQUEST-URL", urlProcesada);
			}

			// Creamos un nuevo DefaulHttpClient cada vez
			DefaultHttpClient newHttpClient = HttpClientHelper.getInstance()
					.getNewHttpClient();
			HttpPost httpPostMethod = new HttpPost(urlProcesada);

			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			// The body carries the code as AuthCode; a null code is sent as the text null.
			nameValuePairs.add(new BasicNameValuePair(
					"AuthCode",
					String.valueOf(params.getAuthCode())));
			httpPostMethod.setEntity(new UrlEncodedFormEntity(nameValuePairs,
					"UTF-8"));
			// Before preExecute, the whole request DTO is serialized through its DAO and written
			// at error level with an empty tag. This happens on every call, regardless of DEBUG
			// and LOG. A failure in that serialization aborts the call with a ServiceException
			// before anything is sent.
			LogD.e("","JSON SENT: " + GetListAppsRequestDAO.getInstance().serialize(params).toString());
			preExecute("Nfc", "getListApps",
					newHttpClient, httpPostMethod, cookieStore, httpContext);
			long start = System.currentTimeMillis();

			HttpResponse httpResponse = null;
			
			GetListAppsResponseDTO result = null;

			// Same cache rule as in logonAppWithWorkstation: a hit skips the network request, the
			// responseInfo status and postExecute.
			if (this.getListAppsCache != null) {
				result = this.getListAppsCache.get(params);
				if (result == null) {
					if (System.getProperty("DEBUG") == null
							|| "true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
						LogD.d(TAG, BaseNfcLogic.class.getName() + " CACHE: NO HITS");
					}
				}
				else {
					long stop = System.currentTimeMillis();
					if (System.getProperty("DEBUG") == null
							|| "true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
						LogD.d(TAG, BaseNfcLogic.class.getName() + " CACHE: FOUND HIT, RETURNING CACHED RESULT");
						LogD.d(TAG, BaseNfcLogic.class.getName() + " FINISH-SENT:" + urlProcesada + " TIME:" + (stop - start));
					}
					result = (GetListAppsResponseDTO) cacheHit(
							"Nfc", "getListApps", params, result);
					return result;
				}
			}

			httpResponse = newHttpClient.execute(httpPostMethod,
					httpContext);
			
			long stop = System.currentTimeMillis();
			
			if (System.getProperty("DEBUG") == null
					|| "true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
				LogD.d(TAG, BaseNfcLogic.class.getName() + " FINISH-SENT:" + urlProcesada + " TIME:" + (stop - start));
			}

			if (responseInfo != null) {
				responseInfo.setStatusCode(httpResponse
						.getStatusLine().getStatusCode());
			}
			postExecute("Nfc", "getListApps",
					newHttpClient, httpPostMethod, httpResponse,
					cookieStore);

			String responseStr = "";
			
			HttpEntity entity = httpResponse.getEntity();
			if (entity != null) {
				InputStream inputStream = entity.getContent();
				
				responseStr = convertStreamToString(inputStream);
				responseStr = preprocessResponse(
						"Nfc", "getListApps", responseStr);
			}

			JSONObject response = null;

			// An empty body, or a response with no entity, yields an empty JSON object rather than
			// an error.
			if ("".equals(responseStr)) {
				response = new JSONObject();
				response = preProcessJSON("Nfc", "getListApps", response);
			} else {
				response = new JSONObject(responseStr);
				response = preProcessJSON("Nfc", "getListApps", response);
			}

			if ("true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
				LogD.d(TAG, BaseNfcLogic.class.getName() + " RECEIVED:" + responseStr);
			}
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
				log("getListApps", "RECEIVE",
						response.toString());
			}
			
			// GetListAppsResponseDAO builds the DTO that is cached and returned.
			result = GetListAppsResponseDAO.getInstance().create(response);
			
			if (this.getListAppsCache != null) {
				this.getListAppsCache.put(params, result);
				if (System.getProperty("DEBUG") == null
						|| "true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
					LogD.d(TAG, BaseNfcLogic.class.getName() + " STORED RESULT IN CACHE");
				}
			}
			
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
				log("getListApps", "ERROR", e.toString());
			}
			// As in the other HTTP operations, every failure is wrapped in a ServiceException
			// after being printed and optionally logged.
			throw new ServiceException(e);
		}
	}

	/**
	 * Método para llamar al servicio web
	 * {@code POST /nfc/desfiredmz/OperationDesfire.php} para realizar una
	 * operación {@code operationDesfire}
	 * 
	 * 
	 * @param params
	 *            Parametros para enviar al servicio.
	 * @param responseInfo
	 * 			  Objeto opcional para obtener información sobre la respuesta.
	 * @return La respuesta del servicio web.
	 */
	public OperationDesfireResponseDTO operationDesfire(
			OperationDesfireRequestDTO params, ResponseInfo responseInfo)
			throws ServiceException {
		// Follows the same request path, with six DTO values. Each may fill a URL placeholder, and
		// each is always sent as a form field.
		try {
			// Creamos uno nuevo cada vez para no compartir cookies entre
			// requests.
			BasicCookieStore cookieStore = new BasicCookieStore();
			HttpContext httpContext = new BasicHttpContext();
			httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);

			// La llamada al servicio tiene metodo POST
			String url = "${ServerURL}/nfc/desfiredmz/OperationDesfire.php";
			String urlSinProcesar = preInjectURLParameters(
					"Nfc", "operationDesfire", url,
					params);

			// All six placeholders below follow one rule: the encoded value replaces the token
			// when it is non-null and present, and the token is removed when the value is null.
			if (params.getAuthCode() != null) {
				if (urlSinProcesar.contains("${authCode}")) {
					urlSinProcesar = urlSinProcesar.replace(
							"${authCode}",
							URLEncoder.encode(String.valueOf(params.getAuthCode()), "UTF-8"));
				}
			}
			else urlSinProcesar = urlSinProcesar.replace("${authCode}", "");
			
			if (params.getAppId() != null) {
				if (urlSinProcesar.contains("${appId}")) {
					urlSinProcesar = urlSinProcesar.replace(
							"${appId}",
							URLEncoder.encode(String.valueOf(params.getAppId()), "UTF-8"));
				}
			}
			else urlSinProcesar = urlSinProcesar.replace("${appId}", "");
			
			if (params.getOperation() != null) {
				if (urlSinProcesar.contains("${operation}")) {
					urlSinProcesar = urlSinProcesar.replace(
							"${operation}",
							URLEncoder.encode(String.valueOf(params.getOperation()), "UTF-8"));
				}
			}
			else urlSinProcesar = urlSinProcesar.replace("${operation}", "");
			
			if (params.getCommunicationId() != null) {
				if (urlSinProcesar.contains("${communicationId}")) {
					urlSinProcesar = urlSinProcesar.replace(
							"${communicationId}",
							URLEncoder.encode(String.valueOf(params.getCommunicationId()), "UTF-8"));
				}
			}
			else urlSinProcesar = urlSinProcesar.replace("${communicationId}", "");
			
			if (params.getSerial() != null) {
				if (urlSinProcesar.contains("${serial}")) {
					urlSinProcesar = urlSinProcesar.replace(
							"${serial}",
							URLEncoder.encode(String.valueOf(params.getSerial()), "UTF-8"));
				}
			}
			else urlSinProcesar = urlSinProcesar.replace("${serial}", "");
			
			if (params.getParam() != null) {
				if (urlSinProcesar.contains("${param}")) {
					urlSinProcesar = urlSinProcesar.replace(
							"${param}",
							URLEncoder.encode(String.valueOf(params.getParam()), "UTF-8"));
				}
			}
			else urlSinProcesar = urlSinProcesar.replace("${param}", "");

			String urlPreProcesada = fixSystemProperties(urlSinProcesar).replace(
					"|", URLEncoder.encode("|", "UTF-8"));
			String urlProcesada = postInjectURLParameters(
					"Nfc", "operationDesfire",
					urlPreProcesada, params);

			if (System.getProperty("DEBUG") == null
					|| "true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
				LogD.d(TAG, BaseNfcLogic.class.getName() + " SENT:" + urlProcesada);
			}
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
				log("operationDesfire", "REQUEST-URL",
						urlProcesada);
			}

			// Creamos un nuevo DefaulHttpClient cada vez
			DefaultHttpClient newHttpClient = HttpClientHelper.getInstance()
					.getNewHttpClient();
			HttpPost httpPostMethod = new HttpPost(urlProcesada);

			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			// Form names differ from the DTO getters: appId goes out as idAplication, operation as
			// typeOperation, communicationId as idComunication, serial as serialXML and param as
			// paramXML. Null values become the text null.
			nameValuePairs.add(new BasicNameValuePair(
					"AuthCode",
					String.valueOf(params.getAuthCode())));
			nameValuePairs.add(new BasicNameValuePair(
					"idAplication",
					String.valueOf(params.getAppId())));
			nameValuePairs.add(new BasicNameValuePair(
					"typeOperation",
					String.valueOf(params.getOperation())));
			nameValuePairs.add(new BasicNameValuePair(
					"idComunication",
					String.valueOf(params.getCommunicationId())));
			nameValuePairs.add(new BasicNameValuePair(
					"serialXML",
					String.valueOf(params.getSerial())));
			nameValuePairs.add(new BasicNameValuePair(
					"paramXML",
					String.valueOf(params.getParam())));
			httpPostMethod.setEntity(new UrlEncodedFormEntity(nameValuePairs,
					"UTF-8"));
			// As in getListApps, the serialized request DTO is written at error level on every
			// call, before preExecute.
			LogD.e("","JSON SENT: " + OperationDesfireRequestDAO.getInstance().serialize(params).toString());
			preExecute("Nfc", "operationDesfire",
					newHttpClient, httpPostMethod, cookieStore, httpContext);
			long start = System.currentTimeMillis();

			HttpResponse httpResponse = null;
			
			OperationDesfireResponseDTO result = null;

			// The cache check comes before the network call, with the same early return on a hit.
			if (this.operationDesfireCache != null) {
				result = this.operationDesfireCache.get(params);
				if (result == null) {
					if (System.getProperty("DEBUG") == null
							|| "true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
						LogD.d(TAG, BaseNfcLogic.class.getName() + " CACHE: NO HITS");
					}
				}
				else {
					long stop = System.currentTimeMillis();
					if (System.getProperty("DEBUG") == null
							|| "true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
						LogD.d(TAG, BaseNfcLogic.class.getName() + " CACHE: FOUND HIT, RETURNING CACHED RESULT");
						LogD.d(TAG, BaseNfcLogic.class.getName() + " FINISH-SENT:" + urlProcesada + " TIME:" + (stop - start));
					}
					result = (OperationDesfireResponseDTO) cacheHit(
							"Nfc", "operationDesfire", params, result);
					return result;
				}
			}

			httpResponse = newHttpClient.execute(httpPostMethod,
					httpContext);
			
			long stop = System.currentTimeMillis();
			
			if (System.getProperty("DEBUG") == null
					|| "true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
				LogD.d(TAG, BaseNfcLogic.class.getName() + " FINISH-SENT:" + urlProcesada + " TIME:" + (stop - start));
			}

			if (responseInfo != null) {
				responseInfo.setStatusCode(httpResponse
						.getStatusLine().getStatusCode());
			}
			postExecute("Nfc", "operationDesfire",
					newHttpClient, httpPostMethod, httpResponse,
					cookieStore);

			String responseStr = "";
			
			HttpEntity entity = httpResponse.getEntity();
			if (entity != null) {
				InputStream inputStream = entity.getContent();
				
				responseStr = convertStreamToString(inputStream);
				responseStr = preprocessResponse(
						"Nfc", "operationDesfire", responseStr);
			}

			// Unlike the other operations, the received text is printed before JSON parsing, so
			// with DEBUG set to "true" a body that fails to parse is still shown.
			if ("true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
				LogD.d(TAG, BaseNfcLogic.class.getName() + " RECEIVED:" + responseStr);
			}

			JSONObject response = null;

			if ("".equals(responseStr)) {
				response = new JSONObject();
				response = preProcessJSON("Nfc",
						"operationDesfire", response);
			} else {
				response = new JSONObject(responseStr);
				response = preProcessJSON("Nfc",
						"operationDesfire", response);
			}

			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
				log("operationDesfire", "RECEIVE",
						response.toString());
			}
			
			// OperationDesfireResponseDAO builds the result, which is then stored in the cache if
			// one is set.
			result = OperationDesfireResponseDAO.getInstance().create(response);
			
			if (this.operationDesfireCache != null) {
				this.operationDesfireCache.put(params, result);
				if (System.getProperty("DEBUG") == null
						|| "true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
					LogD.d(TAG, BaseNfcLogic.class.getName() + " STORED RESULT IN CACHE");
				}
			}
			
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
				log("operationDesfire", "ERROR", e.toString());
			}
			throw new ServiceException(e);
		}
	}

	/**
	 * Método para llamar al servicio web
	 * {@code POST /nfc/desfiredmz/CommandDesfire.php} para realizar una
	 * operación {@code commandDesfire}
	 * 
	 * 
	 * @param params
	 *            Parametros para enviar al servicio.
	 * @param responseInfo
	 * 			  Objeto opcional para obtener información sobre la respuesta.
	 * @return La respuesta del servicio web.
	 */
	public CommandDesfireResponseDTO commandDesfire(
			CommandDesfireRequestDTO params, ResponseInfo responseInfo)
			throws ServiceException {
		// Follows the same request path, with six command values used as URL placeholders and form
		// fields.
		try {
			// Creamos uno nuevo cada vez para no compartir cookies entre
			// requests.
			BasicCookieStore cookieStore = new BasicCookieStore();
			HttpContext httpContext = new BasicHttpContext();
			httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);

			// La llamada al servicio tiene metodo POST
			String url = "${ServerURL}/nfc/desfiredmz/CommandDesfire.php";
			String urlSinProcesar = preInjectURLParameters(
					"Nfc", "commandDesfire", url,
					params);

			// Placeholders are filled from authCode, code, description, commandId, data and
			// clientId; each is removed when its value is null.
			if (params.getAuthCode() != null) {
				if (urlSinProcesar.contains("${authCode}")) {
					urlSinProcesar = urlSinProcesar.replace(
							"${authCode}",
							URLEncoder.encode(String.valueOf(params.getAuthCode()), "UTF-8"));
				}
			}
			else urlSinProcesar = urlSinProcesar.replace("${authCode}", "");
			
			if (params.getCode() != null) {
				if (urlSinProcesar.contains("${code}")) {
					urlSinProcesar = urlSinProcesar.replace(
							"${code}",
							URLEncoder.encode(String.valueOf(params.getCode()), "UTF-8"));
				}
			}
			else urlSinProcesar = urlSinProcesar.replace("${code}", "");
			
			if (params.getDescription() != null) {
				if (urlSinProcesar.contains("${description}")) {
					urlSinProcesar = urlSinProcesar.replace(
							"${description}",
							URLEncoder.encode(String.valueOf(params.getDescription()), "UTF-8"));
				}
			}
			else urlSinProcesar = urlSinProcesar.replace("${description}", "");
			
			if (params.getCommandId() != null) {
				if (urlSinProcesar.contains("${commandId}")) {
					urlSinProcesar = urlSinProcesar.replace(
							"${commandId}",
							URLEncoder.encode(String.valueOf(params.getCommandId()), "UTF-8"));
				}
			}
			else urlSinProcesar = urlSinProcesar.replace("${commandId}", "");
			
			if (params.getData() != null) {
				if (urlSinProcesar.contains("${data}")) {
					urlSinProcesar = urlSinProcesar.replace(
							"${data}",
							URLEncoder.encode(String.valueOf(params.getData()), "UTF-8"));
				}
			}
			else urlSinProcesar = urlSinProcesar.replace("${data}", "");
			
			if (params.getClientId() != null) {
				if (urlSinProcesar.contains("${clientId}")) {
					urlSinProcesar = urlSinProcesar.replace(
							"${clientId}",
							URLEncoder.encode(String.valueOf(params.getClientId()), "UTF-8"));
				}
			}
			else urlSinProcesar = urlSinProcesar.replace("${clientId}", "");

			String urlPreProcesada = fixSystemProperties(urlSinProcesar).replace(
					"|", URLEncoder.encode("|", "UTF-8"));
			String urlProcesada = postInjectURLParameters(
					"Nfc", "commandDesfire", urlPreProcesada,
					params);

			if (System.getProperty("DEBUG") == null
					|| "true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
				LogD.d(TAG, BaseNfcLogic.class.getName() + " SENT:" + urlProcesada);
			}
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
				log("commandDesfire", "REQUEST-URL", urlProcesada);
			}

			// Creamos un nuevo DefaulHttpClient cada vez
			DefaultHttpClient newHttpClient = HttpClientHelper.getInstance()
					.getNewHttpClient();
			HttpPost httpPostMethod = new HttpPost(urlProcesada);

			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
			// Here the auth field is spelled authCode, while getListApps and operationDesfire send
			// AuthCode. commandId goes out as IdComando and clientId as IdCliente. Null values
			// become the text null.
			nameValuePairs.add(new BasicNameValuePair(
					"authCode",
					String.valueOf(params.getAuthCode())));
			nameValuePairs.add(new BasicNameValuePair(
					"Code",
					String.valueOf(params.getCode())));
			nameValuePairs.add(new BasicNameValuePair(
					"Description",
					String.valueOf(params.getDescription())));
			nameValuePairs.add(new BasicNameValuePair(
					"IdComando",
					String.valueOf(params.getCommandId())));
			nameValuePairs.add(new BasicNameValuePair(
					"Data",
					String.valueOf(params.getData())));
			nameValuePairs.add(new BasicNameValuePair(
					"IdCliente",
					String.valueOf(params.getClientId())));
			httpPostMethod.setEntity(new UrlEncodedFormEntity(nameValuePairs,
					"UTF-8"));
			// The serialized request DTO is written at error level on every call, before
			// preExecute.
			LogD.e("","JSON SENT: " + CommandDesfireRequestDAO.getInstance().serialize(params).toString());
			preExecute("Nfc", "commandDesfire",
					newHttpClient, httpPostMethod, cookieStore, httpContext);
			long start = System.currentTimeMillis();

			HttpResponse httpResponse = null;
			
			CommandDesfireResponseDTO result = null;

			// The cache check comes before the network call; a hit returns whatever cacheHit gives
			// back.
			if (this.commandDesfireCache != null) {
				result = this.commandDesfireCache.get(params);
				if (result == null) {
					if (System.getProperty("DEBUG") == null
							|| "true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
						LogD.d(TAG, BaseNfcLogic.class.getName() + " CACHE: NO HITS");
					}
				}
				else {
					long stop = System.currentTimeMillis();
					if (System.getProperty("DEBUG") == null
							|| "true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
						LogD.d(TAG, BaseNfcLogic.class.getName() + " CACHE: FOUND HIT, RETURNING CACHED RESULT");
						LogD.d(TAG, BaseNfcLogic.class.getName() + " FINISH-SENT:" + urlProcesada + " TIME:" + (stop - start));
					}
					// On a hit, cacheHit may swap the cached DTO for another object, which is what
					// the caller receives.
					result = (CommandDesfireResponseDTO) cacheHit("Nfc", "commandDesfire", params, result);
					return result;
				}
			}

			httpResponse = newHttpClient.execute(httpPostMethod,
					httpContext);
			
			long stop = System.currentTimeMillis();
			
			if (System.getProperty("DEBUG") == null
					|| "true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
				LogD.d(TAG, BaseNfcLogic.class.getName() + " FINISH-SENT:" + urlProcesada + " TIME:" + (stop - start));
			}

			if (responseInfo != null) {
				responseInfo.setStatusCode(httpResponse
						.getStatusLine().getStatusCode());
			}
			postExecute("Nfc", "commandDesfire",
					newHttpClient, httpPostMethod, httpResponse,
					cookieStore);

			String responseStr = "";
			
			HttpEntity entity = httpResponse.getEntity();
			if (entity != null) {
				InputStream inputStream = entity.getContent();
				
				responseStr = convertStreamToString(inputStream);
				responseStr = preprocessResponse(
						"Nfc", "commandDesfire", responseStr);
			}

			JSONObject response = null;

			if ("".equals(responseStr)) {
				response = new JSONObject();
				response = preProcessJSON("Nfc",
						"commandDesfire", response);
			} else {
				response = new JSONObject(responseStr);
				response = preProcessJSON("Nfc",
						"commandDesfire", response);
			}

			if ("true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
				LogD.d(TAG, BaseNfcLogic.class.getName() + " RECEIVED:" + responseStr);
			}
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
				log("commandDesfire", "RECEIVE",
						response.toString());
			}
			
			// CommandDesfireResponseDAO builds the result; the SOAP variant below never reaches a
			// DAO.
			result = CommandDesfireResponseDAO.getInstance().create(response);
			
			if (this.commandDesfireCache != null) {
				this.commandDesfireCache.put(params, result);
				if (System.getProperty("DEBUG") == null
						|| "true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
					LogD.d(TAG, BaseNfcLogic.class.getName() + " STORED RESULT IN CACHE");
				}
			}
			
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			if ("true".equalsIgnoreCase(System.getProperty("LOG"))) {
				log("commandDesfire", "ERROR", e.toString());
			}
			throw new ServiceException(e);
		}
	}

	/**
	 * Método para llamar al servicio SOAP {@code jSonCommandDesfireTSC} para
	 * realizar una operación {@code commandDesfireSOAP}
	 * 
	 * 
	 * @param params
	 *            Parametros para enviar al servicio.
	 * @param responseInfo
	 * 			  No se utiliza.
	 * @return Siempre {@code null}; la respuesta solo se registra en el log.
	 */
	public CommandDesfireResponseDTO commandDesfireSOAP(
			CommandDesfireRequestDTO params, ResponseInfo responseInfo)
			throws ServiceException {
		// Sends the commandDesfire fields as a SOAP request. Unlike the HTTP methods, it uses no
		// hooks, cache, filters, responseInfo or system-property expansion.
		try {
			
			// The endpoint is fixed here and is not expanded from ServerURL.
			String urlSeguro = "https://api.transit.example:8443/nfc/desfiredmz/instructions.asmx?WSDL";
			// Namespace definido en el servicio web
			String webNamespace = "https://api.transit.example/NFC/";
			// Metodo a llamar
			String methodName = "jSonCommandDesfireTSC";

			// Timeout in milliseconds handed to the transport: 60000 ms is one minute.
			int timeOut = 60000;

			// The SOAPAction value is the namespace followed directly by the method name, with no
			// separator.
			String SOAP_ACTION = webNamespace + methodName;

			// The request element uses the same namespace and method name as the action.
			SoapObject request = new SoapObject(webNamespace, methodName);

			// Propiedades que se envian al servidor
			
			if (params.getAuthCode() != null) {
				// Only non-null values become properties, so a missing field is left out of the
				// envelope, whereas commandDesfire sends it as the text null. The property names
				// match the commandDesfire form fields.
				request.addProperty(
						"authCode",
						params.getAuthCode());
			}
			
			if (params.getCode() != null) {
				request.addProperty(
						"Code",
						params.getCode());
			}
			
			if (params.getDescription() != null) {
				request.addProperty(
						"Description",
						params.getDescription());
			}
			
			if (params.getCommandId() != null) {
				request.addProperty(
						"IdComando",
						params.getCommandId());
			}
			
			if (params.getData() != null) {
				request.addProperty(
						"Data",
						params.getData());
			}
			
			if (params.getClientId() != null) {
				request.addProperty(
						"IdCliente",
						params.getClientId());
			}

			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
					110);

			// dotNet switches ksoap2 to .NET-compatible serialization of the envelope.
			soapEnvelope.dotNet = true;

			soapEnvelope.setOutputSoapObject(request);

			HttpTransportSE transport = new HttpTransportSE(urlSeguro,
					timeOut);

			// With debug on, the transport keeps requestDump and responseDump, which are printed
			// below after every call that completes.
			transport.debug = true;
			try {
				// call blocks until the reply arrives or the timeout passes, then fills
				// soapEnvelope.bodyIn with the parsed reply.
				transport.call(SOAP_ACTION, soapEnvelope);

				LogD.d(TAG, "HTTP REQUEST:\n" + transport.requestDump);
				LogD.d(TAG, "HTTP RESPONSE:\n" + transport.responseDump);

				// A SoapObject reply is accepted but not turned into a DTO; only a SoapFault
				// changes the outcome.
				if (soapEnvelope.bodyIn instanceof SoapObject) {
					SoapObject respuesta = (SoapObject) soapEnvelope.bodyIn;
				} else if (soapEnvelope.bodyIn instanceof SoapFault) {
					SoapFault fault = (SoapFault) soapEnvelope.bodyIn;
					// A fault becomes a plain Exception carrying the fault message, which the
					// outer catch turns into a ServiceException.
					throw new Exception(fault.getMessage());
				}
			} catch (IOException e) {
				// IO and XML parse errors are printed here and rethrown, so the outer catch wraps
				// them in a ServiceException.
				e.printStackTrace();
				// Rethrowing lets the outer catch wrap the IOException too.
				throw e;
			} catch (XmlPullParserException e) {
				System.out.println("XmlPullParserException");
				e.printStackTrace();
				// An XML parse error is rethrown the same way, after its name and stack trace are
				// printed.
				throw e;
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw new ServiceException(e);
		}
		// Reached only after a call whose reply was not a fault.
		return null;
	}
	
	/**
	 * Método privado para convertir un InputStream en un String.
	 *
	 * @param is El InputStream a convertir.
	 *
	 * @return Un String con el contenido del StringBuilder.
	 * @throws IOException
	 */
	private String convertStreamToString(InputStream is) throws IOException {
		// No charset is given, so the bytes are decoded with the platform default charset, unlike
		// the UTF-8 request body.
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));

		StringBuilder sb = new StringBuilder();

		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				// readLine drops \n, \r or \r\n terminators, and one \n is appended per line. So
				// "a\r\nb" becomes "a\nb\n", and an empty stream gives "".
				sb.append(line + "\n");
			}
		} finally {
			// Closing the reader in finally also closes the entity stream, even when reading fails
			// partway.
			reader.close();
		}

		return sb.toString();
	}

	/**
	 * Método para obtener el valor de las propiedades de sistema en un String.
	 *
	 * @param value El String a reemplazar.
	 *
	 * @return Nuevo valor de value, reemplazando los parametros con propiedades del sistema con su valor.
	 */
	private String fixSystemProperties(String value) {
		// Each pass expands the first ${ token and every other copy of it. Example: in
		// "${ServerURL}/nfc/desfiredmz/GetListApps.php", ini is 2, end is 11 and m is ServerURL.
		// With that property set to S, the result is "S/nfc/desfiredmz/GetListApps.php"; if it is
		// unset, the token becomes empty, leaving "/nfc/desfiredmz/GetListApps.php".
		while (value.contains("${")) {
			int ini = value.indexOf("${") + 2;
			// The search for } starts after the ${. A ${ with no later } gives end -1, so
			// substring throws and the calling operation ends in a ServiceException.
			int end = value.indexOf("}", ini);
			String m = value.substring(ini, end);
			String r = System.getProperty(m, "");
			// The loop re-checks the whole string, so a property value that itself contains a
			// ${...} token is expanded on a later pass.
			value = value.replace("${" + m + "}", r);
		}
		return value;
	}

	/**
	 * Seleccionar la cache de la respuesta de la operación
	 * {@code logonAppWithWorkstation}.
	 * 
	 * @param logonAppWithWorkstationCache la cache de la respuesta del servicio web.
	 */
	public void setLogonAppWithWorkstationCache(CacheInterface<LogonAppWithWorkstationRequestDTO, LogonAppWithWorkstationResponseDTO> logonAppWithWorkstationCache) {
		// Passing null turns caching off for this operation: both the lookup before the request
		// and the store after parsing are skipped.
		this.logonAppWithWorkstationCache = logonAppWithWorkstationCache;
	}

	/**
	 * Obtener la cache de la respuesta de la operación
	 * {@code logonAppWithWorkstation}
	 * 
	 * @return La cache de la respuesta del servicio web.
	 */
	public CacheInterface<LogonAppWithWorkstationRequestDTO, LogonAppWithWorkstationResponseDTO> getLogonAppWithWorkstationCache() {
		// Returns the same instance the operation uses, so anything stored in it is visible to
		// later calls.
		return this.logonAppWithWorkstationCache;
	}

	/**
	 * Seleccionar la cache de la respuesta de la operación
	 * {@code getListApps}.
	 * 
	 * @param getListAppsCache la cache de la respuesta del servicio web.
	 */
	public void setGetListAppsCache(CacheInterface<GetListAppsRequestDTO, GetListAppsResponseDTO> getListAppsCache) {
		// Passing null makes every getListApps call go to the network and store nothing.
		this.getListAppsCache = getListAppsCache;
	}

	/**
	 * Obtener la cache de la respuesta de la operación
	 * {@code getListApps}
	 * 
	 * @return La cache de la respuesta del servicio web.
	 */
	public CacheInterface<GetListAppsRequestDTO, GetListAppsResponseDTO> getGetListAppsCache() {
		return this.getListAppsCache;
	}

	/**
	 * Seleccionar la cache de la respuesta de la operación
	 * {@code operationDesfire}.
	 * 
	 * @param operationDesfireCache la cache de la respuesta del servicio web.
	 */
	public void setOperationDesfireCache(CacheInterface<OperationDesfireRequestDTO, OperationDesfireResponseDTO> operationDesfireCache) {
		// Passing null makes every operationDesfire call go to the network and store nothing.
		this.operationDesfireCache = operationDesfireCache;
	}

	/**
	 * Obtener la cache de la respuesta de la operación
	 * {@code operationDesfire}
	 * 
	 * @return La cache de la respuesta del servicio web.
	 */
	public CacheInterface<OperationDesfireRequestDTO, OperationDesfireResponseDTO> getOperationDesfireCache() {
		return this.operationDesfireCache;
	}

	/**
	 * Seleccionar la cache de la respuesta de la operación
	 * {@code commandDesfire}.
	 * 
	 * @param commandDesfireCache la cache de la respuesta del servicio web.
	 */
	public void setCommandDesfireCache(CacheInterface<CommandDesfireRequestDTO, CommandDesfireResponseDTO> commandDesfireCache) {
		// This cache affects only commandDesfire; commandDesfireSOAP ignores it.
		this.commandDesfireCache = commandDesfireCache;
	}

	/**
	 * Obtener la cache de la respuesta de la operación
	 * {@code commandDesfire}
	 * 
	 * @return La cache de la respuesta del servicio web.
	 */
	public CacheInterface<CommandDesfireRequestDTO, CommandDesfireResponseDTO> getCommandDesfireCache() {
		return this.commandDesfireCache;
	}

	/**
	 * Escribe una línea en el fichero log.txt.
	 * 
	 * @param service el nombre del servicio
	 * @param operation el estado (REQUEST-URL, ERROR, RECEIVE, etc).
	 * @param value información adicional para debug.
	 */
	private void log(String service, String operation, String value) {
		// Logging becomes a no-op under any of three guards: LOG.folder unset, not existing, or
		// not a directory. Callers have already checked that LOG is "true".
		if (System.getProperty("LOG.folder") == null) {
			return;
		}
		File f = new File(System.getProperty("LOG.folder"));
		if (!f.exists()) {
			return;
		}
		if (!f.isDirectory()) {
			return;
		}
		BufferedWriter out = null;
		try {
			// FileWriter opens in append mode, so entries accumulate across calls and runs; the
			// path is the folder plus "/log.txt".
			out = new BufferedWriter(new FileWriter(System.getProperty("LOG.folder") + "/log.txt", true));
			// Each entry is two lines. The first holds a yyyy-MM-dd HH:mm:ss timestamp and the
			// first two arguments, for example "<timestamp> getListApps RECEIVE"; the second holds
			// the value. Callers pass the operation name as service and the stage as operation.
			out.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + service + " " + operation);
			out.newLine();
			out.write(value);
			out.newLine();
			out.flush();
		} catch (IOException e) {
			// A write failure is printed and swallowed, so file logging never turns a successful
			// service call into a ServiceException.
			e.printStackTrace();
		} finally {
			if (out != null) {
				try {
					// Close failures are ignored; the data was already flushed before this point.
					out.close();
				} catch (IOException e2) {
				}
			}
		}
	}
}
