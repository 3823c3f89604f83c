/*
 * Groups two enums that turn string ids into issue constants, one for bike parts and faults and
 * one for station faults. Each getValue compares the id with a fixed set of string literals and
 * returns null for anything else, so callers must handle null. A null id throws
 * NullPointerException from the String switch. The id sets have gaps and overlap: "12" is
 * FLAT_TIRE for bikes but UNHOOK for stations, so an id must be resolved with the enum for the
 * right issue kind.
 */
package es.renletia.emtingsdk.suggestion_services;

/**
 * This class implement the issue type.
 */
public class IssueType {

    /**
     * Enum containing the values for bike issues.
     */
    public enum BikeIssueType {
        BACK_SPOKES,
        FRONT_SPOKES,
        SIDE_STAND,
        HANDLEBARS,
        FENDER,
        BACK_TIRE,
        FRONT_TIRE,
        FRAME,
        CHAIN,
        SEAT,
        BRAKES,
        FLAT_TIRE,
        ELECTRICAL_FAULT,
        LIGHTS,
        PEDALS,
        GEAR_SHIFT,
        FRONT_WHEEL,
        BACK_WHEEL,
        PADLOCK_DOES_NOT_OPEN,
        PADLOCK_DOES_NOT_CLOSE,
        PADLOCK_CLOSES_BUT_IT_RELEASES;

        /**
         * Get the enum value from the id.
         *
         * @param id id.
         * @return the enum value.
         */
        public static BikeIssueType getValue(String id) {
            // Ids "1" to "13" follow declaration order, but "14" to "16" and "22" to "27" have no
            // bike constant, so ordinal() plus one cannot stand in for the id.
            switch (id) {
                case "1": {
                    return BACK_SPOKES;
                }
                case "2": {
                    return FRONT_SPOKES;
                }
                case "3": {
                    return SIDE_STAND;
                }
                case "4": {
                    return HANDLEBARS;
                }
                case "5": {
                    return FENDER;
                }
                case "6": {
                    return BACK_TIRE;
                }
                case "7": {
                    return FRONT_TIRE;
                }
                case "8": {
                    return FRAME;
                }
                case "9": {
                    return CHAIN;
                }
                case "10": {
                    return SEAT;
                }
                case "11": {
                    return BRAKES;
                }
                case "12": {
                    return FLAT_TIRE;
                }
                case "13": {
                    return ELECTRICAL_FAULT;
                }
                // The ids jump from "13" to "17": "17" gives LIGHTS, whose ordinal is 13.
                case "17": {
                    return LIGHTS;
                }
                case "18": {
                    return PEDALS;
                }
                case "19": {
                    return GEAR_SHIFT;
                }
                case "20": {
                    return FRONT_WHEEL;
                }
                case "21": {
                    return BACK_WHEEL;
                }
                // "28" to "30" cover the three padlock constants; any id above "30" returns null.
                case "28": {
                    return PADLOCK_DOES_NOT_OPEN;
                }
                case "29": {
                    return PADLOCK_DOES_NOT_CLOSE;
                }
                case "30": {
                    return PADLOCK_CLOSES_BUT_IT_RELEASES;
                }
            }

            // Reached by every id without a case, e.g. "14" or "0".
            return null;
        }
    }

    /**
     * Enum containing the values for station issues.
     */
    public enum StationIssueType {
        UNHOOK,
        DAMAGED_TOTEM,
        RED_LIGHT,
        DAMAGED_UNHOOK;

        /**
         * Get the enum value from the id.
         *
         * @param id id.
         * @return the enum value.
         */
        public static StationIssueType getValue(String id) {
            // Only "12", "16", "22" and "24" resolve; here "12" is UNHOOK, while BikeIssueType
            // maps the same id to FLAT_TIRE.
            switch (id) {
                case "12": {
                    return UNHOOK;
                }
                case "16": {
                    return DAMAGED_TOTEM;
                }
                case "22": {
                    return RED_LIGHT;
                }
                case "24": {
                    return DAMAGED_UNHOOK;
                }
            }
            // Every other id returns null.
            return null;
        }
    }
}
