/*
 * Four constants naming search kinds: STOPS, PLACES, LOCATION and QR.
 */
package com.renletia.emt.helpers;

public enum SearchType {
    STOPS, PLACES, LOCATION, QR
}
