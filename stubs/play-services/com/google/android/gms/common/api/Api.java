// Stand-in for Google Play services base's Api (the Play services app is missing here).
package com.google.android.gms.common.api;

/** Names an API that a GoogleApiClient is built for, e.g. LocationServices.API. */
public final class Api {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
