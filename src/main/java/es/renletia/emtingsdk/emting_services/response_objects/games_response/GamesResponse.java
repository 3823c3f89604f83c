/*
 * One page of results: a list of GameResponseObject items plus a PagingResponseObject. getData
 * returns the stored list, which may be null when the data is absent.
 */
package es.renletia.emtingsdk.emting_services.response_objects.games_response;

import es.renletia.emtingsdk.emting_services.response_objects.shared.PagingResponseObject;

import java.util.List;

public class GamesResponse {

    private List<GameResponseObject> data;
    private PagingResponseObject paging;

    public List<GameResponseObject> getData() {
        return data;
    }

    public PagingResponseObject getPaging() {
        return paging;
    }
}
