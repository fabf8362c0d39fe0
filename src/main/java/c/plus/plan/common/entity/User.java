/*
 * Holds one user's profile: identity, relationship flags, a list of UserMedium balances, optional
 * Vip info and ten long counters. It is sent between Android components as a Parcelable.
 * writeToParcel fixes the byte order, and both the Parcel constructor and readFromParcel must read
 * fields back in exactly that order. equals and hashCode look only at id, avatar, nickname and the
 * five relationship flags, so two objects can differ in counters, gender, intro, mediums or vip
 * and still be equal. getDiamond is the one derived value: it reads the diamond entry from the
 * mediums list.
 */
package c.plus.plan.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.CollectionUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Objects;

public class User implements Parcelable {
    private long id;
    private String avatar;
    private String nickname;
    /**
     * By convention this holds one of the Gender constants (0, 1 or 2), but setGender checks
     * nothing and stores any int as given.
     */
    private int gender;
    private String intro;
    private boolean followed;
    private boolean following;
    private boolean friend;
    private boolean blacked;
    private boolean blacking;
    /**
     * This can be null, either from the no-arg constructor or when a null list was parcelled.
     * getDiamond guards against that case; callers of getUserMediums must too.
     */
    private List<UserMedium> userMediums;
    /**
     * This can be null; writeParcelable and readParcelable carry a null through the parcel
     * unchanged.
     */
    private Vip vipInfo;

