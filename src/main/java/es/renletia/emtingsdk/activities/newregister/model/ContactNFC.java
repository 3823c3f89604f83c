package es.renletia.emtingsdk.activities.newregister.model;

/**
 * Plain data holder for one contactless card type of the NFC card list: title, card image, whether
 * it can be chosen, and its body text.
 */
public class ContactNFC {
    private String title;
    private int drawableResource;
    private boolean enable;
    private String body;

    public ContactNFC(String title, int drawableResource, boolean enable, String body) {
        this.title = title;
        this.drawableResource = drawableResource;
        this.enable = enable;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawableResource() {
        return drawableResource;
    }

    public boolean isEnable() {
        return enable;
    }
}
