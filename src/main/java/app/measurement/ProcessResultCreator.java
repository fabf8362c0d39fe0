/*
 * Rebuilds a ProcessResult from a parcel by reading, in one fixed order, its feature, total size,
 * file count, success count, fail count and success flag.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import c.plus.plan.cleansimple.model.Feature;
import c.plus.plan.cleansimple.model.ProcessResult;

/**
 * Parcel creator; kind 7 reads a ProcessResult in the order ProcessResult.writeToParcel writes it.
 */
public final class ProcessResultCreator implements Parcelable.Creator<ProcessResult> {
    public ProcessResultCreator(int kind) {
    }

    @Override
    public ProcessResult createFromParcel(Parcel in) {
        ProcessResult result = new ProcessResult();
        // The class loader of Feature.ID lets the parcel find that enum's CREATOR, which reads the
        // feature back by its constant name.
        result.feature = in.readParcelable(Feature.ID.class.getClassLoader());
        result.totalSize = in.readLong();
        result.fileCount = in.readInt();
        result.successCount = in.readInt();
        result.failCount = in.readInt();
        // Any nonzero byte reads as true.
        result.success = in.readByte() != 0;
        return result;
    }

    @Override
    public ProcessResult[] newArray(int size) {
        return new ProcessResult[size];
    }
}
