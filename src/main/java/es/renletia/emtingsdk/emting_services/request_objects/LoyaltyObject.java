/*
 * Mutable holder for a challenge id, a point count and a concept text. It can be filled either
 * through the three-argument constructor or through the no-arg constructor followed by the
 * setters.
 */
package es.renletia.emtingsdk.emting_services.request_objects;

public class LoyaltyObject {

    String challenge_id;
    int points;
    String concept;

    /**
     * The points argument is stored as given; nothing here checks its sign or range.
     */
    public LoyaltyObject(String challenge_id,int points, String concept) {
        this.challenge_id = challenge_id;
        this.points = points;
        this.concept = concept;
    }

    /**
     * Leaves challenge_id and concept null and points 0 until the setters are called.
     */
    public LoyaltyObject() {
    }

    public String getChallenge_id() {
        return challenge_id;
    }

    public void setChallenge_id(String challenge_id) {
        this.challenge_id = challenge_id;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getConcept() {
        return concept;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }
}
