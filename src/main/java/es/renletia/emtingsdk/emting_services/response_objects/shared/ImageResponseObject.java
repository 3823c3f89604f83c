/*
 * Serializable holder for an image's icon, large and small string values, read through getters
 * while the fields themselves stay public and writable.
 */
package es.renletia.emtingsdk.emting_services.response_objects.shared;

import java.io.Serializable;

public class ImageResponseObject implements Serializable {
    public String icon;
    public String large;
    public String small;

    public ImageResponseObject() {
    }

    public String getIcon() {
        return this.icon;
    }

    public String getLarge() {
        return this.large;
    }

    public String getSmall() {
        return this.small;
    }
}
