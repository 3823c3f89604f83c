// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin.services;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;

/** Rules of the bus network of data/network.json that the transit services share. */
final class Network {

    /** The timetable's day type of a day: FE on holidays and Sundays, SA on Saturdays, LA otherwise. */
    static String dayType(JsonObject network, LocalDate day) {
        for (JsonElement holiday : network.getAsJsonArray("holidays")) {
            if (holiday.getAsString().equals(day.toString())) {
                return "FE";
            }
        }
        return day.getDayOfWeek() == DayOfWeek.SUNDAY ? "FE" : day.getDayOfWeek() == DayOfWeek.SATURDAY ? "SA" : "LA";
    }

    /** The great-circle distance between two points, in metres. */
    static double meters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private Network() {
    }
}
