/*
 * Wraps two transit open-API calls, bus arrival estimates at a stop and a bus-only travel plan,
 * into older response DTOs. Each call builds a JSON body by string concatenation, posts it through
 * ConversionNewToOldObject with an access token, parses the reply into new-model objects, and
 * converts those to the legacy DTOs. The travel-plan call reads and fills a swappable cache held
 * in a field. The arrivals call does not cache its result but hands stop info to BaseEmtGEOLogic.
 * Any failure inside either call is rethrown as ServiceException, and system properties decide
 * whether it is also appended to a log file.
 */
package com.renletia.emt.logic.base;

import com.renletia.emt.Const;
import com.renletia.emt.logic.EMTHelper;
import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.model.dto.DescriptionRouteDataDTO;
import com.renletia.emt.model.dto.EstimateIncidentArriveDTO;
import com.renletia.emt.model.dto.EstimateIncidentListArriveDTO;
import com.renletia.emt.model.dto.EstimateIncidentListAudioDTO;
import com.renletia.emt.model.dto.GetEstimatesIncidentRequestDTO;
import com.renletia.emt.model.dto.GetEstimatesIncidentResponseDTO;
import com.renletia.emt.model.dto.GetStreetRouteRequestDTO;
import com.renletia.emt.model.dto.GetStreetRouteResponseDTO;
import com.renletia.emt.model.dto.ListenDTO;
import com.renletia.emt.newModel.ConversionNewToOldObject;
import com.renletia.emt.newModel.EstimateIncident.NewEstimateIncident;
import com.renletia.emt.newModel.GetStreetRoute.NewSection;
import com.renletia.emt.utils.LogD;
import com.mobivery.logic.ServiceException;
import com.mobivery.utils.BaseLogic;
import com.mobivery.utils.CacheInterface;
import com.mobivery.utils.NoCache;
import com.mobivery.utils.ResponseInfo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

/**
 * EmtMedia interface base class.
 *
 *
 * Security properties:<br/>
 * LOG: Enables/disables log. Default: "false".<br/>
 * DEBUG: Enables/disables cache debug messages. Default: "true". <br/>
 * LOG.folder (only if log is enabled) Where the log file will be saved.
 */
public class BaseEmtMediaLogic extends BaseLogic {

    private static final String TAG = BaseEmtMediaLogic.class.getSimpleName();

    /**
     * Defaults to NoCache. Both the lookup and the store in getStreetRoute are skipped when this
     * is null, so null also turns caching off.
     */
    private CacheInterface<GetStreetRouteRequestDTO, GetStreetRouteResponseDTO> getStreetRouteCache = new NoCache<GetStreetRouteRequestDTO, GetStreetRouteResponseDTO>();

    /**
     * Registers the EMTHelper singleton as a filter through BaseLogic before any call is made.
     */
    public BaseEmtMediaLogic() {

        // filters
        addFilter(EMTHelper.getInstance());
    }

