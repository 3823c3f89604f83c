package es.renletia.emtingsdk.utils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Reads the texts that DateExtensions.toDate reads, e.g. "2024-03-05T10:00:00" gives "05/03/2024".
 * SimpleDateFormat is not thread-safe, and a new one is made on each call, so none is shared.
 */
fun String.format(): String =
    SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(DateExtensions().toDate(this))
