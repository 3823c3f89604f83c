/*
 * Carries six Boolean flags, one per category named by its field, set once in the constructor.
 * There are no getters or setters, so the values can only be read back reflectively, for example
 * by a JSON serializer.
 */
package es.renletia.emtingsdk.emting_services.request_objects;

public class HealthRequest {
    /**
     * Boxed Boolean, so each flag may also be null, unlike the primitive booleans on the response
     * side.
     */
    private Boolean emting;
    private Boolean pollen;
    private Boolean o3;
    private Boolean no2;
    private Boolean pm;
    private Boolean temperature;

    public HealthRequest(Boolean emting, Boolean pollen, Boolean o3, Boolean no2, Boolean pm, Boolean temperature) {
        this.emting = emting;
        this.pollen = pollen;
        this.o3 = o3;
        this.no2 = no2;
        this.pm = pm;
        this.temperature = temperature;
    }
}
