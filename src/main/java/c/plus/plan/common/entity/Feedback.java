/*
 * Describes feedback, a complaint or a report that the user submits: a type, contact, body text, a
 * title and an optional Attachment pointing at the user, post or comment concerned. Both classes
 * are mutable beans that can be passed between Android components as Parcelables. Feedback
 * flattens its Attachment with Java serialization instead of Attachment's own Parcelable methods,
 * so Attachment must stay Serializable. Each reader must follow its writer's field order exactly.
 */
package c.plus.plan.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 反馈
 */

public class Feedback implements Parcelable {
    /**
     * Values for type. The setter does not restrict type to these constants.
     */
    public final static int TYPE_FEEDBACK = 0;  // 意见反馈
    public final static int TYPE_COMPLAINT = 1; // 投诉
    public final static int TYPE_REPORT = 2;    // 举报

    private int type;
    private String contact;
    private String content;
    /**
     * May be null, and a null attachment is written and read back as null.
     */
    private Attachment attachment;
    private String title;

    public Feedback() {
    }

    /**
     * Reads type, contact, content, attachment and title in the order writeToParcel writes them.
     */
    public Feedback(Parcel in) {
        type = in.readInt();
        contact = in.readString();
        content = in.readString();
        // The cast holds because writeToParcel only ever writes an Attachment or null in this
        // position.
        attachment = (Attachment) in.readSerializable();
        title = in.readString();
    }

    /**
     * Android reads this static field to rebuild Feedback objects and arrays from a Parcel.
     */
    public static final Creator<Feedback> CREATOR = new Creator<Feedback>() {
        @Override
        public Feedback createFromParcel(Parcel in) {
            return new Feedback(in);
        }

        @Override
        public Feedback[] newArray(int size) {
            return new Feedback[size];
        }
    };

    public Attachment getAttachment() {
        return attachment;
    }

    public String getContact() {
        return contact;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Refills this instance with the same steps as the Parcel constructor. Keep both of them in
     * sync with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        type = in.readInt();
        contact = in.readString();
        content = in.readString();
        attachment = (Attachment) in.readSerializable();
        title = in.readString();
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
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
        dest.writeInt(type);
        dest.writeString(contact);
        dest.writeString(content);
        // Serializes the whole Attachment object with Java serialization, so Attachment's
        // writeToParcel is not used on this path.
        dest.writeSerializable(attachment);
        dest.writeString(title);
    }

    /**
     * Points at the item the feedback is about: its source id and type, display text and icon, and
     * the uid of the user it targets. It can be flattened either by Java serialization, as
     * Feedback does, or through its own Parcelable methods.
     */
    public static class Attachment implements Serializable, Parcelable {
        /**
         * Values for sourceType. These are ints while sourceType is a long, so comparisons widen
         * the constant.
         */
        public static final int SOURCE_TYPE_USER = 1;
        public static final int SOURCE_TYPE_BLOG = 3;
        public static final int SOURCE_TYPE_COMMENT = 4;

        private String icon;
        private String info;
        private String sourceContent;
        private long sourceId;
        private String sourceName;
        private long sourceType;
        private String title;
        private long targetUid;

        public Attachment() {
        }

        /**
         * Reads the fields in writeToParcel's order: icon, info, sourceContent, sourceId,
         * sourceName, sourceType, title, targetUid.
         */
        public Attachment(Parcel in) {
            icon = in.readString();
            info = in.readString();
            sourceContent = in.readString();
            sourceId = in.readLong();
            sourceName = in.readString();
            sourceType = in.readLong();
            title = in.readString();
            targetUid = in.readLong();
        }

        /**
         * Rebuilds Attachment objects when they are passed through their own Parcelable path.
         */
        public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
            @Override
            public Attachment createFromParcel(Parcel in) {
                return new Attachment(in);
            }

            @Override
            public Attachment[] newArray(int size) {
                return new Attachment[size];
            }
        };

        public String getIcon() {
            return icon;
        }

        public String getInfo() {
            return info;
        }

        public String getSourceContent() {
            return sourceContent;
        }

        public long getSourceId() {
            return sourceId;
        }

        public String getSourceName() {
            return sourceName;
        }

        public long getSourceType() {
            return sourceType;
        }

        public long getTargetUid() {
            return targetUid;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Refills an existing instance in that same field order.
         */
        public void readFromParcel(Parcel in) {
            icon = in.readString();
            info = in.readString();
            sourceContent = in.readString();
            sourceId = in.readLong();
            sourceName = in.readString();
            sourceType = in.readLong();
            title = in.readString();
            targetUid = in.readLong();
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setSourceContent(String sourceContent) {
            this.sourceContent = sourceContent;
        }

        public void setSourceId(long sourceId) {
            this.sourceId = sourceId;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public void setSourceType(long sourceType) {
            this.sourceType = sourceType;
        }

        public void setTargetUid(long targetUid) {
            this.targetUid = targetUid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(icon);
            dest.writeString(info);
            dest.writeString(sourceContent);
            dest.writeLong(sourceId);
            dest.writeString(sourceName);
            dest.writeLong(sourceType);
            dest.writeString(title);
            dest.writeLong(targetUid);
        }
    }
}
