/*
 * Groups the data for a VIP offer screen: agreement text, a list of benefits with icon and title,
 * the SKUs that can be bought, the user's current VIP record and a list of weal entries with
 * images, title and link. The two nested classes are plain holders, used here only as list
 * elements. No field is given a starting value, so every list and object stays null until its
 * setter runs, and callers should check for null before they iterate.
 */
package c.plus.plan.common.entity.response;

import c.plus.plan.common.entity.Vip;
import c.plus.plan.common.entity.VipSku;

import java.util.List;

public class VipInfoResponse {

    public static class Benefit {

        private String icon;

        private String title;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class Weal {

        /**
         * getImages returns this same list object, not a copy, so changes made through it show up
         * here.
         */
        private List<String> images;

        private String title;

        private String url;

        public List<String> getImages() {
            return images;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    private String agreement;

    private List<Benefit> benefit;

    private List<VipSku> goodsItem;

    private Vip userVipInfo;

    private List<Weal> weal;

    public String getAgreement() {
        return agreement;
    }

    public List<Benefit> getBenefit() {
        return benefit;
    }

    public List<VipSku> getGoodsItem() {
        return goodsItem;
    }

    public Vip getUserVipInfo() {
        return userVipInfo;
    }

    public List<Weal> getWeal() {
        return weal;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public void setBenefit(List<Benefit> benefit) {
        this.benefit = benefit;
    }

    public void setGoodsItem(List<VipSku> goodsItem) {
        this.goodsItem = goodsItem;
    }

    public void setUserVipInfo(Vip userVipInfo) {
        this.userVipInfo = userVipInfo;
    }

    public void setWeal(List<Weal> weal) {
        this.weal = weal;
    }
}
