/*
 * Read-only pair of notification flags. Both are primitive booleans, so they read false unless
 * populated reflectively.
 */
package es.renletia.emtingsdk.emting_services.response_objects;

public class NotificationsResponse {
    private boolean all;
    private boolean challengesAchievemens;

    public boolean isAll() {
        return all;
    }

    public boolean isChallengesAchievemens() {
        return challengesAchievemens;
    }
}
