/*
 * Defines one string per app section, each a "Section/" prefix followed by the section's name, as
 * public static fields for other code to read when labelling which section is in use.
 */
package com.renletia.emt.constants.flurry;

/**
 * Constants that define the app sections
 */
public class ConstFlurry {

    public static String SECTION_TTP_CARD="Section/TTPCard";
    public static String SECTION_STOP_MAP="Section/StopMap";
    public static String SECTION_LINE_LIST="Section/LineList";
    public static String SECTION_DIRECTIONS="Section/Directions";
    public static String SECTION_MY_STOPS="Section/MyStops";
    public static String SECTION_ISSUES="Section/Issues";
    public static String SECTION_ABOUT="Section/About";
    public static String SECTION_NEWS="Section/News";
    public static String SECTION_FEEDBACK="Section/Feedback";

}