    /**
     * getEstimatesIncident
     */
    public GetEstimatesIncidentResponseDTO getEstimatesIncident(GetEstimatesIncidentRequestDTO request, ResponseInfo responseInfo) throws ServiceException
    {

        try{



            GetEstimatesIncidentResponseDTO getEstimatesIncidentResponseDTO = new GetEstimatesIncidentResponseDTO();


            // An empty line id asks for every line at the stop. For example, stop "72" with line
            // "" gives the path "v3/transport/busemtmad/stops/72/arrives/all/" after the base URL.
            String METHOD_URL = Const.OPENAPI_BASE_URL +"v3/transport/busemtmad/stops/" + request.getIdStop() + "/arrives/" + (request.getIdLine().equals("")?"all":request.getIdLine()) + "/";

            // Request values are inserted as they are, with no escaping. The last field's closing
            // quote comes from the line after it.
            String jsonData = "{\"statistics\":\""+request.getStatistics()+"\",";
            jsonData += "\"cultureInfo\":\""+request.getCultureInfo()+"\",";
            jsonData += "\"Text_StopRequired_YN\":\""+request.getTxtStopRequiredYN()+"\",";
            jsonData += "\"Text_EstimationsRequired_YN\":\""+request.getTxtEstimationRequiredYN()+"\",";
            jsonData += "\"Text_IncidencesRequired_YN\":\""+request.getTxtIncidencesRequiredYN()+"\",";
            jsonData += "\"DateTime_Referenced_Incidencies_YYYYMMDD\":\""+request.getDateTimeReferencedIncidencesYYYYMMDD()+"\",";
            jsonData += "\"secretAudioEstimationsReq\":\""+request.getAudioEstimationRequiredYN();
            jsonData += "\"}";

            JSONObject tempJsonObj = new JSONObject(ConversionNewToOldObject.getOpenApiData(METHOD_URL,"POST",ConversionNewToOldObject.getAccessToken(),jsonData));

            List<NewEstimateIncident> estimateIncidentList = new ArrayList<NewEstimateIncident>();
            // The path data[0].Arrive is looked up again on each pass. If "data" or "Arrive" is
            // absent, optJSONArray yields null and the NullPointerException ends in the outer
            // catch as a ServiceException.
            for(int i = 0; i<tempJsonObj.optJSONArray("data").optJSONObject(0).optJSONArray("Arrive").length();i++)
            {
                NewEstimateIncident tempGetEstimateIncident = new NewEstimateIncident();
                tempGetEstimateIncident = tempGetEstimateIncident.parse(tempJsonObj.optJSONArray("data").optJSONObject(0).optJSONArray("Arrive").optJSONObject(i));
                estimateIncidentList.add(tempGetEstimateIncident);
            }

            getEstimatesIncidentResponseDTO.setErrorCode(tempJsonObj.optString("code"));
            // Code "00" carries a plain string description. Code "80" carries an array of
            // per-language objects.
            if(tempJsonObj.optString("code").equals("00")){
                getEstimatesIncidentResponseDTO.setDescription(tempJsonObj.optString("description"));
            }else if(tempJsonObj.optString("code").equals("80")) {
                // The language is upper-cased to match the keys, so "es" becomes "ES" and is read
                // from element 0, and "en" is read from element 1. For any other language, or any
                // other code, the description stays unset.
                String tempLang = Locale.getDefault().getLanguage().toUpperCase();
                switch (tempLang){
                    case "ES":
                        getEstimatesIncidentResponseDTO.setDescription(tempJsonObj.optJSONArray("description").optJSONObject(0).optString(tempLang));
                        break;
                    case "EN":
                        getEstimatesIncidentResponseDTO.setDescription(tempJsonObj.optJSONArray("description").optJSONObject(1).optString(tempLang));
                        break;
                }
            }
            // The legacy incident and stop parts are not filled from this API.
            getEstimatesIncidentResponseDTO.setIncident(null);
            getEstimatesIncidentResponseDTO.setStop(null);
            //EstimatesIncident arrives
            List<ArriveDTO> getArriveList = ConversionNewToOldObject.converGetEstimatesIncidentObject(estimateIncidentList) ;
            EstimateIncidentArriveDTO estimateIncidentArriveDTO = new EstimateIncidentArriveDTO();
            EstimateIncidentListArriveDTO getListArriveList = new EstimateIncidentListArriveDTO();
            getListArriveList.setArrive(getArriveList);
            EstimateIncidentListAudioDTO getListAudioList= new EstimateIncidentListAudioDTO();
            ListenDTO listenDTO= new ListenDTO();
            // The Listen list always holds exactly one entry. Its audio is set only when data[0]
            // has an "Audio" object.
            if(tempJsonObj.optJSONArray("data").optJSONObject(0).optJSONObject("Audio") != null) {
                listenDTO.setAudio(tempJsonObj.optJSONArray("data").optJSONObject(0).optJSONObject("Audio").optString("Audio"));
            }
            List<ListenDTO> listenDTOList = new ArrayList<ListenDTO>();
            listenDTOList.add(listenDTO);
            getListAudioList.setListen(listenDTOList);
            estimateIncidentArriveDTO.setArriveEstimationList(getListArriveList);
            estimateIncidentArriveDTO.setAudioEstimationList(getListAudioList);
            getEstimatesIncidentResponseDTO.setArrives(estimateIncidentArriveDTO);

            // This has its own try, so a failure while caching stop info is only logged and the
            // arrivals are still returned. This log call is not gated by the LOG property, but log
            // writes nothing unless LOG.folder names an existing directory.
            try {
                if (tempJsonObj.optJSONArray("data").optJSONObject(0).optJSONArray("StopInfo").optJSONObject(0) != null)
                    BaseEmtGEOLogic.cacheStopInfoFromArrives(tempJsonObj.optJSONArray("data").optJSONObject(0).optJSONArray("StopInfo").optJSONObject(0));
            } catch (Exception e) {
                log("getEstimatesIncident cache StopInfo","ERROR", e.toString());
            }


            return getEstimatesIncidentResponseDTO;

        }catch (Exception e){

            // Any parse, network or null failure above is wrapped in ServiceException. It is
            // written to the file only when the LOG property equals "true", ignoring case.
            e.printStackTrace();
            if("true".equalsIgnoreCase(System.getProperty("LOG"))) {
                log("getEstimatesIncident","ERROR", e.toString());
            }
            throw new ServiceException(e);
        }

    }

