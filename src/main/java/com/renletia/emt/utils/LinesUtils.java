/*
 * Finds a line by its label, ignoring case, in a list of line info.
 */
package com.renletia.emt.utils;

import com.renletia.emt.model.dto.LineInfoDTO;

import java.util.List;

public class LinesUtils {


    public static LineInfoDTO getLine(List<LineInfoDTO> lines, String label) {
        // When no label matches, this empty new LineInfoDTO is returned; with duplicate labels the
        // last match wins, because the loop never breaks. The LogD calls do nothing.
        LineInfoDTO lineInfoDTO = new LineInfoDTO();
        for(int i=0; i<lines.size();i++){
            if(lines.get(i).getLabel().equalsIgnoreCase(label)){
                lineInfoDTO = lines.get(i);
                LogD.e("", "LINE SELECTED LABEL: "+lineInfoDTO.getLabel());
                LogD.e("", "LINE START  TIME: "+lineInfoDTO.getStartTime());
                LogD.e("", "LINE STOP TIME: "+lineInfoDTO.getStopTime());
            }
        }
        return lineInfoDTO;
    }
}
