package es.renletia.emtingsdk.news_services.operations;

import java.util.HashMap;

/**
 * Body of the news view stats call (transit/1/information/stats).
 */
public class NewsBodyRequest {
    /**
     * Null until setBody is called.
     */
    private HashMap<String, Object> body;

    public HashMap<String, Object> getBody() {
        return body;
    }

    /**
     * @param deviceModel model of the device
     * @param deviceOs    operating system version of the device
     * @param idNews      ids of the news seen
     * @param name        name of the logged user, "" without login
     * @param userId      id of the logged user, "" without login
     * @param appName     name of the host app
     * @param clientId    client id of the host app
     */
    public void setBody(String deviceModel, String deviceOs, int[] idNews, String name, String userId,
                        String appName, String clientId) {
        body = new HashMap<>();
        body.put("deviceModel", deviceModel);
        body.put("deviceOs", deviceOs);
        body.put("idNews", idNews);
        body.put("name", name);
        body.put("userId", userId);
        body.put("appName", appName);
        body.put("clientId", clientId);
    }
}
