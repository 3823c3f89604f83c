/*
 * Holds six independent boolean flags, one for each pairing of feedback kind (issue or suggestion)
 * with state (open, received or closed). The flags are public fields and also have per-flag
 * getters and setters. The group setters write three or six flags at once. The query methods
 * combine the flags with AND for the "all" checks and OR for the "any" checks. A new instance
 * starts with every flag false, so isAnyFilterApplied stays false until a flag is set.
 */
package es.renletia.emtingsdk.suggestion_services;

/**
 * This class implements the FeedbackFilter.
 */
public class FeedbackFilter {
    //Incidencias abiertas
    public boolean isOpenIssueFilterApplied;

    //Incidencias recibidas
    public boolean isReceivedIssueFilterApplied;

    //Incidencias cerradas
    public boolean isClosedIssueFilterApplied;

    //Sugerencias abiertas
    public boolean isOpenSuggestionFilterApplied;

    //Sugerencias recibidas
    public boolean isReceivedSuggestionFilterApplied;

    //Sugerencias cerradas
    public boolean isClosedSuggestionFilterApplied;

    public boolean isOpenIssueFilterApplied() {
        return isOpenIssueFilterApplied;
    }

    public boolean isReceivedIssueFilterApplied() {
        return isReceivedIssueFilterApplied;
    }

    public boolean isClosedIssueFilterApplied() {
        return isClosedIssueFilterApplied;
    }

    public boolean isOpenSuggestionFilterApplied() {
        return isOpenSuggestionFilterApplied;
    }

    public boolean isReceivedSuggestionFilterApplied() {
        return isReceivedSuggestionFilterApplied;
    }

    public boolean isClosedSuggestionFilterApplied() {
        return isClosedSuggestionFilterApplied;
    }

    public void setOpenIssueFilterApplied(boolean openIssueFilterApplied) {
        isOpenIssueFilterApplied = openIssueFilterApplied;
    }

    public void setReceivedIssueFilterApplied(boolean receivedIssueFilterApplied) {
        isReceivedIssueFilterApplied = receivedIssueFilterApplied;
    }

    public void setClosedIssueFilterApplied(boolean closedIssueFilterApplied) {
        isClosedIssueFilterApplied = closedIssueFilterApplied;
    }

    public void setOpenSuggestionFilterApplied(boolean openSuggestionFilterApplied) {
        isOpenSuggestionFilterApplied = openSuggestionFilterApplied;
    }

    public void setReceivedSuggestionFilterApplied(boolean receivedSuggestionFilterApplied) {
        isReceivedSuggestionFilterApplied = receivedSuggestionFilterApplied;
    }

    public void setClosedSuggestionFilterApplied(boolean closedSuggestionFilterApplied) {
        isClosedSuggestionFilterApplied = closedSuggestionFilterApplied;
    }

    /**
     * Sets all three suggestion flags to one value and leaves the issue flags alone; e.g. calling
     * this with true and then setIssuesFilterApplied(false) makes isAnySuggestionFilterApplied
     * true and isAnyIssueFilterApplied false.
     */
    public void setSuggestionsFilterApplied(boolean isChecked) {
        isOpenSuggestionFilterApplied = isChecked;
        isReceivedSuggestionFilterApplied = isChecked;
        isClosedSuggestionFilterApplied = isChecked;
    }

    /**
     * Sets all three issue flags to one value and leaves the suggestion flags unchanged.
     */
    public void setIssuesFilterApplied(boolean isChecked) {
        isOpenIssueFilterApplied = isChecked;
        isReceivedIssueFilterApplied = isChecked;
        isClosedIssueFilterApplied = isChecked;
    }

    /**
     * Writes all six flags; calling it with false returns the filter to its initial state.
     */
    public void setAllFilterApplied(boolean isChecked) {
        isOpenIssueFilterApplied = isChecked;
        isReceivedIssueFilterApplied = isChecked;
        isClosedIssueFilterApplied = isChecked;
        isOpenSuggestionFilterApplied = isChecked;
        isReceivedSuggestionFilterApplied = isChecked;
        isClosedSuggestionFilterApplied = isChecked;
    }

    /**
     * True only when all three issue flags are set; clearing just the closed flag makes this false
     * while isAnyIssueFilterApplied stays true.
     */
    public boolean isAllIssuesFilterApplied() {
        return isOpenIssueFilterApplied && isReceivedIssueFilterApplied && isClosedIssueFilterApplied;
    }

    /**
     * Same AND rule over the three suggestion flags.
     */
    public boolean isAllSuggestionsFilterApplied() {
        return isOpenSuggestionFilterApplied && isReceivedSuggestionFilterApplied && isClosedSuggestionFilterApplied;
    }

    /**
     * OR over all six flags, which gives the same result as isAnyIssueFilterApplied() ||
     * isAnySuggestionFilterApplied().
     */
    public boolean isAnyFilterApplied() {
        return isOpenIssueFilterApplied || isReceivedIssueFilterApplied || isClosedIssueFilterApplied ||
                isOpenSuggestionFilterApplied || isReceivedSuggestionFilterApplied || isClosedSuggestionFilterApplied;
    }

    public boolean isAnyIssueFilterApplied() {
        return isOpenIssueFilterApplied || isReceivedIssueFilterApplied || isClosedIssueFilterApplied;
    }

    public boolean isAnySuggestionFilterApplied() {
        return isOpenSuggestionFilterApplied || isReceivedSuggestionFilterApplied || isClosedSuggestionFilterApplied;
    }
}
