/*
 * Holds one purchasable entry: its id, icons, price and how that price is paid, a cooldown, the
 * amount paid, its kind, an update time, an optional discount and whether the user already owns
 * it. It is a plain mutable bean that can also be passed between Android components as a
 * Parcelable. The Parcel constructor, readFromParcel and writeToParcel must all handle the fields
 * in the same order, or every value after the first mismatch is read into the wrong field.
 */
package c.plus.plan.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 购买项
 */

public class BuyItem implements Parcelable {
    /**
     * Values for itemType.
     */
    public static final int ITEM_TYPE_SUIT = 1;
    public static final int ITEM_TYPE_GROUP = 2;
    public static final int ITEM_TYPE_FITTING = 3;

    /**
     * Values for priceType. The setter accepts any int, so nothing limits priceType to these
     * constants.
     */
    public static final int PRICE_TYPE_FREE = 0;
    public static final int PRICE_TYPE_AD = 1;
    public static final int PRICE_TYPE_DIAMOND = 2;
    public static final int PRICE_TYPE_COIN = 3;
    public static final int PRICE_TYPE_SHARE = 5;
    public static final int PRICE_TYPE_INVITE = 6;

    private long id;
    private String icon;
    private String goodsIcon;
    private int price;
    private int priceType;
    private String adId;
    private long coolTimeLeft;
    private int pricePaid;
    private int itemType;
    private long updateAt;
    private boolean discountEnable;
    private int discountPrice;
    private boolean isGot; // 是否购买

    public BuyItem() {
    }

    /**
     * Rebuilds an item from a Parcel written by writeToParcel, reading in that method's exact
     * order. goodsIcon is written last there, not second as it is declared, so it is read last
     * here.
     */
    public BuyItem(Parcel in) {
        id = in.readLong();
        icon = in.readString();
        price = in.readInt();
        priceType = in.readInt();
        adId = in.readString();
        coolTimeLeft = in.readLong();
        pricePaid = in.readInt();
        itemType = in.readInt();
        updateAt = in.readLong();
        // Booleans are stored as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        discountEnable = in.readByte() != 0;
        discountPrice = in.readInt();
        isGot = in.readByte() != 0;
        goodsIcon = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild BuyItem objects and arrays from a
     * Parcel.
     */
    public static final Creator<BuyItem> CREATOR = new Creator<BuyItem>() {
        @Override
        public BuyItem createFromParcel(Parcel in) {
            return new BuyItem(in);
        }

        @Override
        public BuyItem[] newArray(int size) {
            return new BuyItem[size];
        }
    };

    public String getAdId() {
        return adId;
    }

    public long getCoolTimeLeft() {
        return coolTimeLeft;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public String getGoodsIcon() {
        return goodsIcon;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public int getItemType() {
        return itemType;
    }

    public int getPrice() {
        return price;
    }

    public int getPricePaid() {
        return pricePaid;
    }

    public int getPriceType() {
        return priceType;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public boolean isDiscountEnable() {
        return discountEnable;
    }

    public boolean isGot() {
        return isGot;
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor. A change to either
     * of them must be mirrored in the other and in writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        id = in.readLong();
        icon = in.readString();
        price = in.readInt();
        priceType = in.readInt();
        adId = in.readString();
        coolTimeLeft = in.readLong();
        pricePaid = in.readInt();
        itemType = in.readInt();
        updateAt = in.readLong();
        discountEnable = in.readByte() != 0;
        discountPrice = in.readInt();
        isGot = in.readByte() != 0;
        goodsIcon = in.readString();
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setCoolTimeLeft(long coolTimeLeft) {
        this.coolTimeLeft = coolTimeLeft;
    }

    public void setDiscountEnable(boolean discountEnable) {
        this.discountEnable = discountEnable;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setGoodsIcon(String goodsIcon) {
        this.goodsIcon = goodsIcon;
    }

    public void setGot(boolean got) {
        isGot = got;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPricePaid(int pricePaid) {
        this.pricePaid = pricePaid;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(icon);
        dest.writeInt(price);
        dest.writeInt(priceType);
        dest.writeString(adId);
        dest.writeLong(coolTimeLeft);
        dest.writeInt(pricePaid);
        dest.writeInt(itemType);
        dest.writeLong(updateAt);
        dest.writeByte((byte) (discountEnable ? 1 : 0));
        dest.writeInt(discountPrice);
        dest.writeByte((byte) (isGot ? 1 : 0));
        dest.writeString(goodsIcon);
    }
}
