/*
 * Keeps the signed-in user's token, id and login flag, plus a device uuid, in static fields backed
 * by the default MMKV store. This lets the values survive restarts, and they are loaded lazily on
 * first use. user is held only in memory, and the diamond and vip helpers read it, returning 0 or
 * false when it is null.
 */
package c.plus.plan.common.entity;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.UUID;

/**
 * 本地常用信息
 */

public class Current {
    private static String token;
    public static User user;
    private static boolean isLogin;
    private static long uid = -1;
    public static String uuid;

    public static int getDiamond() {
        return user == null ? 0 : user.getDiamond();
    }

    public static String getToken() {
        // Only a non-null value is cached, so a missing token is looked up again on every call.
        if (token == null) token = MMKV.defaultMMKV().decodeString("UserToken");
        return token;
    }

    public static long getUid() {
        // A stored value that is not above zero is not kept, so the store is read again on the
        // next call.
        if (uid <= 0) uid = MMKV.defaultMMKV().decodeLong("UserID");
        return uid;
    }

    /**
     * Generates a random UUID once, saves it and reuses it on later calls and later launches.
     */
    public static String getUuid() {
        if (uuid == null) {
            uuid = MMKV.defaultMMKV().decodeString("uuid");
            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode("uuid", uuid);
            }
        }
        return uuid;
    }

    public static boolean isLogin() {
        return MMKV.defaultMMKV().decodeBool("UserIsLogin");
    }

    /**
     * 当前用户是否是vip
     */
    public static boolean isVip() {
        return user != null && user.getVipInfo() != null && user.getVipInfo().isVip();
    }

    public static void setIsLogin(boolean isLogin) {
        Current.isLogin = isLogin;
        MMKV.defaultMMKV().encode("UserIsLogin", isLogin);
    }

    public static void setToken(String token) {
        Current.token = token;
        MMKV.defaultMMKV().encode("UserToken", token);
    }

    public static void setUid(long uid) {
        Current.uid = uid;
        MMKV.defaultMMKV().encode("UserID", uid);
    }
}
