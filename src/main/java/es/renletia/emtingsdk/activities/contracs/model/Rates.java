/*
 * Holds one rate as four mutable strings (a title, a subtitle, rateBasic and rateAnual), set
 * together by the constructor and each replaceable through its setter.
 */
package es.renletia.emtingsdk.activities.contracs.model;

public class Rates {
    private String titleRate;
    private String subTitleRate;
    private String rateBasic;
    private String rateAnual;

    /**
     * Stores the four arguments as given, with no checks, so any of them may be null or empty and
     * the getters return that value unchanged.
     */
    public Rates(String titleRate, String subTitleRate, String rateBasic, String rateAnual) {
        this.titleRate = titleRate;
        this.subTitleRate = subTitleRate;
        this.rateBasic = rateBasic;
        this.rateAnual = rateAnual;
    }

    public String getTitleRate() {
        return titleRate;
    }

    public void setTitleRate(String titleRate) {
        this.titleRate = titleRate;
    }

    public String getSubTitleRate() {
        return subTitleRate;
    }

    public void setSubTitleRate(String subTitleRate) {
        this.subTitleRate = subTitleRate;
    }

    public String getRateBasic() {
        return rateBasic;
    }

    public void setRateBasic(String rateBasic) {
        this.rateBasic = rateBasic;
    }

    public String getRateAnual() {
        return rateAnual;
    }

    public void setRateAnual(String rateAnual) {
        this.rateAnual = rateAnual;
    }
}
