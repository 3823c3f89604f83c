package es.renletia.emtingsdk.objects.Serializables;

import android.graphics.Bitmap;

import es.renletia.emtingsdk.emting_services.response_objects.UsersIDGetResponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * State of the wall screen: the user data shown and the photo chosen, kept through StateCache
 * when the screen is recreated.
 */
public class WallActivitySerializable implements Serializable {

    private String nick;
    private String mail;
    private String avatar;
    /**
     * The avatar of the previous setValues call, so the screen loads an avatar URL only once.
     */
    private String lastAvatar;
    private boolean trackUser;
    private ArrayList<String> tp_use;
    /**
     * A Bitmap is not Serializable; the cache keeps the object in memory.
     */
    private transient Bitmap image;

    /**
     * Takes the user's nick, email, avatar and traces acceptance from the user response.
     */
    public void setValues(UsersIDGetResponse response) {
        lastAvatar = avatar;
        nick = response.getUsername();
        mail = response.getEmail();
        avatar = response.getAvatar();
        trackUser = response.isAccept_traces();
    }

    public String getNick() {
        return nick;
    }

    public String getMail() {
        return mail;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLastAvatar() {
        return lastAvatar;
    }

    public boolean isTrackUser() {
        return trackUser;
    }

    public void setTp_use(ArrayList<String> tp_use) {
        this.tp_use = tp_use;
    }

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }
}
