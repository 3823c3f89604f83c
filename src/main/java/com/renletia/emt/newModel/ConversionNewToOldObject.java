/*
 * Turns responses from the Open API into the app's DTO model, and also runs the HTTPS calls that
 * fetch them. getAccessToken logs in through getOpenApiData and caches the token in static fields;
 * activeAccessToken keeps that cache fresh while calls keep coming. getOpenApiData sends every
 * request with the same device, location and app headers, then returns the whole body as one
 * string through readStream. Each conver* method turns a list of the new objects into a fresh list
 * of DTOs, copying field by field and parsing some strings into numbers. converGetStreetObject
 * hands each site's stops to converGetStopsFromStopStreetObject.
 */
package com.renletia.emt.newModel;

import android.content.Context;
import android.util.Base64;

import com.renletia.emt.Const;
import com.renletia.emt.R;
import com.renletia.emt.extras.TLSSocketFactory;
import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.model.dto.BusLegDTO;
import com.renletia.emt.model.dto.BusLegInfoDTO;
import com.renletia.emt.model.dto.CalendarItemDTO;
import com.renletia.emt.model.dto.CoordinateDTO;
import com.renletia.emt.model.dto.DayTypeDTO;
import com.renletia.emt.model.dto.DescriptionRouteDataDTO;
import com.renletia.emt.model.dto.DirectionDTO;
import com.renletia.emt.model.dto.GetNodesLinesItemDTO;
import com.renletia.emt.model.dto.GetRouteLinesItemDTO;
import com.renletia.emt.model.dto.LineDTO;
import com.renletia.emt.model.dto.LineInfoDTO;
import com.renletia.emt.model.dto.ListLineInfoDTO;
import com.renletia.emt.model.dto.ListRouteSectionDTO;
import com.renletia.emt.model.dto.ListRouteSectionInfo;
import com.renletia.emt.model.dto.RouteDataDTO;
import com.renletia.emt.model.dto.RouteDataListItemDTO;
import com.renletia.emt.model.dto.RouteList;
import com.renletia.emt.model.dto.RouteSectionDTO;
import com.renletia.emt.model.dto.SectionDTO;
import com.renletia.emt.model.dto.SectionInfo;
import com.renletia.emt.model.dto.SiteDTO;
import com.renletia.emt.model.dto.StopDTO;
import com.renletia.emt.model.dto.WalkingLegDTO;
import com.renletia.emt.model.dto.WalkingLegInfoDTO;
import com.renletia.emt.newModel.Calendar.NewCalendar;
import com.renletia.emt.newModel.EstimateIncident.NewEstimateIncident;
import com.renletia.emt.newModel.GetStreetRoute.NewSection;
import com.renletia.emt.newModel.Incidents.NewFeed;
import com.renletia.emt.newModel.InfoLineExtended.NewInfoLineExtended;
import com.renletia.emt.newModel.NodeLines.NewNodeLine;
import com.renletia.emt.newModel.Places.NewPlacesListData;
import com.renletia.emt.newModel.Places.NewPlacesStreet;
import com.renletia.emt.newModel.RouteLineRoute.RouteLinesItemNew;
import com.renletia.emt.newModel.Street.NewSite;
import com.renletia.emt.newModel.Street.NewStopDataLineStreet;
import com.renletia.emt.newModel.Street.NewStopStreet;
import com.renletia.emt.newModel.stopsLine.NewLineTimeTable;
import com.renletia.emt.newModel.stopsLine.NewStopLine;
import com.renletia.emt.newModel.stopsLine.NewTypeOfDays;
import com.renletia.emt.rss.RssItemEMT;
import com.renletia.emt.utils.DeviceUtils;

