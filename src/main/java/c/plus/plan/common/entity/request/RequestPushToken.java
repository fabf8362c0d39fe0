/*
 * Request body that pairs a push identifier with an on/off flag; Gson writes each field under the
 * JSON key named in its SerializedName annotation.
 */
package c.plus.plan.common.entity.request;

import com.google.gson.annotations.SerializedName;

public class RequestPushToken {

    @SerializedName("pushId")
    private String pushId;

    //是否使用
    @SerializedName("enable")
    private boolean enable;

    public String getPushId() {
        return pushId;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
