/*
 * Read-only description of one game: identifiers, a creation timestamp string, name, description,
 * category, an active flag, plus nested image and store-link objects. Values arrive only through
 * reflective population.
 */
package es.renletia.emtingsdk.emting_services.response_objects.games_response;

import es.renletia.emtingsdk.emting_services.response_objects.StoresResponse;
import es.renletia.emtingsdk.emting_services.response_objects.shared.ImageResponseObject;

public class GameResponseObject {

    private String id;
    private String api_key;
    private String created_at;
    private String name;
    private String description;
    private String category;
    /**
     * Primitive boolean: an unpopulated object reports the game as inactive.
     */
    private boolean active;

    /**
     * Nested objects stay null if the source data omits them, so callers should check before
     * dereferencing.
     */
    private ImageResponseObject images;
    private StoresResponse stores;


    public String getId() {
        return id;
    }

    public String getApi_key() {
        return api_key;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCategory() {
        return category;
    }

    public boolean isActive() {
        return active;
    }

    public ImageResponseObject getImages() {
        return images;
    }

    public StoresResponse getStores() {
        return stores;
    }
}
