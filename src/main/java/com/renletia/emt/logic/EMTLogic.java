/*
 * Combines the bus and geo services into line data for the app. For one line, it asks the calendar
 * for today's day type, finds the matching day-type schedule in the extended line info, and copies
 * the times and frequencies of the direction opposite the one given. Day-type codes are mapped to
 * localized strings and back through App resources. A list of all lines is fetched once and kept
 * in memory. Both generateLineIdMapping and generateLineInfoForStop use that list, and whichever
 * runs first fetches it. The single instance is created lazily by a holder class.
 */
package com.renletia.emt.logic;

import android.os.Build;

import com.renletia.emt.App;
import com.renletia.emt.R;
import com.renletia.emt.model.dto.CalendarItemDTO;
import com.renletia.emt.model.dto.DayTypeDTO;
import com.renletia.emt.model.dto.DirectionDTO;
import com.renletia.emt.model.dto.GetCalendarRequestDTO;
import com.renletia.emt.model.dto.GetCalendarResponseDTO;
import com.renletia.emt.model.dto.GetInfoLineExtendRequestDTO;
import com.renletia.emt.model.dto.GetInfoLineExtendResponseDTO;
import com.renletia.emt.model.dto.GetListLinesRequestDTO;
import com.renletia.emt.model.dto.GetListLinesResponseDTO;
import com.renletia.emt.model.dto.LineDTO;
import com.renletia.emt.model.dto.LineInfoDTO;
import com.renletia.emt.model.dto.ListLineInfoDTO;
import com.renletia.emt.model.dto.StopDTO;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.mobivery.logic.ServiceException;
import com.mobivery.utils.ResponseInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class EMTLogic {

    /**
     * Formats today's date as day/month/year with Locale.US, so the digits do not depend on the
     * device locale. The same format is used for the list-lines request in both methods that fetch
     * it.
     */
    private static final SimpleDateFormat LINES_DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    /**
     * Two-letter day-type codes accepted by getStringFromShortDay and returned by
     * getShortDayFromString.
     */
    public static final String SATURDAY_SHORT = "SA";
    public static final String WORK_DAY_SHORT = "LA";
    public static final String HOLIDAY_DAY_SHORT = "FE";
    public static final String SATURDAY_LONG = "SABADO";
    public static final String WORK_DAY_LONG = "LABORABLE";
    public static final String HOLIDAY_DAY_LONG = "FESTIVO";

    /**
     * Result of generateLineIdMapping. Once it is set, later calls return this same map and never
     * rebuild it.
     */
    private HashMap<String, String> lineIdToLabel;
    /**
     * Result values of the first successful list-lines fetch. Both methods reuse them without
     * fetching again, even after the day changes.
     */
    private List<ListLineInfoDTO> linesMemoryCachedInfo;

    private EMTLogic() {
    }

    /**
     * The holder class is loaded on the first call, so the instance is created then and not when
     * EMTLogic loads.
     */
    public static EMTLogic getInstance() {
        return EMTLogicHolder.instance;
    }

    /**
     * Returns null unless the calendar returns exactly one item and the line service returns
     * exactly one line. ServiceException from either service propagates. If no day type matches
     * today, the DTO comes back with only the two headers set.
     */
    public LineInfoDTO getLineInfoFromIdAndDirection(String lineId, String direction) throws ServiceException {
        GetCalendarRequestDTO getCalendarRequestDTO = new GetCalendarRequestDTO();
        // A local formatter gives the one date string that is used as both the calendar range and
        // the line-info date.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String todayString = sdf.format(new Date());
        getCalendarRequestDTO.setSelectDateBegin(todayString);
        getCalendarRequestDTO.setSelectDateEnd(todayString);
        GetCalendarResponseDTO getCalendarResponseDTO = null;
        ResponseInfo info = new ResponseInfo();
        getCalendarResponseDTO = EmtBUSLogic.getInstance().getCalendar(getCalendarRequestDTO, info);
        // Begin and end are the same day, so exactly one calendar item is expected. Zero or
        // several items yield null.
        if (getCalendarResponseDTO != null && getCalendarResponseDTO.getResultValues().size() == 1) {
            CalendarItemDTO dto = getCalendarResponseDTO.getResultValues().get(0);
            GetInfoLineExtendRequestDTO getInfoLineExtendRequestDTO = new GetInfoLineExtendRequestDTO();
            getInfoLineExtendRequestDTO.setLine(lineId);
            getInfoLineExtendRequestDTO.setFecha(todayString);
            GetInfoLineExtendResponseDTO infoLineResponse = EmtGEOLogic.getInstance().getInfoLineExtended(getInfoLineExtendRequestDTO, info);
            if (infoLineResponse != null && infoLineResponse.getLines().size() == 1) {
                LineDTO line = infoLineResponse.getLines().get(0);
                LineInfoDTO lineInfoDTO = new LineInfoDTO();
                lineInfoDTO.setHeaderA(line.getHeaderA());
                lineInfoDTO.setHeaderB(line.getHeaderB());
                for(DayTypeDTO dayType : line.getDayType()){
                    // Only the day-type schedule for today's calendar day type is used. Example:
                    // calendar "la" against id "Laborable" gives "LABORABLE".startsWith("LA"),
                    // which is true.
                    if(!isSameDayType(dto.getDayTypeEs(),dayType.getDayTypeId())){
                        continue;
                    }
                    DirectionDTO directionDTO;
                    // The direction is swapped. "A" reads getDirection2 and reports "B". Any other
                    // value, including null, reads getDirection1 and reports "A".
                    if ("A".equals(direction)) {
                        directionDTO = dayType.getDirection2();
                        lineInfoDTO.setDirection("B");
                    } else {
                        directionDTO = dayType.getDirection1();
                        lineInfoDTO.setDirection("A");
                    }
                    lineInfoDTO.setFrequency(directionDTO.getFrequency());
                    lineInfoDTO.setMinimumFrequency(directionDTO.getMinimumFrequency());
                    lineInfoDTO.setMaximumFrequency(directionDTO.getMaximumFrequency());
                    lineInfoDTO.setLine(lineId);
                    lineInfoDTO.setStartTime(directionDTO.getStartTime());
                    lineInfoDTO.setStopTime(directionDTO.getStopTime());
                    lineInfoDTO.setFrequencyDescription(directionDTO.getFrequencyDescription());
                    // Only the first matching day type is copied.
                    break;
                }
                return lineInfoDTO;
            }
        }
        return null;
    }

    /**
     * Case-insensitive prefix test of dayTypeId against dayTypeEs. An empty dayTypeEs matches
     * every id. A null in either argument throws.
     */
    private boolean isSameDayType(String dayTypeEs, String dayTypeId) {
        String dayAux = dayTypeId.toUpperCase();
        if(dayAux.startsWith(dayTypeEs.toUpperCase())){
            return true;
        }
        return false;
    }

    /**
     * Turns a code into the localized label from App resources. Unknown codes and null return "".
     */
    public String getStringFromShortDay(String shortDay) {
        if (HOLIDAY_DAY_SHORT.equals(shortDay)) {
            return App.getInstance().getString(R.string.day_type_holiday);
        }else if(WORK_DAY_SHORT.equals(shortDay)){
            return App.getInstance().getString(R.string.day_type_work);
        }else if(SATURDAY_SHORT.equals(shortDay)){
            return App.getInstance().getString(R.string.day_type_saturday);
        }
        return "";
    }
    /**
     * Reverse of getStringFromShortDay. It compares against the labels of the current locale, so
     * text from another locale returns "".
     */
    public String getShortDayFromString(String longDay) {
        if (App.getInstance().getString(R.string.day_type_holiday).equals(longDay)) {
            return HOLIDAY_DAY_SHORT;
        }else if(App.getInstance().getString(R.string.day_type_work).equals(longDay)){
            return WORK_DAY_SHORT;
        }else if(App.getInstance().getString(R.string.day_type_saturday).equals(longDay)){
            return SATURDAY_SHORT;
        }
        return "";
    }

    /**
     * Returns null when the list cannot be fetched. Nothing is stored in that case, so the next
     * call tries again. When two entries share a line id, the later entry's label wins.
     */
    public HashMap<String,String> generateLineIdMapping(){

        if(lineIdToLabel != null){
            return lineIdToLabel;
        }
        HashMap<String,String> lineIdMap = new HashMap<>();

        if(linesMemoryCachedInfo == null) {
            GetListLinesRequestDTO getListLinesRequestDTO = new GetListLinesRequestDTO();
            String todayString =  LINES_DATE_FORMAT.format(new Date());
            getListLinesRequestDTO.setSelectDate(todayString);
            getListLinesRequestDTO.setLines("");
            ResponseInfo info = new ResponseInfo();
            GetListLinesResponseDTO getLinesResponseDTO = null;
            try {
                // A ServiceException is only printed. It then falls through as a null response.
                getLinesResponseDTO = EmtBUSLogic.getInstance().getListLines(getListLinesRequestDTO, info);
            } catch (ServiceException e) {
                e.printStackTrace();
            }
            // A null response or a result code of 1 counts as failure. A null result code counts
            // as success.
            if (getLinesResponseDTO == null || (getLinesResponseDTO.getResultCode() != null && getLinesResponseDTO.getResultCode() == 1)) {
                // Drops the disk-cache entry for this same request, so a failed response is not
                // served again from cache on the next attempt.
                EmtBUSLogic.getInstance().getGetListLinesCache().remove(getListLinesRequestDTO);
                return null;
            }
            linesMemoryCachedInfo = getLinesResponseDTO.getResultValues();
        }

        for(ListLineInfoDTO lineInfo : linesMemoryCachedInfo){
            String label = lineInfo.getLabel();
            lineIdMap.put(lineInfo.getLine(),label);
        }

        lineIdToLabel = lineIdMap;
        return lineIdToLabel;
    }

    /**
     * Mutates stopDTO in place. Line objects already on the stop are first reduced to their names
     * in getLineId, and both lists are cleared. The line objects are then rebuilt from the
     * in-memory list, which is fetched first if needed. A failed fetch leaves the stop with ids
     * but no line objects.
     */
    public void generateLineInfoForStop(StopDTO stopDTO) {

        if(stopDTO.getLines()!=null && stopDTO.getLines().size() > 0){
            stopDTO.getLineId().clear();
            for(LineInfoDTO lineInfoDTO : stopDTO.getLines()){
                stopDTO.getLineId().add(lineInfoDTO.getName());
            }
            stopDTO.getLines().clear();
        }

        if(linesMemoryCachedInfo != null){
            processStopLines(stopDTO,linesMemoryCachedInfo);
        }else {
            GetListLinesRequestDTO getListLinesRequestDTO = new GetListLinesRequestDTO();
            String todayString =  LINES_DATE_FORMAT.format(new Date());
            getListLinesRequestDTO.setSelectDate(todayString);
            getListLinesRequestDTO.setLines("");
            ResponseInfo info = new ResponseInfo();
            GetListLinesResponseDTO resonseDTO = null;
            try {
                resonseDTO = EmtBUSLogic.getInstance().getListLines(getListLinesRequestDTO, info);
            } catch (ServiceException e) {
                e.printStackTrace();
            }
            // The nested checks come down to the same test as in generateLineIdMapping: a null
            // response, or a non-null result code equal to 1.
            if (resonseDTO == null || (resonseDTO.getResultCode() != null && (resonseDTO.getResultCode() == null || (resonseDTO.getResultCode() != null && resonseDTO.getResultCode() == 1)))) {
                // The in-memory list stays null here, so the next stop triggers another fetch.
                EmtBUSLogic.getInstance().getGetListLinesCache().remove(getListLinesRequestDTO);
            }else{
                linesMemoryCachedInfo = resonseDTO.getResultValues();
                processStopLines(stopDTO,linesMemoryCachedInfo);
            }
        }
    }

    /**
     * Runs only when getLineId is non-null and the API level is above 23. Otherwise the stop gets
     * no lines. Matches keep the order of source, not the order of the stop's ids. They are
     * appended to getLines without clearing it first.
     */
    private void processStopLines(final StopDTO stopDTO, List<ListLineInfoDTO> source) {
        if(stopDTO.getLineId() != null && Build.VERSION.SDK_INT > 23) {
            List<ListLineInfoDTO> selectedLines = Lists.newArrayList(Collections2.filter(source, new Predicate<ListLineInfoDTO>() {
                @Override
                public boolean apply(ListLineInfoDTO input) {
                    // Compares each entry's line id with the ids on the stop. contains uses equals
                    // on the list elements.
                    return stopDTO.getLineId().contains(input.getLine());
                }
            }));
            for (ListLineInfoDTO lineSource : selectedLines) {
                stopDTO.getLines().add(createLineInfoFromListLineInfo(lineSource));
            }
        }
    }

    /**
     * Both name and label come from the source label. The headers come from nameA and nameB.
     */
    private LineInfoDTO createLineInfoFromListLineInfo(ListLineInfoDTO lineSource) {
        LineInfoDTO result = new LineInfoDTO();
        result.setName(lineSource.getLabel());
        result.setLabel(lineSource.getLabel());
        result.setHeaderA(lineSource.getNameA());
        result.setHeaderB(lineSource.getNameB());
        return result;
    }

    /**
     * Lazy holder for the singleton. The JVM initializes it once, on the first getInstance call.
     */
    private static class EMTLogicHolder {
        public static final EMTLogic instance = new EMTLogic();
    }
}
