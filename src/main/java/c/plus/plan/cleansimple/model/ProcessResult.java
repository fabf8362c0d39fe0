/*
 * Parcelable summary of one processing run: its feature, total size, file, success and failure
 * counts, and an overall success flag.
 */
package c.plus.plan.cleansimple.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.ProcessResultCreator;

public class ProcessResult implements Parcelable {

    /**
     * ProcessResultCreator does the reading and must read fields in the order writeToParcel writes
     * them.
     */
    public final static Creator<ProcessResult> CREATOR = new ProcessResultCreator(7);
    public Feature.ID feature;
    public long totalSize;
    public int fileCount, successCount, failCount;
    public boolean success;

    public ProcessResult() {
        // no-op
    }

    public ProcessResult(Feature.ID feature) {
        this.feature = feature;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(feature, flags);
        dest.writeLong(totalSize);
        dest.writeInt(fileCount);
        dest.writeInt(successCount);
        dest.writeInt(failCount);
        // The boolean is written as one byte, 1 or 0.
        dest.writeByte((byte) (success ? 1 : 0));
    }
}
