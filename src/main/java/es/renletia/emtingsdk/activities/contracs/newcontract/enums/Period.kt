/*
 * Declares four period constants; their ordinal follows declaration order, with DAY at 0.
 */
package es.renletia.emtingsdk.activities.contracs.newcontract.enums

enum class Period {
    DAY, MONTH, INFINITE, UNKNOWN
}
