/*
 * Two constants, GO_TO_DETAIL and RETURN_DATA, selecting how a search result is handled.
 */
package com.renletia.emt.helpers;

public enum SearchResultType {
    GO_TO_DETAIL, RETURN_DATA
}
