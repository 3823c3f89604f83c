/*
 * Contract with one callback, execute, taking no arguments and returning nothing.
 */
package com.renletia.emt.helpers;

public interface AlarmHandler {
    void execute();
}
