/*
 * Pairs two Boolean notification flags that are fixed by the constructor and have no accessors;
 * either flag may be null.
 */
package es.renletia.emtingsdk.emting_services.request_objects;

public class NotificationRequest {
    private Boolean all;
    private Boolean challengesAchievemens;

    public NotificationRequest(Boolean all, Boolean challengesAchievemens) {
        this.all = all;
        this.challengesAchievemens = challengesAchievemens;
    }
}
