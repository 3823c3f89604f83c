/*
 * Holds a list entry's title, image resource id and type string. The fields are set only in the
 * constructor and cannot change afterwards; toString prints all three.
 */
package es.renletia.emtingsdk.activities.contactless.model;

/**
 * Pojo para los elementos de una lista
 */
public class Item {
    private String title;
    private int imageResource;
    private String type;


    public Item(String title, int imageResource, String type){
        this.title = title;
        this.imageResource = imageResource;
        this.type = type;
    }

    //region Getters
    public String getTitle() {
        return title;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getType() { return type;}
    //endregion

    @Override
    public String toString() {
        return "Item{" +
                "title='" + title + '\'' +
                ", imageResource=" + imageResource +
                ", type='" + type + '\'' +
                '}';
    }

}
