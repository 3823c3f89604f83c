/*
 * Contract for reacting to a back press, returning a boolean to the caller.
 */
package com.renletia.emt.helpers;

public interface BackHandler {
    boolean onBackPressed();
}
