/*
 * Lists the app's features as an enum that can be placed in a Parcel. Each value is written as its
 * constant name and read back with valueOf.
 */
package c.plus.plan.cleansimple.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The app's features.
 */
public final class Feature {

    /**
     * Which feature a scan, a selection or a result belongs to; parcelled by name.
     */
    public enum ID implements Parcelable {
        CLEAN, LARGE, IMAGE, SIMILAR_IMAGES, WHATAPPS, IMAGE_COMPRESSION, VIDEO_COMPRESSION, APP, SCREENSHOT, RESULT;

        public static final Creator<ID> CREATOR = new Creator<ID>() {
            @Override
            public ID createFromParcel(Parcel in) {
                // valueOf throws IllegalArgumentException for a string that names no constant. The
                // reader must therefore see the same constant names as the writer.
                return ID.valueOf(in.readString());
            }

            @Override
            public ID[] newArray(int size) {
                return new ID[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name());
        }
    }
}
