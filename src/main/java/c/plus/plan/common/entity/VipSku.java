/*
 * Holds one purchasable vip option as plain fields with getters and setters, and has no other
 * logic. Unlike the other entities here it is not Parcelable, so it cannot be put into an Intent
 * or Bundle as it stands.
 */
package c.plus.plan.common.entity;

public class VipSku {
    private long id;
    /**
     * Both price fields are strings, so the text is shown exactly as supplied and no arithmetic is
     * done on it here.
     */
    private String price;
    private String priceDay;
    private String title;
    private boolean hot;
    private String tagIcon;

    public long getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceDay() {
        return priceDay;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceDay(String priceDay) {
        this.priceDay = priceDay;
    }

    public void setTagIcon(String tagIcon) {
        this.tagIcon = tagIcon;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
