/*
 * Holds one earnings-list row as nullable boxed values; fill it either through the no-arg
 * constructor and setters or by passing all nine values in field order to the full constructor.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.bean;

/**
 * One row of the earnings list, built by EarningPresenter from the server's list entries.
 */
public class EarningBean {

    private String userUrl;
    private String userPhone;
    /**
     * Boxed Integer, so a missing identity stays null instead of 0, and auto-unboxing it into an
     * int throws NullPointerException.
     */
    private Integer userIdentity;
    /**
     * Float has a 24-bit significand, so near 1,000,000 neighbouring values are 0.0625 apart and
     * cent amounts there cannot be held exactly.
     */
    private Float consumption;
    private Float cashbackAmount;
    private Float yetCashBackAmount;
    private Float notCashBackAmount;
    /**
     * Kept as text, so no numeric parsing or rounding happens in this class.
     */
    private String bountyRatio;
    private String bountyScale;

    @Override
    public String toString() {
        // Null fields print as the word null through string concatenation, so a row with only
        // userPhone set shows that phone and null in every other slot.
        return "EarningBean{" +
                ", userUrl='" + userUrl + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", userIdentity=" + userIdentity +
                ", consumption=" + consumption +
                ", cashbackAmount=" + cashbackAmount +
                ", yetCashBackAmount=" + yetCashBackAmount +
                ", notCashBackAmount=" + notCashBackAmount +
                ", bountyRatio=" + bountyRatio +
                ", bountyScale=" + bountyScale +
                '}';
    }
    /**
     * Leaves every field null until a setter runs.
     */
    public EarningBean() {
    }


    public String getUserUrl() {
        return userUrl;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public Integer getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(Integer userIdentity) {
        this.userIdentity = userIdentity;
    }

    public Float getConsumption() {
        return consumption;
    }

    public void setConsumption(Float consumption) {
        this.consumption = consumption;
    }

    public Float getCashbackAmount() {
        return cashbackAmount;
    }

    public void setCashbackAmount(Float cashbackAmount) {
        this.cashbackAmount = cashbackAmount;
    }

    public Float getYetCashBackAmount() {
        return yetCashBackAmount;
    }

    public void setYetCashBackAmount(Float yetCashBackAmount) {
        this.yetCashBackAmount = yetCashBackAmount;
    }

    public Float getNotCashBackAmount() {
        return notCashBackAmount;
    }

    public void setNotCashBackAmount(Float notCashBackAmount) {
        this.notCashBackAmount = notCashBackAmount;
    }

    public String getBountyRatio() {
        return bountyRatio;
    }

    public void setBountyRatio(String bountyRatio) {
        this.bountyRatio = bountyRatio;
    }

    public String getBountyScale() {
        return bountyScale;
    }

    public void setBountyScale(String bountyScale) {
        this.bountyScale = bountyScale;
    }

    /**
     * The four Float parameters sit side by side, so swapping any two at a call site still
     * compiles and stores amounts in the wrong fields.
     */
    public EarningBean(String userUrl, String userPhone, Integer userIdentity, Float consumption, Float cashbackAmount, Float yetCashBackAmount, Float notCashBackAmount, String bountyRatio, String bountyScale) {
        this.userUrl = userUrl;
        this.userPhone = userPhone;
        this.userIdentity = userIdentity;
        this.consumption = consumption;
        this.cashbackAmount = cashbackAmount;
        this.yetCashBackAmount = yetCashBackAmount;
        this.notCashBackAmount = notCashBackAmount;
        this.bountyRatio = bountyRatio;
        this.bountyScale = bountyScale;
    }
}
