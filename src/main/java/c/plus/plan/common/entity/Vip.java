/*
 * Holds a user's vip record: status, type, a status text and timeEnd. It travels inside User's
 * parcel through writeParcelable. Its own parcel order is status, type, statusInfo, timeEnd, and
 * the writer, readFromParcel and the Parcel constructor must all follow it.
 */
package c.plus.plan.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Vip implements Parcelable {
    private int status;
    private int type;
    private String statusInfo;
    private long timeEnd;

    public int getStatus() {
        return status;
    }

    public String getStatusInfo() {
        return statusInfo;
    }

    public long getTimeEnd() {
        return timeEnd;
    }

    public int getType() {
        return type;
    }

    /**
     * True only when status equals Status.ACTIVE. timeEnd is not consulted, so a record whose
     * status is still ACTIVE counts as vip whatever its end time holds.
     */
    public boolean isVip() {
        return status == Status.ACTIVE;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusInfo(String statusInfo) {
        this.statusInfo = statusInfo;
    }

    public void setTimeEnd(long timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeInt(this.type);
        dest.writeString(this.statusInfo);
        dest.writeLong(this.timeEnd);
    }

    public void readFromParcel(Parcel source) {
        this.status = source.readInt();
        this.type = source.readInt();
        // statusInfo may be null; writeString and readString carry a null through the parcel as
        // null.
        this.statusInfo = source.readString();
        this.timeEnd = source.readLong();
    }

    public Vip() {
    }

    public Vip(Parcel in) {
        this.status = in.readInt();
        this.type = in.readInt();
        this.statusInfo = in.readString();
        this.timeEnd = in.readLong();
    }

    public static final Parcelable.Creator<Vip> CREATOR = new Parcelable.Creator<Vip>() {
        @Override
        public Vip createFromParcel(Parcel source) {
            return new Vip(source);
        }

        @Override
        public Vip[] newArray(int size) {
            return new Vip[size];
        }
    };

    /**
     * SOURCE retention means these exist only as int constants at compile time. setStatus does not
     * restrict status to them, and any value other than 1 makes isVip false.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        int UN_ACTIVE = 0;
        int ACTIVE = 1;
        int EXPIRED = 2;
    }
}
