package com.renletia.emt.custommodel;

import android.content.Context;

import com.google.android.gms.location.GeofenceStatusCodes;

/**
 * This class provides methods to internally convert geofencing error status codes to error keys.
 */
public class GeofenceErrorMessages {

  // A private constructor. This prevents accidental instantiation of this class.
  private GeofenceErrorMessages() {}

  /**
   * Returns the error string for a geofencing error code.
   */
  public static String getErrorString(Context context, int errorCode) {
    context.getResources();
    // Returns a key name rather than localized text. Any code not listed maps to
    // unknown_geofence_error.
    switch (errorCode) {
      case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
        return "geofence_not_available";
      case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
        return "geofence_too_many_geofences";
      case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
        return "geofence_too_many_pending_intents";
      default:
        return "unknown_geofence_error";
    }
  }
}
