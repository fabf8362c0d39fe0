/*
 * Holds one purchase record sent back to the client: the bought target and its type, the purchase
 * item, a user-side target id, a payment status and the last payment time. No field is checked
 * when set, and isBuyComplete is the only value worked out from the others.
 */
package c.plus.plan.common.entity.response;

public class BuyResponse {

    //未支付
    public static final int STATUS_UN = 0;

    //已支付
    public static final int STATUS_PAID = 1;

    private long id;

    private int targetType;

    //购买的id
    private long targetId;

    //购买商品id
    private long buyItemId;

    private long userTargetId;

    /**
     * Meant to hold STATUS_UN or STATUS_PAID; a new object starts at 0, so an unset status reads
     * as unpaid.
     */
    private int status;

    //支付时间
    private long lastPaidTime;

    public long getBuyItemId() {
        return buyItemId;
    }

    public long getId() {
        return id;
    }

    public long getLastPaidTime() {
        return lastPaidTime;
    }

    public int getStatus() {
        return status;
    }

    public long getTargetId() {
        return targetId;
    }

    public int getTargetType() {
        return targetType;
    }

    public long getUserTargetId() {
        return userTargetId;
    }

    /**
     * True only for status 1; any other code, for example 2, gives false.
     */
    public boolean isBuyComplete() {
        return status == STATUS_PAID;
    }

    public void setBuyItemId(long buyItemId) {
        this.buyItemId = buyItemId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastPaidTime(long lastPaidTime) {
        this.lastPaidTime = lastPaidTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setUserTargetId(long userTargetId) {
        this.userTargetId = userTargetId;
    }
}
