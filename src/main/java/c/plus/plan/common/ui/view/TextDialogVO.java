/*
 * A parcelable value object carrying the title, content, button texts, optional link text and
 * colour, and the right-button warning flag that TextDialog reads.
 */
package c.plus.plan.common.ui.view;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ModelCreator;

public class TextDialogVO implements Parcelable {

    public String title;
    public String content;
    public String leftText;
    public String rightText;
    public String linkText;
    public int linkColor;
    public boolean rightWarn;

    /**
     * Leaves linkText null, linkColor 0 and rightWarn false, so TextDialog shows plain content
     * with the normal right button.
     */
    public TextDialogVO(String title, String content, String leftText, String rightText) {
        this.title = title;
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public TextDialogVO(String title, String content, String leftText, String rightText, String linkText, int linkColor, boolean rightWarn) {
        this.title = title;
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
        this.linkText = linkText;
        this.linkColor = linkColor;
        this.rightWarn = rightWarn;
    }

    public TextDialogVO() {}

    /**
     * ModelCreator must read the fields back in the same order writeToParcel writes them.
     */
    public static final Creator<TextDialogVO> CREATOR = new ModelCreator(2);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(leftText);
        dest.writeString(rightText);
        dest.writeString(linkText);
        dest.writeInt(linkColor);
        // The boolean is written as a byte, 1 for true and 0 for false.
        dest.writeByte((byte) (rightWarn ? 1 : 0));
    }
}