    public GetStreetRouteResponseDTO getStreetRoute(GetStreetRouteRequestDTO request, ResponseInfo responseInfo) throws ServiceException
    {

        try{

            GetStreetRouteResponseDTO getStreetRouteResponseDTO = new GetStreetRouteResponseDTO();

            String METHOD_URL = Const.OPENAPI_BASE_URL +"v1/transport/maas/travelplan/";

            // A non-null cached entry is returned through cacheHit without contacting the API.
            // Debug lines print when DEBUG is unset or is "true".
            if (getStreetRouteCache != null) {
                GetStreetRouteResponseDTO cachedResponse = getStreetRouteCache.get(request);
                if (cachedResponse != null) {
                    if (System.getProperty("DEBUG")==null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
                        LogD.d(TAG, BaseEmtMediaLogic.class.getName() + " CACHE: FOUND HIT, RETURNING CACHED RESULT");
                    }
                    return (GetStreetRouteResponseDTO) cacheHit("EmtMedia", "getStreetRoute", request, cachedResponse);
                }
                if (System.getProperty("DEBUG")==null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
                    LogD.d(TAG, BaseEmtMediaLogic.class.getName() + " CACHE: NO HITS");
                }
            }

            // Longitude is sent as coordinateX and latitude as coordinateY. "º" is removed from
            // both place names. The culture comes from the device locale, and only buses are
            // allowed. A null origin or destination name throws at replace and ends in the catch.
            String requestJson ="{\"routeType\": \"M\",\"coordinateXFrom\":"+request.getLongitudeFrom()+",\"coordinateYFrom\":"+request.getLatitudeFrom()+",\"coordinateXTo\":"+request.getLongitudeTo()+",\"coordinateYTo\":"+request.getLatitudeTo()+",\"originName\": \""+request.getOriginName().replace("º","")+"\",\"destinationName\": \""+request.getDestinationName().replace("º","")+"\",\"day\":"+request.getDay()+",\"month\":"+request.getMonth()+",\"year\":"+request.getYear()+",\"hour\":"+request.getHour()+",\"minute\":"+request.getMinute()+",\"culture\":\""+Locale.getDefault().getLanguage()+"\",\"allowBus\": true,\"allowBike\": false,\"allowMetro\": false,\"allowTrain\": false}";

            // Diacritics are stripped and apostrophes removed across the whole body. For example,
            // a name "Plaza d'España" is sent as "Plaza dEspana".
            String data = StringUtils.stripAccents(requestJson).replaceAll("'","");



            JSONObject tempJsonObject = new JSONObject(ConversionNewToOldObject.getOpenApiData(METHOD_URL,"POST",ConversionNewToOldObject.getAccessToken(),data));
            List<NewSection> newSectionList = new ArrayList<NewSection>();
            for(int i =0; i<tempJsonObject.optJSONObject("data").optJSONArray("sections").length();i++)
            {
                NewSection tempSection = new NewSection();
                tempSection = tempSection.parse(tempJsonObject.optJSONObject("data").optJSONArray("sections").optJSONObject(i));
                newSectionList.add(tempSection);
            }
            getStreetRouteResponseDTO.setErrorCode(tempJsonObject.optString("code"));
            getStreetRouteResponseDTO.setDescription(tempJsonObject.optString("description"));
            DescriptionRouteDataDTO tempDescriptionRouteData = new DescriptionRouteDataDTO();
            // The duration is read as a double and truncated, so 37.8 becomes "37". If the key is
            // missing, optDouble gives NaN, which casts to 0 and yields "0".
            tempDescriptionRouteData.setLongJourney(String.valueOf((int)tempJsonObject.optJSONObject("data").optDouble("duration")));
            tempDescriptionRouteData.setDescriptionDate(tempJsonObject.optJSONObject("data").optString("description"));
            tempDescriptionRouteData.setDescriptionInitTime(tempJsonObject.optJSONObject("data").optString("departureTime"));
            tempDescriptionRouteData.setDescriptionEstimateArrivalTime(tempJsonObject.optJSONObject("data").optString("arrivalTime"));
            // The transfer count is always reported as "0", whatever the sections contain.
            tempDescriptionRouteData.setTransfers("0");
            getStreetRouteResponseDTO.setListRouteData(ConversionNewToOldObject.converGetListStreetRouteObject(newSectionList,tempDescriptionRouteData));

            if (getStreetRouteCache != null) {

                // The whole converted response is stored with the request object as its key.
                // Whether a later request counts as a hit depends on the cache implementation.
                getStreetRouteCache.put(request, getStreetRouteResponseDTO);

                if (System.getProperty("DEBUG")==null || "true".equalsIgnoreCase(System.getProperty("DEBUG"))) {
                    LogD.d(TAG, BaseEmtMediaLogic.class.getName() + " STORED RESULT IN CACHE");
                }
            }

            return getStreetRouteResponseDTO;

        }catch (Exception e){

            e.printStackTrace();
            if("true".equalsIgnoreCase(System.getProperty("LOG"))) {
                log("getStreetRoute","ERROR", e.toString());
            }
            throw new ServiceException(e);
        }

    }

    /**
     * Replacing the cache affects only later calls. Passing null disables both reading and
     * writing.
     */
    public void setGetStreetRouteCache(CacheInterface<GetStreetRouteRequestDTO, GetStreetRouteResponseDTO> getStreetRouteCache) {
        this.getStreetRouteCache = getStreetRouteCache;
    }

    public CacheInterface<GetStreetRouteRequestDTO, GetStreetRouteResponseDTO> getGetStreetRouteCache() {
        return getStreetRouteCache;
    }

    /**
     * Appends two lines to log.txt inside the LOG.folder directory: first the timestamp, method
     * and state, then the text. It returns silently when the property is unset or the path is not
     * a directory.
     */
    private void log(String method, String state, String textToLog) {

        String folderPath = System.getProperty("LOG.folder");
        if (folderPath == null) return;
        File folder = new File(folderPath);
        if (!folder.exists() || !folder.isDirectory()) return;

        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new FileWriter(folderPath + "/log.txt", true));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = sdf.format(new Date());
            bw.write(time + " " + method + " " + state);
            bw.newLine();
            bw.write(textToLog);
            bw.newLine();
            bw.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bw != null) try {
                bw.close();
            } catch (IOException e) {
            }
        }
    }

}
