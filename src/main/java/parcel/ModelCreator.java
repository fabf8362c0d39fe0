/*
 * Rebuilds a TextDialogVO from a Parcel. createFromParcel reads five strings, an int colour and a
 * byte flag in a fixed order. newArray supplies the typed array that Parcelable arrays need.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import c.plus.plan.common.ui.view.TextDialogVO;

/**
 * Parcelable creator; kind 2 reads a TextDialogVO in the order TextDialogVO.writeToParcel writes it.
 */
public final class ModelCreator implements Parcelable.Creator {
    public ModelCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        TextDialogVO vo = new TextDialogVO();
        vo.title = source.readString();
        vo.content = source.readString();
        vo.leftText = source.readString();
        vo.rightText = source.readString();
        vo.linkText = source.readString();
        vo.linkColor = source.readInt();
        // The flag travels as one byte, and any non-zero value reads as true.
        vo.rightWarn = source.readByte() != 0;
        return vo;
    }

    @Override
    public Object[] newArray(int size) {
        return new TextDialogVO[size];
    }
}
