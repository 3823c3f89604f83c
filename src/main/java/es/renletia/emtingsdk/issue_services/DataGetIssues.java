package es.renletia.emtingsdk.issue_services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represent a list of issues of a user
 */
public class DataGetIssues {

    @Expose
    @SerializedName("issuesList")
    private List<Issue> issue = new ArrayList<>();

    /**
     * List of issues
     * @return Array[Issues]
     */
    public List<Issue> getIssuesList() {
        return issue;
    }

}
