package es.renletia.emtingsdk.utils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * SimpleDateFormat is not thread-safe, and a new one is made on each call, so none is shared.
 */
fun String.format(): String =
    SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(this)
