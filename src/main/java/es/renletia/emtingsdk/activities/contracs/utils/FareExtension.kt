/*
 * Turns a Long amount into the text of its count of whole hundreds.
 */
package es.renletia.emtingsdk.activities.contracs.utils

/**
 * Integer division drops the remainder toward zero, so 250 gives "2", 99 gives "0" and -150 gives
 * "-1".
 */
fun Long.getFare(): String = (this / 100).toString()