import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class ConversionNewToOldObject {

    /**
     * Used as both the connect timeout and the read timeout, in milliseconds, so each phase may
     * wait up to 15 seconds.
     */
    private static final int TIME_OUT = 15000;
    /**
     * The token, its last-use time in epoch milliseconds and its lifetime in seconds are static,
     * so every caller in the process shares them. getAccessToken is not synchronized, so two
     * threads may both log in and the last write wins.
     */
    private static String cachedAccessToken;
    private static long lastTimeCachedAccessToken;
    private static long activedTimeAccessToken;

    /**
     * Returns the cached token unless it is missing, empty, never stamped, or expired according to
     * activeAccessToken. In that case it logs in with a GET and no token, so getOpenApiData sends
     * the client credentials instead. The first element of the "data" array supplies the new token
     * and its lifetime in seconds. The check order matters: activeAccessToken runs only when a
     * token exists, and a true result also moves the last-use stamp forward. Parse errors raise
     * JSONException and leave the old values in place.
     */
    public static String getAccessToken() throws IOException, JSONException, KeyManagementException, NoSuchAlgorithmException {
        if(cachedAccessToken == null || cachedAccessToken.equals("") || lastTimeCachedAccessToken == 0 || !activeAccessToken()) {
            String response = getOpenApiData(Const.OPENAPI_BASE_URL + "v2/mobilitylabs/user/login/", "GET", null, null);
            JSONObject jsonResponse = new JSONObject(response);
            cachedAccessToken =jsonResponse.getJSONArray("data").getJSONObject(0).getString("accessToken");
            activedTimeAccessToken = jsonResponse.getJSONArray("data").getJSONObject(0).getInt("tokenSecExpiration");
            // The stamp is set only after both values are read, so a malformed response never
            // leaves a fresh stamp beside a stale token.
            lastTimeCachedAccessToken = new Date().getTime();
        }
        return cachedAccessToken;
    }

    // The token stays valid while it is used within its expiration window; each use restarts the window
    private static boolean activeAccessToken() {
        // Example: with a 3600 s lifetime and the last use 3599.9 s ago, integer division gives
        // 3599, which is not above 3600, so the token is kept and the stamp is reset to now. At
        // 3601.2 s the result is 3601, so the method returns false and the stamp is left
        // unchanged.
        long time= new Date().getTime();
        if(((time - lastTimeCachedAccessToken) / 1000) > activedTimeAccessToken) {
            return false;
        }
        lastTimeCachedAccessToken = time;
        return true;
    }

    /**
     * Opens one HTTPS connection through the TLS socket factory, sets the request headers, writes
     * the optional JSON body, and reads the whole response. Location, user and device ids come
     * from the SDK singleton and preferences on every call, so the SDK must be set up first.
     * String.valueOf turns a null latitude or longitude into the text "null". getInputStream
     * throws IOException on an HTTP error status, so callers only ever get the body of a
     * successful response. The connection is closed in the finally block whether the call succeeds
     * or throws.
     */
    public static String getOpenApiData(String urlRaw, String method, String authentication, String body) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        TLSSocketFactory tlsSocketFactory = new TLSSocketFactory();
        Context context = EMTingSDK.getInstance().getContext();
        String userId = EMTingSDK.getInstance().getUserLoggedId();
        String deviceId = DeviceUtils.device_getId(context);
        Double latitude = PrivatePreferencesManager.getLocation(context).getLatitude();
        Double longitude = PrivatePreferencesManager.getLocation(context).getLongitude();
        HttpsURLConnection urlConnection = null;
        try {
            URL url = new URL(urlRaw);
            urlConnection = (HttpsURLConnection) url.openConnection();
            urlConnection.setSSLSocketFactory(tlsSocketFactory);
            urlConnection.setRequestMethod(method);
            urlConnection.setRequestProperty("userId", userId);
            urlConnection.setRequestProperty("latitude", String.valueOf(latitude));
            urlConnection.setRequestProperty("longitude", String.valueOf(longitude));
            urlConnection.setRequestProperty("appPlatform", "Android");
            urlConnection.setRequestProperty("appPlatformVersion", PrivatePreferencesManager.getBrandOS(context));
            urlConnection.setRequestProperty("appName", context.getString(R.string.app_name));
            urlConnection.setRequestProperty("appVersion", PrivatePreferencesManager.getVersionApp(context));
            urlConnection.setRequestProperty("deviceId", deviceId);
            // The language header is the default locale's language code in upper case, for example
            // "ES" for Spanish.
            urlConnection.setRequestProperty("language", Locale.getDefault().getLanguage().toUpperCase());
            // A null authentication argument means "not logged in yet", which is the case
            // getAccessToken uses. The client id and pass key are then sent after being decoded
            // from Base64 constants. Otherwise only the token header is sent.
            if(authentication == null) {
                urlConnection.setRequestProperty("X-ClientId", new String(Base64.decode(Const.openApiXClientId, Base64.DEFAULT)));
                urlConnection.setRequestProperty("passKey", new String(Base64.decode(Const.openApiPassKey, Base64.DEFAULT)));
            } else {
                urlConnection.setRequestProperty("accessToken", authentication);
            }
            // A body makes the connection an output connection and sends it as UTF-8 JSON. Opening
            // the output stream sends the request, so any header must be set before this block.
            if(body != null) {
                urlConnection.setRequestProperty("Content-Type","application/json");
                urlConnection.setDoInput(true);
                urlConnection.setDoOutput(true);
                urlConnection.setUseCaches (false);
                OutputStream os = urlConnection.getOutputStream();
                byte[] output = body.getBytes("UTF-8");
                os.write(output);
                os.close();
            }
            urlConnection.setConnectTimeout(TIME_OUT);
            urlConnection.setReadTimeout(TIME_OUT);
            // readStream closes the reader, and with it the input stream, before disconnect runs
            // in the finally block.
            InputStream inputStream = urlConnection.getInputStream();
            return readStream(inputStream);

        } finally {
            if(urlConnection!=null){
                urlConnection.disconnect();
            }
        }
    }

    /**
     * Reads the stream line by line with readLine and joins the lines with no separator, so line
     * breaks in the response are lost. That is harmless for JSON but would join lines in plain
     * text. An empty stream yields "".
     */
    private static String readStream(InputStream inputStream) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, Charset.forName("UTF-8")));
        StringBuilder sb = new StringBuilder();
        String line;
        while((line = in.readLine())!=null){
            sb.append(line);
        }
        in.close();
        return sb.toString();
    }

    /**
     * Builds one ListLineInfoDTO per line and returns them sorted by order, ascending. The group
     * string is parsed with Integer.valueOf, so a non-numeric group throws NumberFormatException
     * and fails the whole conversion.
     */
    public static List<ListLineInfoDTO> converGetListLinesObject(List<NewLine> linesList) {
        List<ListLineInfoDTO> listLineInfoDTOs = new ArrayList<>();

        for (NewLine newLine : linesList) {
            ListLineInfoDTO listLineInfoDTO = new ListLineInfoDTO();
            listLineInfoDTO.setGroupNumber(Integer.valueOf(newLine.getGroup()));
            listLineInfoDTO.setDateFirst(newLine.getStartDate());
            listLineInfoDTO.setDateEnd(newLine.getEndDate());
            listLineInfoDTO.setLine(newLine.getLine());
            listLineInfoDTO.setLabel(newLine.getLabel());
            listLineInfoDTO.setNameA(newLine.getNameA());
            listLineInfoDTO.setNameB(newLine.getNameB());
            listLineInfoDTO.setOrder(newLine.getOrder());
            listLineInfoDTO.setColor(newLine.getColor());
            listLineInfoDTO.setForecolor(newLine.getForecolor());
            listLineInfoDTOs.add(listLineInfoDTO);
        }
        // The sort calls compareTo on first.getOrder(), so a null order throws
        // NullPointerException. Collections.sort is stable, so lines with equal order keep their
        // input order.
        Collections.sort(listLineInfoDTOs, (first, second) -> first.getOrder().compareTo(second.getOrder()));
        return listLineInfoDTOs;
    }

    /**
     * Copies each route item one to one in input order. Stop order, distances and direction pass
     * through unchanged, and nothing is sorted or filtered here.
     */
    public static List<GetRouteLinesItemDTO> converGetRouteLineRouteObject(List<RouteLinesItemNew> listRouteLinesItem) {
        List<GetRouteLinesItemDTO> getRouteLinesItemDTOs = new ArrayList<>();
        for (RouteLinesItemNew routeLinesItemNew : listRouteLinesItem) {
            GetRouteLinesItemDTO getRouteLinesItemDTO = new GetRouteLinesItemDTO();
            getRouteLinesItemDTO.setLine(routeLinesItemNew.getLine());
            getRouteLinesItemDTO.setSecDetail(routeLinesItemNew.getSecDetail());
            getRouteLinesItemDTO.setOrderDetail(routeLinesItemNew.getOrderDetail());
            getRouteLinesItemDTO.setLine(routeLinesItemNew.getLine());
            getRouteLinesItemDTO.setNode(routeLinesItemNew.getNode());
            getRouteLinesItemDTO.setDistance(routeLinesItemNew.getDistance());
            getRouteLinesItemDTO.setDistPreviousStop(routeLinesItemNew.getDistPreviousStop());
            getRouteLinesItemDTO.setName(routeLinesItemNew.getName());
            getRouteLinesItemDTO.setLatitude(routeLinesItemNew.getLatitude());
            getRouteLinesItemDTO.setLongitude(routeLinesItemNew.getLongitude());
            getRouteLinesItemDTO.setType(routeLinesItemNew.getType());
            getRouteLinesItemDTO.setDirection(routeLinesItemNew.getDirection());
            getRouteLinesItemDTOs.add(getRouteLinesItemDTO);
        }
        return getRouteLinesItemDTOs;
    }

    /**
     * Copies each feed entry into an RssItemEMT. Every category is passed to setCategory in list
     * order, so what the item finally holds depends on how setCategory stores repeated calls.
     */
    public static List<RssItemEMT> converGetFeedObject(List<NewFeed> feeds) {
        List<RssItemEMT> rssItemEMTs = new ArrayList<>();
        for (NewFeed feed : feeds) {
            RssItemEMT rssItemEMT = new RssItemEMT();
            rssItemEMT.setTitle(feed.getTitle());
            rssItemEMT.setLink(feed.getLink());
            rssItemEMT.setPubDate(feed.getPubDate());
            rssItemEMT.setDescription(feed.getDescription());
            rssItemEMT.setRssAfectaDesde(feed.getRssAfectaDesde());
            rssItemEMT.setRssAfectaHasta(feed.getRssAfectaHasta());
            rssItemEMT.setRssfinaldate(feed.getRssfinaldate());
            rssItemEMT.setRsspublisher(feed.getRsspublisher());
            // getCategories() must not be null; an empty list leaves the category unset.
            for (int i = 0; i < feed.getCategories().size(); i++) {
                rssItemEMT.setCategory(feed.getCategories().get(i));
            }
            rssItemEMTs.add(rssItemEMT);
        }
        return rssItemEMTs;
    }

    /**
     * Date and incidents are set to 0 for every line. The timetable becomes one DayTypeDTO per day
     * type, each with two DirectionDTOs. This variant copies the frequency text into the frequency
     * description, which converGetLineTimeTableObject does not. Both getDirection1() and
     * getDirection2() must be non-null, or the loop throws.
     */
    public static List<LineDTO> converGetInfoLineExtendedObject(List<NewInfoLineExtended> newInfoLineExtendedList) {
        List<LineDTO> lineDTOs = new ArrayList<>();
        for (NewInfoLineExtended infoLineExtended : newInfoLineExtendedList) {
            LineDTO lineDTO = new LineDTO();
            lineDTO.setDate(0);
            lineDTO.setHeaderA(infoLineExtended.getNameA());
            lineDTO.setHeaderB(infoLineExtended.getNameB());
            lineDTO.setIncidents(0);
            lineDTO.setLabel(infoLineExtended.getLabel());
            List<DayTypeDTO> dayTypeDTOs = new ArrayList<>();
            for (NewTypeOfDays typeOfDays : infoLineExtended.getTimeTable()) {
                DayTypeDTO dayTypeDTO = new DayTypeDTO();
                dayTypeDTO.setDayTypeId(typeOfDays.getDayType());
                DirectionDTO directionDTO1 = new DirectionDTO();
                directionDTO1.setMaximumFrequency(typeOfDays.getDirection1().getMaximumFrequency());
                directionDTO1.setMinimumFrequency(typeOfDays.getDirection1().getMinimumFrequency());
                directionDTO1.setFrequencyDescription(typeOfDays.getDirection1().getFrequencyText());
                directionDTO1.setStartTime(typeOfDays.getDirection1().getStartTime());
                directionDTO1.setStopTime(typeOfDays.getDirection1().getStopTime());
                dayTypeDTO.setDirection1(directionDTO1);
                DirectionDTO directionDTO2 = new DirectionDTO();
                directionDTO2.setMaximumFrequency(typeOfDays.getDirection2().getMaximumFrequency());
                directionDTO2.setMinimumFrequency(typeOfDays.getDirection2().getMinimumFrequency());
                directionDTO2.setFrequencyDescription(typeOfDays.getDirection2().getFrequencyText());
                directionDTO2.setStartTime(typeOfDays.getDirection2().getStartTime());
                directionDTO2.setStopTime(typeOfDays.getDirection2().getStopTime());
                dayTypeDTO.setDirection2(directionDTO2);
                dayTypeDTOs.add(dayTypeDTO);
            }
            lineDTO.setDayType(dayTypeDTOs);
            lineDTOs.add(lineDTO);
        }
        return lineDTOs;
    }

    /**
     * Converts street search results. Coordinate index 0 goes to latitude and index 1 to
     * longitude. Each site's stops are converted through converGetStopsFromStopStreetObject, so
     * the same PMV and line rules apply to them.
     */
    public static List<SiteDTO> converGetStreetObject(List<NewSite> siteList) {
        List<SiteDTO> siteDTOs = new ArrayList<>();
        for (NewSite site : siteList) {
            SiteDTO siteDTO = new SiteDTO();
            siteDTO.setDescription(site.getDescription());
            siteDTO.setStreetType(site.getStreetType());
            siteDTO.setPoiDirection(site.getPOIdirection());
            siteDTO.setNumberType(site.getNumberType());
            siteDTO.setZipCode(site.getZipCode());
            siteDTO.setStreetNumber(site.getStreetNumber());
            siteDTO.setType(site.getType());
            siteDTO.setSiteId(site.getId());
            siteDTO.setLatitude(site.getGeometry().getCoordinates().get(0));
            siteDTO.setLongitude(site.getGeometry().getCoordinates().get(1));
            siteDTO.setStops(converGetStopsFromStopStreetObject(site.getStop()));
            siteDTOs.add(siteDTO);
        }
        return siteDTOs;
    }

    /**
     * Converts place search results into SiteDTOs that have an empty stop list, since places carry
     * no stops. Coordinates arrive as strings and are parsed with Double.parseDouble. Malformed
     * text throws NumberFormatException.
     */
    public static List<SiteDTO> converGetPlacesObject(List<NewPlacesListData> listData) {
        List<SiteDTO> siteDTOs = new ArrayList<>();
        for (NewPlacesListData placesData : listData) {
            SiteDTO siteDTO = new SiteDTO();
            siteDTO.setDescription(placesData.getAddress());
            siteDTO.setStreetType(placesData.getClassVia());
            siteDTO.setSiteId(placesData.getId());
            // Both coordinates must be present before either is parsed. If only one is missing,
            // both are set to null, so callers never see half a position.
            if (placesData.getLatitude() != null && placesData.getLongitude() != null) {
                siteDTO.setLatitude(Double.parseDouble(placesData.getLatitude()));
                siteDTO.setLongitude(Double.parseDouble(placesData.getLongitude()));
            } else {
                siteDTO.setLatitude(null);
                siteDTO.setLongitude(null);
            }
            siteDTO.setStops(new ArrayList<StopDTO>());
            siteDTOs.add(siteDTO);
        }
        return siteDTOs;
    }

    /**
     * Fills an existing SiteDTO in place with the street lookup's position, address, portal number
     * and postal code, then returns the same instance so the call can be chained. Earlier values
     * of these fields are overwritten.
     */
    public static SiteDTO completeStreetDataLlevame(SiteDTO siteDTO, NewPlacesStreet item) {
        siteDTO.setLatitude(item.getLat());
        siteDTO.setLongitude(item.getLng());
        siteDTO.setPoiDirection(item.getAddress());
        siteDTO.setStreetNumber(String.valueOf(item.getPortalNumber()));
        siteDTO.setZipCode(item.getPostalCode());
        return siteDTO;
    }

    /**
     * Maps each calendar day one to one. The API's day type goes into the Spanish day-type field,
     * and the strike value is copied as it is.
     */
    public static List<CalendarItemDTO> converGetCalendarObject(List<NewCalendar> newCalendarList) {
        List<CalendarItemDTO> calendarItemDTOs = new ArrayList<>();
        for (NewCalendar calendar : newCalendarList) {
            CalendarItemDTO calendarItemDTO = new CalendarItemDTO();
            calendarItemDTO.setDate(calendar.getDate());
            calendarItemDTO.setStrike(calendar.getStrike());
            calendarItemDTO.setDayTypeEs(calendar.getDayType());
            calendarItemDTOs.add(calendarItemDTO);
        }
        return calendarItemDTOs;
    }

    /**
     * Converts arrival estimates. Position type and stop id are strings parsed with
     * Integer.valueOf, so a non-numeric value throws NumberFormatException. The destination fills
     * both direction and destination. Coordinate index 0 goes to latitude and index 1 to
     * longitude, and a null geometry throws.
     */
    public static ArrayList<ArriveDTO> converGetEstimatesIncidentObject(List<NewEstimateIncident> newEstimateIncidentList) {
        ArrayList<ArriveDTO> arriveDTOs = new ArrayList<>();
        for (NewEstimateIncident estimateIncident : newEstimateIncidentList) {
            ArriveDTO arriveDTO = new ArriveDTO();
            arriveDTO.setBusDistance(estimateIncident.getDistanceBus());
            arriveDTO.setBusId(estimateIncident.getBus());
            arriveDTO.setDirection(estimateIncident.getDestination());
            arriveDTO.setDestination(estimateIncident.getDestination());
            arriveDTO.setIsHead(estimateIncident.getIsHead());
            arriveDTO.setBusPositionType(Integer.valueOf(estimateIncident.getPositionTypeBus()));
            arriveDTO.setOccupation(estimateIncident.getOccupation());
            arriveDTO.setBusTimeLeft(estimateIncident.getEstimateArrive());
            arriveDTO.setLineId(estimateIncident.getLine());
            arriveDTO.setStopId(Integer.valueOf(estimateIncident.getStop()));
            arriveDTO.setLatitude(estimateIncident.getGeometry().getCoordinates().get(0));
            arriveDTO.setLongitude(estimateIncident.getGeometry().getCoordinates().get(1));
            arriveDTOs.add(arriveDTO);
        }
        return arriveDTOs;
    }

    /**
     * Converts nodes with the lines that serve them. The node id is parsed as an integer. When
     * geometry is missing, the coordinates are left at the DTO's defaults and the node is still
     * added.
     */
    public static List<GetNodesLinesItemDTO> converGetListNodeLinesObject(List<NewNodeLine> newNodeLineList) {
        List<GetNodesLinesItemDTO> getNodesLinesItemDTOs = new ArrayList<>();
        for (NewNodeLine nodeLine : newNodeLineList) {
            GetNodesLinesItemDTO nodesLinesItemDTO = new GetNodesLinesItemDTO();
            nodesLinesItemDTO.setNode(Integer.valueOf(nodeLine.getNode()));
            nodesLinesItemDTO.setName(nodeLine.getName());
            nodesLinesItemDTO.setLines(nodeLine.getLines());
            if (nodeLine.getGeometry() != null) {
                nodesLinesItemDTO.setLatitude(nodeLine.getGeometry().getCoordinates().get(0));
                nodesLinesItemDTO.setLongitude(nodeLine.getGeometry().getCoordinates().get(1));
            }
            getNodesLinesItemDTOs.add(nodesLinesItemDTO);
        }
        return getNodesLinesItemDTOs;
    }

    /**
     * Always returns a single-element list. That one RouteDataListItemDTO holds every section in
     * two parallel forms, both in input order: SectionDTOs with a walking or a bus leg, and
     * ListRouteSectionDTOs with the points to draw or track, keyed by the section's order. An
     * empty input still yields one item with empty section lists. getType() must be non-null
     * because equals is called on it.
     */
    public static List<RouteDataListItemDTO> converGetListStreetRouteObject(List<NewSection> newSectionList, DescriptionRouteDataDTO descriptionRouteDataDTO) {
        List<RouteDataListItemDTO> routeDataListItemDTOs = new ArrayList<>();
        RouteDataListItemDTO routeDataListItemDTO = new RouteDataListItemDTO();
        RouteDataDTO routeDataDTO = new RouteDataDTO();
        SectionInfo sectionInfo = new SectionInfo();
        List<SectionDTO> sections = new ArrayList<SectionDTO>();
        ListRouteSectionInfo listRouteSectionInfo = new ListRouteSectionInfo();
        List<ListRouteSectionDTO> routeSectionList1 = new ArrayList<>();
        for (NewSection newSection : newSectionList) {
            SectionDTO sectionDTO = new SectionDTO();
            sectionDTO.setOrder(newSection.getOrder());
            WalkingLegInfoDTO walkingLegInfoDTO = new WalkingLegInfoDTO();
            BusLegInfoDTO busLegInfoDTO = new BusLegInfoDTO();
            CoordinateDTO coordinateDTO = new CoordinateDTO();
            // Only "Walk" takes this branch; every other type, not just "Bus", is built as a bus
            // leg. Source and destination are optional: when one is missing, its leg exists but
            // has no coordinates or description.
            if (newSection.getType().equals("Walk")) {
                WalkingLegDTO walkingLegDTO = new WalkingLegDTO();
                if (newSection.getDestination() != null) {
                    // Endpoint geometry is read as longitude at index 0 and latitude at index 1,
                    // then stored as strings in CoordinateDTO.
                    coordinateDTO.setLongitude(String.valueOf(newSection.getDestination().getGeometry().getCoordinates().get(0)));
                    coordinateDTO.setLatitude(String.valueOf(newSection.getDestination().getGeometry().getCoordinates().get(1)));
                    walkingLegDTO.setCoordinates(coordinateDTO);
                    walkingLegDTO.setRouteDescription(newSection.getDestination().getProperties().getDescription());
                }
                WalkingLegDTO walkingLegDTO1 = new WalkingLegDTO();
                // A fresh CoordinateDTO is needed for the source, because the destination leg
                // still holds a reference to the first one. Reusing it would overwrite the
                // destination's coordinates.
                coordinateDTO = new CoordinateDTO();
                if (newSection.getSource() != null) {
                    coordinateDTO.setLongitude(String.valueOf(newSection.getSource().getGeometry().getCoordinates().get(0)));
                    coordinateDTO.setLatitude(String.valueOf(newSection.getSource().getGeometry().getCoordinates().get(1)));
                    walkingLegDTO1.setCoordinates(coordinateDTO);
                    walkingLegDTO1.setRouteDescription(newSection.getSource().getProperties().getDescription());

                }
                walkingLegInfoDTO.setDestinationWalkingLeg(walkingLegDTO);
                walkingLegInfoDTO.setSourceWalkingLeg(walkingLegDTO1);
                sectionDTO.setWalkingLeg(walkingLegInfoDTO);
                // Exactly one of walking leg and bus leg is non-null for each section, so
                // consumers can use that null to tell the kind.
                sectionDTO.setBusLeg(null);
            } else {
                BusLegDTO busLegDTO = new BusLegDTO();
                if (newSection.getDestination() != null) {
                    coordinateDTO.setLongitude(String.valueOf(newSection.getDestination().getGeometry().getCoordinates().get(0)));
                    coordinateDTO.setLatitude(String.valueOf(newSection.getDestination().getGeometry().getCoordinates().get(1)));
                    busLegDTO.setCoordinates(coordinateDTO);
                    busLegDTO.setRouteDescription(newSection.getDestination().getProperties().getDescription());
                    busLegDTO.setStopId(newSection.getDestination().getProperties().getIdStop());
                }
                BusLegDTO busLegDTO1 = new BusLegDTO();
                coordinateDTO = new CoordinateDTO();
                if (newSection.getSource() != null) {
                    coordinateDTO.setLongitude(String.valueOf(newSection.getSource().getGeometry().getCoordinates().get(0)));
                    coordinateDTO.setLatitude(String.valueOf(newSection.getSource().getGeometry().getCoordinates().get(1)));
                    busLegDTO1.setCoordinates(coordinateDTO);
                    busLegDTO1.setRouteDescription(newSection.getSource().getProperties().getDescription());
                    busLegDTO1.setStopId(newSection.getSource().getProperties().getIdStop());
                }
                busLegInfoDTO.setDestinationBusLeg(busLegDTO);
                busLegInfoDTO.setSourceBusLeg(busLegDTO1);
                sectionDTO.setBusLeg(busLegInfoDTO);
                sectionDTO.setWalkingLeg(null);
            }
            sections.add(sectionDTO);
            // The point list for a bus section starts with its route stops, then its itinerary
            // points. Example: 3 stops and 50 itinerary points give 53 entries, and only the first
            // 3 carry a stop id and name.
            RouteList routeList1 = new RouteList();
            List<RouteSectionDTO> routeSectionDTOList = new ArrayList<>();
            ListRouteSectionDTO listRouteSectionDTO = new ListRouteSectionDTO();
            listRouteSectionDTO.setOrder(String.valueOf(newSection.getOrder()));
            // Unlike the leg branch above, stop points are added only when the type is exactly
            // "Bus", so any other non-walk type gets itinerary points only.
            if (newSection.getType().equals("Bus")) {
                for (int position = 0; position< newSection.getRoute().size(); position++) {
                    RouteSectionDTO routeSectionDTO = new RouteSectionDTO();
                    // Route stop geometry is read with index 0 as latitude, the opposite of the
                    // itinerary order below. The constant 20 marks a point as a bus point, and the
                    // same value is used for bus itinerary points.
                    routeSectionDTO.setLatitude(newSection.getRoute().get(position).getGeometry().getCoordinates().get(0));
                    routeSectionDTO.setLongitude(newSection.getRoute().get(position).getGeometry().getCoordinates().get(1));
                    routeSectionDTO.setSecDetail(20);
                    routeSectionDTO.setLineId(newSection.getIdLine());
                    routeSectionDTO.setNode(newSection.getRoute().get(position).getProperties().getIdStop());
                    routeSectionDTO.setName(newSection.getRoute().get(position).getProperties().getDescription());
                    routeSectionDTOList.add(routeSectionDTO);
                }
            }


            // Itinerary points are stored as [longitude, latitude]
            for (int position = 0; position< newSection.getItinerary().size(); position++) {
                RouteSectionDTO routeSectionDTO = new RouteSectionDTO();
                routeSectionDTO.setLatitude(newSection.getItinerary().get(position).get(1));
                routeSectionDTO.setLongitude(newSection.getItinerary().get(position).get(0));
                // Walking points get -1, bus points 20, matching the stop points above. Itinerary
                // points of a bus section keep a null node and line id.
                routeSectionDTO.setSecDetail(newSection.getType().equals("Walk") ? -1 : 20);
                // A walking point is no stop of any line: "-1" for both, as the route alarm expects.
                if (newSection.getType().equals("Walk")) {
                    routeSectionDTO.setNode("-1");
                    routeSectionDTO.setLineId("-1");
                }
                routeSectionDTOList.add(routeSectionDTO);
            }
            routeList1.setRoutes(routeSectionDTOList);
            listRouteSectionDTO.setRouteList(routeList1);
            routeSectionList1.add(listRouteSectionDTO);
        }
        // The final objects are assembled only after the loop, so sections and route lists stay
        // the same length and in the same order.
        sectionInfo.setSections(sections);
        routeDataDTO.setListSectionRoute(sectionInfo);
        listRouteSectionInfo.setRouteSectionList(routeSectionList1);
        routeDataDTO.setRouteSectionLists(listRouteSectionInfo);
        routeDataDTO.setDescriptionRouteData(descriptionRouteDataDTO);
        routeDataListItemDTO.setRouteData(routeDataDTO);
        routeDataListItemDTOs.add(routeDataListItemDTO);
        return routeDataListItemDTOs;
    }

    /**
     * Converts nearby-stop results, including distance to the searched point. Each line's id fills
     * both name and line, and the line's "to" value becomes the direction. The lineId list is set
     * to an empty list, not null.
     */
    public static List<StopDTO> converGetStopsFromStopObjectLow(List<NewStopLow> stopList) {
        List<StopDTO> stopDTOs = new ArrayList<>();
        for (NewStopLow stopLow : stopList) {
            StopDTO stopDTO = new StopDTO();
            stopDTO.setName(stopLow.getStopName());
            stopDTO.setPostalAddress(stopLow.getStopAddress());
            stopDTO.setStopId(stopLow.getStopId());
            stopDTO.setLatitude(stopLow.getGeometry().getCoordinates().get(0));
            stopDTO.setLongitude(stopLow.getGeometry().getCoordinates().get(1));
            stopDTO.setLineId(new ArrayList<String>());
            stopDTO.setMetersToPoint(stopLow.getMetersToPoint());
            List<LineInfoDTO> lineInfoDTOs = new ArrayList<>();
            for (NewStopDataLineLow dataLine : stopLow.getLines()) {
                LineInfoDTO lineInfoDTO = new LineInfoDTO();
                lineInfoDTO.setName(dataLine.getLine());
                lineInfoDTO.setLabel(dataLine.getLabel());
                lineInfoDTO.setLine(dataLine.getLine());
                lineInfoDTO.setHeaderA(dataLine.getNameA());
                lineInfoDTO.setHeaderB(dataLine.getNameB());
                lineInfoDTO.setDirection(dataLine.getTo());
                lineInfoDTO.setColor(dataLine.getColor());
                lineInfoDTO.setForecolor(dataLine.getForecolor());
                lineInfoDTO.setStartTime(dataLine.getStartTime());
                lineInfoDTO.setStopTime(dataLine.getStopTime());
                lineInfoDTOs.add(lineInfoDTO);
            }
            stopDTO.setLines(lineInfoDTOs);
            stopDTOs.add(stopDTO);
        }
        return stopDTOs;
    }

    /**
     * Converts the stops attached to a street result. Here the label fills both label and line,
     * while the line id goes into name, the reverse of converGetStopsFromStopObjectLow. Day type
     * and both frequencies are copied too.
     */
    public static List<StopDTO> converGetStopsFromStopStreetObject(List<NewStopStreet> stopList) {
        List<StopDTO> stopDTOs = new ArrayList<>();
        for (NewStopStreet stopStreet : stopList) {
            StopDTO stopDTO = new StopDTO();
            // The API sends the literal text "null" when a stop has no PMV value; that text
            // becomes a null Integer. Any other text is parsed, and a non-numeric value throws
            // NumberFormatException. A real null reference throws NullPointerException at equals.
            stopDTO.setPmv(!stopStreet.getPMV().equals("null") ? Integer.valueOf(stopStreet.getPMV()) : null);
            stopDTO.setName(stopStreet.getName());
            stopDTO.setStopId(stopStreet.getIdStop());
            stopDTO.setLatitude(stopStreet.getGeometry().getCoordinates().get(0));
            stopDTO.setLongitude(stopStreet.getGeometry().getCoordinates().get(1));
            stopDTO.setLineId(new ArrayList<String>());
            List<LineInfoDTO> lineInfoDTOs = new ArrayList<>();
            for (NewStopDataLineStreet dataLine : stopStreet.getLine()) {
                LineInfoDTO lineInfoDTO = new LineInfoDTO();
                lineInfoDTO.setDayType(dataLine.getDayType());
                lineInfoDTO.setName(dataLine.getIdLine());
                lineInfoDTO.setLabel(dataLine.getLabel());
                lineInfoDTO.setLine(dataLine.getLabel());
                lineInfoDTO.setHeaderA(dataLine.getHeaderA());
                lineInfoDTO.setHeaderB(dataLine.getHeaderB());
                lineInfoDTO.setDirection(dataLine.getDirection());

                lineInfoDTO.setMaximumFrequency(dataLine.getMaximumFrequency());
                lineInfoDTO.setMinimumFrequency(dataLine.getMinimunFrequency());
                lineInfoDTO.setStartTime(dataLine.getStartTime());
                lineInfoDTO.setStopTime(dataLine.getStopTime());
                lineInfoDTOs.add(lineInfoDTO);
            }
            stopDTO.setLines(lineInfoDTOs);
            stopDTOs.add(stopDTO);
        }
        return stopDTOs;
    }

    /**
     * Converts the stops of a line. The stop keeps the plain list of line ids from the API, and
     * its detailed line list is left empty; the other stop converters do the reverse. The "null"
     * PMV text is handled as in converGetStopsFromStopStreetObject.
     */
    public static List<StopDTO> converGetStopsLineObject(List<NewStopLine> stopLines) {
        List<StopDTO> stopDTOs = new ArrayList<>();
        for (NewStopLine stopLine : stopLines) {
            StopDTO stopDTO = new StopDTO();
            stopDTO.setPmv(!stopLine.getPmv().equals("null") ? Integer.valueOf(stopLine.getPmv()) : null);
            stopDTO.setName(stopLine.getName());
            stopDTO.setStopId(stopLine.getStop());
            stopDTO.setPostalAddress(stopLine.getPostalAddress());
            stopDTO.setLatitude(stopLine.getGeometry().getCoordinates().get(0));
            stopDTO.setLongitude(stopLine.getGeometry().getCoordinates().get(1));
            stopDTO.setLineId(stopLine.getDataLine());
            stopDTO.setLines(new ArrayList<LineInfoDTO>());
            stopDTOs.add(stopDTO);
        }
        return stopDTOs;
    }

    /**
     * Like converGetInfoLineExtendedObject, but it sets the line id and copies no frequency
     * description, date or incident count. Both directions must be present for every day type.
     */
    public static List<LineDTO> converGetLineTimeTableObject(List<NewLineTimeTable> timeTables) {
        List<LineDTO> lineDTOs = new ArrayList<>();
        for (NewLineTimeTable timeTable : timeTables) {
            LineDTO lineDTO = new LineDTO();
            lineDTO.setLineId(timeTable.getIdLine());
            lineDTO.setLabel(timeTable.getLabel());
            lineDTO.setHeaderA(timeTable.getNameA());
            lineDTO.setHeaderB(timeTable.getNameB());
            List<DayTypeDTO> dayTypeDTOs = new ArrayList<>();
            for (NewTypeOfDays typeOfDays : timeTable.getTypeOfDays()) {
                DayTypeDTO dayTypeDTO = new DayTypeDTO();
                dayTypeDTO.setDayTypeId(typeOfDays.getDayType());
                DirectionDTO directionDTO1 = new DirectionDTO();
                directionDTO1.setMaximumFrequency(typeOfDays.getDirection1().getMaximumFrequency());
                directionDTO1.setMinimumFrequency(typeOfDays.getDirection1().getMinimumFrequency());
                directionDTO1.setStartTime(typeOfDays.getDirection1().getStartTime());
                directionDTO1.setStopTime(typeOfDays.getDirection1().getStopTime());
                dayTypeDTO.setDirection1(directionDTO1);
                DirectionDTO directionDTO2 = new DirectionDTO();
                directionDTO2.setMaximumFrequency(typeOfDays.getDirection2().getMaximumFrequency());
                directionDTO2.setMinimumFrequency(typeOfDays.getDirection2().getMinimumFrequency());
                directionDTO2.setStartTime(typeOfDays.getDirection2().getStartTime());
                directionDTO2.setStopTime(typeOfDays.getDirection2().getStopTime());
                dayTypeDTO.setDirection2(directionDTO2);
                dayTypeDTOs.add(dayTypeDTO);
            }
            lineDTO.setDayType(dayTypeDTOs);
            lineDTOs.add(lineDTO);
        }
        return lineDTOs;
    }


}