    /**
     * None of these counters take part in equals or hashCode, so updating one never changes an
     * object's equality or its slot in a hash set.
     */
    private long countDressItem;
    private long countPraise;
    private long countGiftReceive;
    private long countGiftSend;
    private long countFollowed;
    private long countFollowing;
    private long countPraiseUser;
    private long countTipUser;
    private long countTip;
    private long countView;

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        User user = (User) object;
        return id == user.id && blacked == user.blacked && blacking == user.blacking && followed == user.followed && following == user.following && friend == user.friend && Objects.equals(avatar, user.avatar) && Objects.equals(nickname, user.nickname);
    }

    public String getAvatar() {
        return avatar;
    }

    public long getCountDressItem() {
        return countDressItem;
    }

    public long getCountFollowed() {
        return countFollowed;
    }

    public long getCountFollowing() {
        return countFollowing;
    }

    public long getCountGiftReceive() {
        return countGiftReceive;
    }

    public long getCountGiftSend() {
        return countGiftSend;
    }

    public long getCountPraise() {
        return countPraise;
    }

    public long getCountPraiseUser() {
        return countPraiseUser;
    }

    public long getCountTip() {
        return countTip;
    }

    public long getCountTipUser() {
        return countTipUser;
    }

    public long getCountView() {
        return countView;
    }

    /**
     * Returns the count of the first medium whose type is TYPE_DIAMOND, or 0 when the list is
     * null, empty or has no such entry. For example, [{type 2, count 50}, {type 1, count 7}, {type
     * 1, count 9}] yields 7, and the later diamond entry is ignored.
     */
    public int getDiamond() {
        if (!CollectionUtils.isEmpty(userMediums)) {
            for (UserMedium userMedium : userMediums) {
                if (userMedium.getType() == UserMedium.TYPE_DIAMOND) {
                    return userMedium.getCount();
                }
            }
        }

        return 0;
    }

    public int getGender() {
        return gender;
    }

    public long getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getNickname() {
        return nickname;
    }

    public List<UserMedium> getUserMediums() {
        return userMediums;
    }

    public Vip getVipInfo() {
        return vipInfo;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, avatar, nickname, blacked, blacking, followed, following, friend);
    }

    public boolean isBlacked() {
        return blacked;
    }

    public boolean isBlacking() {
        return blacking;
    }

    public boolean isFollowed() {
        return followed;
    }

    public boolean isFollowing() {
        return following;
    }

    public boolean isFriend() {
        return friend;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBlacked(boolean blacked) {
        this.blacked = blacked;
    }

    public void setBlacking(boolean blacking) {
        this.blacking = blacking;
    }

    public void setCountDressItem(long countDressItem) {
        this.countDressItem = countDressItem;
    }

    public void setCountFollowed(long countFollowed) {
        this.countFollowed = countFollowed;
    }

    public void setCountFollowing(long countFollowing) {
        this.countFollowing = countFollowing;
    }

    public void setCountGiftReceive(long countGiftReceive) {
        this.countGiftReceive = countGiftReceive;
    }

    public void setCountGiftSend(long countGiftSend) {
        this.countGiftSend = countGiftSend;
    }

    public void setCountPraise(long countPraise) {
        this.countPraise = countPraise;
    }

    public void setCountPraiseUser(long countPraiseUser) {
        this.countPraiseUser = countPraiseUser;
    }

    public void setCountTip(long countTip) {
        this.countTip = countTip;
    }

    public void setCountTipUser(long countTipUser) {
        this.countTipUser = countTipUser;
    }

    public void setCountView(long countView) {
        this.countView = countView;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserMediums(List<UserMedium> userMediums) {
        this.userMediums = userMediums;
    }

    public void setVipInfo(Vip vipInfo) {
        this.vipInfo = vipInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.avatar);
        dest.writeInt(this.gender);
        dest.writeString(this.intro);
        dest.writeString(this.nickname);
        // Writes the list size, then each element through UserMedium.writeToParcel. A null list is
        // written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.userMediums);
        // Each boolean takes one byte, 1 or 0. The read side treats any nonzero byte as true.
        dest.writeByte(this.blacked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.blacking ? (byte) 1 : (byte) 0);
        dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.following ? (byte) 1 : (byte) 0);
        dest.writeByte(this.friend ? (byte) 1 : (byte) 0);
        dest.writeLong(this.countDressItem);
        dest.writeLong(this.countPraise);
        dest.writeLong(this.countGiftReceive);
        dest.writeLong(this.countGiftSend);
        dest.writeLong(this.countFollowed);
        dest.writeLong(this.countFollowing);
        dest.writeLong(this.countPraiseUser);
        dest.writeLong(this.countTipUser);
        dest.writeLong(this.countTip);
        dest.writeLong(this.countView);
        // This goes last, and writeParcelable also records the class name so the reader knows what
        // to create.
        dest.writeParcelable(this.vipInfo, flags);
    }

    /**
     * Overwrites every field of an existing instance from the parcel, in the same order as the
     * Parcel constructor. The two must stay identical and match writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.avatar = source.readString();
        this.gender = source.readInt();
        this.intro = source.readString();
        this.nickname = source.readString();
        // UserMedium.CREATOR builds each element in turn, reading count then type as UserMedium
        // defines.
        this.userMediums = source.createTypedArrayList(UserMedium.CREATOR);
        this.blacked = source.readByte() != 0;
        this.blacking = source.readByte() != 0;
        this.followed = source.readByte() != 0;
        this.following = source.readByte() != 0;
        this.friend = source.readByte() != 0;
        this.countDressItem = source.readLong();
        this.countPraise = source.readLong();
        this.countGiftReceive = source.readLong();
        this.countGiftSend = source.readLong();
        this.countFollowed = source.readLong();
        this.countFollowing = source.readLong();
        this.countPraiseUser = source.readLong();
        this.countTipUser = source.readLong();
        this.countTip = source.readLong();
        this.countView = source.readLong();
        // Passes Vip's class loader so the Parcel can load the class name it wrote and build the
        // object.
        this.vipInfo = source.readParcelable(Vip.class.getClassLoader());
    }

    /**
     * Leaves every field at its default: 0 for numbers, false for flags, null for strings, the
     * list and vipInfo.
     */
    public User() {
    }

    /**
     * CREATOR calls this to unparcel. Its body repeats readFromParcel step for step, so any change
     * to the format must be made in both places.
     */
    public User(Parcel in) {
        this.id = in.readLong();
        this.avatar = in.readString();
        this.gender = in.readInt();
        this.intro = in.readString();
        this.nickname = in.readString();
        this.userMediums = in.createTypedArrayList(UserMedium.CREATOR);
        this.blacked = in.readByte() != 0;
        this.blacking = in.readByte() != 0;
        this.followed = in.readByte() != 0;
        this.following = in.readByte() != 0;
        this.friend = in.readByte() != 0;
        this.countDressItem = in.readLong();
        this.countPraise = in.readLong();
        this.countGiftReceive = in.readLong();
        this.countGiftSend = in.readLong();
        this.countFollowed = in.readLong();
        this.countFollowing = in.readLong();
        this.countPraiseUser = in.readLong();
        this.countTipUser = in.readLong();
        this.countTip = in.readLong();
        this.countView = in.readLong();
        this.vipInfo = in.readParcelable(Vip.class.getClassLoader());
    }

    /**
     * Android finds this field by its exact name CREATOR when rebuilding a User from a parcel.
     * newArray only sizes the array and leaves its slots null.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * SOURCE retention keeps this annotation out of the compiled class. These are plain int
     * constants that nothing here ties to the gender field.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Gender {
        int MAN = 1;
        int WOMEN = 2;
        int UN_KNOW = 0;
    }
}
