/*
 * Holds the display data for one contract option: an id, a title, a drawable resource, a cost, up
 * to five feature lines and a footer flag. The constructor sets every field, and each field has a
 * plain getter and setter with no checks, so any value, null included, is stored as given and can
 * change after creation.
 */
package es.renletia.emtingsdk.activities.newregister.model;

public class Contracts {
    private String idContract;
    private String title;
    /**
     * An Android drawable resource id, kept as an int rather than a loaded image.
     */
    private int drawableResource;
    /**
     * Held as text, so no arithmetic or currency formatting happens here.
     */
    private String cost;
    /**
     * Five fixed slots of feature text rather than a list; a contract with fewer features would
     * leave some slots null or empty.
     */
    private String characteristicsOne;
    private String characteristicsTwo;
    private String characteristicsThree;
    private String characteristicsFour;
    private String characteristicsFive;
    /**
     * A plain flag with no behaviour in this class; whoever renders the contract decides what it
     * controls.
     */
    private boolean showFooter;

    /**
     * The arguments follow the field order, and the five feature strings have the same type, so
     * swapping two of them at a call site still compiles.
     */
    public Contracts(String idContract, String title, int drawableResource, String cost, String characteristicsOne, String characteristicsTwo, String characteristicsThree, String characteristicsFour, String characteristicsFive, boolean showFooter) {
        this.idContract = idContract;
        this.title = title;
        this.drawableResource = drawableResource;
        this.cost = cost;
        this.characteristicsOne = characteristicsOne;
        this.characteristicsTwo = characteristicsTwo;
        this.characteristicsThree = characteristicsThree;
        this.characteristicsFour = characteristicsFour;
        this.characteristicsFive = characteristicsFive;
        this.showFooter = showFooter;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDrawableResource() {
        return drawableResource;
    }

    public void setDrawableResource(int drawableResource) {
        this.drawableResource = drawableResource;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    public String getCharacteristicsOne() {
        return characteristicsOne;
    }

    public void setCharacteristicsOne(String characteristicsOne) {
        this.characteristicsOne = characteristicsOne;
    }

    public String getCharacteristicsTwo() {
        return characteristicsTwo;
    }

    public void setCharacteristicsTwo(String characteristicsTwo) {
        this.characteristicsTwo = characteristicsTwo;
    }

    public String getCharacteristicsThree() {
        return characteristicsThree;
    }

    public void setCharacteristicsThree(String characteristicsThree) {
        this.characteristicsThree = characteristicsThree;
    }

    public String getCharacteristicsFour() {
        return characteristicsFour;
    }

    public void setCharacteristicsFour(String characteristicsFour) {
        this.characteristicsFour = characteristicsFour;
    }

    public String getCharacteristicsFive() {
        return characteristicsFive;
    }

    public void setCharacteristicsFive(String characteristicsFive) {
        this.characteristicsFive = characteristicsFive;
    }

    /**
     * The id has no equals or hashCode override, so two contracts with the same id still count as
     * different objects.
     */
    public String getIdContract() {
        return idContract;
    }

    public void setIdContract(String idContract) {
        this.idContract = idContract;
    }

    @Override
    public String toString() {
        // String fields appear in single quotes and int or boolean ones bare; a null string shows
        // as 'null' inside the quotes.
        return "Contracts{" +
                "idContract='" + idContract + '\'' +
                ", title='" + title + '\'' +
                ", drawableResource=" + drawableResource +
                ", cost='" + cost + '\'' +
                ", characteristicsOne='" + characteristicsOne + '\'' +
                ", characteristicsTwo='" + characteristicsTwo + '\'' +
                ", characteristicsThree='" + characteristicsThree + '\'' +
                ", characteristicsFour='" + characteristicsFour + '\'' +
                ", characteristicsFive='" + characteristicsFive + '\'' +
                ", showFooter=" + showFooter +
                '}';
    }
}
