/*
 * Groups the arrivals of one line at a stop with timing data taken from that line's info, so each
 * arrival can be looked up to get its start time, stop time, direction and heading. A caller
 * builds it from a line string, adds arrivals, then calls addSchedulesFromLine. Arrivals already
 * in the list at that point get their own info object in the schedules map. If there are no
 * arrivals, one default info object is kept instead. The inner class holds those four values.
 */
package com.renletia.emt.custommodel;

import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.model.dto.LineInfoDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StopDetailsCompositionDTO {

    private String line;
    private String lineId;
    private LineInfoDTO lineInfo;
    private List<ArriveDTO> arriveList;
    /**
     * Keyed by arrival object, so lookups rely on ArriveDTO's equals and hashCode. An arrival with
     * no entry makes getInfoFromArrival return null.
     */
    private HashMap<ArriveDTO, StopDetailsCompositionInfo> schedules;
    /**
     * Set only when addSchedulesFromLine runs with an empty arrival list, and null otherwise.
     */
    private StopDetailsCompositionInfo defaultDetails;

    public StopDetailsCompositionDTO(String line) {
        // Only the text before the first slash is kept, for both line and lineId; for example
        // "27/Centro" gives "27". A string with no slash is kept whole.
        String[] info = line.split("/");

        this.line = info[0];
        this.lineId = info[0];
        this.arriveList = new ArrayList<>();
        this.schedules = new HashMap<>();
    }

    public String getLine() {
        return line;
    }

    public void addArrival(ArriveDTO arrivesDTO) {
        this.arriveList.add(arrivesDTO);
    }

    /**
     * Returns the live list, so changes made by the caller affect which arrivals a later
     * addSchedulesFromLine call schedules.
     */
    public List<ArriveDTO> getArrivals() {
        return this.arriveList;
    }

    public StopDetailsCompositionInfo getInfoFromArrival(ArriveDTO arriveDTO) {
        return this.schedules.get(arriveDTO);
    }

    public void addSchedulesFromLine(LineInfoDTO lineInfoDTO) {
        // Line is replaced by the info's line, while lineId keeps the value parsed in the
        // constructor, so the two can differ afterwards.
        if (!line.equals(lineInfoDTO.getLine())) {
            line = lineInfoDTO.getLine();
        }
        this.lineInfo = lineInfoDTO;

        if (getArrivals().size() > 0) {
            for (ArriveDTO arriveDTO : getArrivals()) {
                // An arrival matches if its line ID equals either the info's line or its name.
                // Non-matching arrivals get no entry, and a repeated call replaces the entries of
                // matching ones.
                if (arriveDTO.getLineId().equals(lineInfoDTO.getLine())
                        || arriveDTO.getLineId().equals(lineInfoDTO.getName())) {
                    this.schedules.put(arriveDTO, this.createCompositionFromLineInfo(lineInfoDTO));
                }
            }
        } else {
            this.defaultDetails = this.createCompositionFromLineInfo(lineInfoDTO);
        }
    }

    private StopDetailsCompositionInfo createCompositionFromLineInfo(LineInfoDTO lineInfoDTO) {
        // Builds a new object on each call, so matching arrivals never share one info instance.
        return new StopDetailsCompositionInfo(lineInfoDTO.getStartTime(), lineInfoDTO.getStopTime(), lineInfoDTO.getHeadingDirection(), lineInfoDTO.getDirection());
    }

    public StopDetailsCompositionInfo getDefaultInfo() {
        return this.defaultDetails;
    }

    public String getLineId() {
        return lineId;
    }

    public LineInfoDTO getLineInfo() {
        return lineInfo;
    }

    public void setLineInfo(LineInfoDTO lineInfo) {
        this.lineInfo = lineInfo;
    }

    @Override
    public String toString() {
        return "StopDetailsCompositionDTO{" +
                "line='" + line + '\'' +
                ", lineId='" + lineId + '\'' +
                ", lineInfo=" + lineInfo +
                ", arriveList=" + arriveList +
                ", schedules=" + schedules +
                ", defaultDetails=" + defaultDetails +
                '}';
    }

    /**
     * A non-static inner class, so each instance keeps a reference to an enclosing composition and
     * can only be created through one.
     */
    public class StopDetailsCompositionInfo {
        private String startTime;
        private String stopTime;
        private String direction;
        private String heading;

        public StopDetailsCompositionInfo(String startTime, String stopTime, String direction, String heading) {
            this.startTime = startTime;
            this.stopTime = stopTime;
            this.direction = direction;
            // Heading is stored upper-cased using the default locale and must not be null here.
            // setHeading stores its argument unchanged.
            this.heading = heading.toUpperCase();
        }

        @Override
        public String toString() {
            return "StopDetailsCompositionInfo{" +
                    "startTime='" + startTime + '\'' +
                    ", stopTime='" + stopTime + '\'' +
                    ", direction='" + direction + '\'' +
                    ", heading='" + heading + '\'' +
                    '}';
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStopTime() {
            return stopTime;
        }

        public void setStopTime(String stopTime) {
            this.stopTime = stopTime;
        }

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public String getHeading() {
            return heading;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }
    }
}
