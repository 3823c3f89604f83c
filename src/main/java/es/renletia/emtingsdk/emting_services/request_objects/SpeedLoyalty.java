/*
 * Couples an int speed with a wifi string, filled by the constructor and readable or replaceable
 * through plain getters and setters.
 */
package es.renletia.emtingsdk.emting_services.request_objects;

public class SpeedLoyalty {

    /**
     * Primitive int, so speed can never be absent: it always holds some number, 0 if set that way.
     */
    int  speed;
    String wifi;


    public SpeedLoyalty(int speed, String wifi) {
        this.speed = speed;
        this.wifi = wifi;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public String getWifi() {
        return wifi;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }
}
