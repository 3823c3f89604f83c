/*
 * Checks whether a string contains at least one of several substrings, matching case-sensitively.
 */
package es.renletia.emtingsdk.utils

/**
 * Returns true at the first match in argument order, and returns false when no values are passed.
 */
fun String.containsAny(vararg values: String): Boolean {
    for (s in values) {
        if (this.contains(s)) {
            return true
        }
    }
    return false
}
