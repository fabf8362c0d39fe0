/*
 * Holds one type and count pair from a user's list of balances, and User.getDiamond looks for the
 * entry whose type is TYPE_DIAMOND. It is parcelled count first and then type, the reverse of the
 * field order. writeToParcel, readFromParcel and the Parcel constructor must keep that order
 * because User reads whole lists of these through CREATOR.
 */
package c.plus.plan.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserMedium implements Parcelable {
    /**
     * The type field is compared against these values. The setter checks nothing, so any other int
     * is stored as given.
     */
    public static final int TYPE_DIAMOND = 1;
    public static final int TYPE_COIN=2;
    public static final int TYPE_TICKET=10;

    private int type;
    private int count;

    public int getCount() {
        return count;
    }

    public int getType() {
        return type;
    }

    public void setCount(int count) {
        this.count = count;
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
        dest.writeInt(this.count);
        dest.writeInt(this.type);
    }

    public void readFromParcel(Parcel source) {
        this.count = source.readInt();
        this.type = source.readInt();
    }

    public UserMedium() {
    }

    public UserMedium(Parcel in) {
        this.count = in.readInt();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<UserMedium> CREATOR = new Parcelable.Creator<UserMedium>() {
        @Override
        public UserMedium createFromParcel(Parcel source) {
            return new UserMedium(source);
        }

        @Override
        public UserMedium[] newArray(int size) {
            return new UserMedium[size];
        }
    };
}
