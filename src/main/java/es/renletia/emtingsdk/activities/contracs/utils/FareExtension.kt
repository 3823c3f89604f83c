package es.renletia.emtingsdk.activities.contracs.utils

/**
 * Integer division truncates toward zero: 250 gives "2" and -150 gives "-1".
 */
val Long.fare: String get() = (this / 100).toString()
