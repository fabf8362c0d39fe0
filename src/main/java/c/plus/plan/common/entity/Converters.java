/*
 * Converts the UserMedium list and Vip values to and from JSON strings through the shared Gson
 * instance of GsonUtils, so each can be stored as a single text value.
 */
package c.plus.plan.common.entity;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 自定义类型转换器
 */

public class Converters {
    /**
     * Parses a JSON array into UserMedium objects. The TypeToken keeps the generic element type,
     * and a JsonParseException returns null instead of being thrown.
     */
    public static List<UserMedium> fromUserMediumList(String value) {
        Type type = new TypeToken<List<UserMedium>>() {
        }.getType();
        List<UserMedium> list;
        try {
            list = GsonUtils.fromJson(value, type);
        } catch (JsonParseException e) {
            list = null;
        }
        return list;
    }

    /**
     * Does the same for a single Vip, so malformed JSON returns null.
     */
    public static Vip fromVip(String value) {
        Type type = new TypeToken<Vip>() {
        }.getType();
        Vip vip;
        try {
            vip = GsonUtils.fromJson(value, type);
        } catch (JsonParseException e) {
            vip = null;
        }
        return vip;
    }

    public static String userMediumListToJson(List<UserMedium> userMediumList) {
        return GsonUtils.getGson().toJson(userMediumList);
    }

    public static String vipToJson(Vip vip) {
        return GsonUtils.getGson().toJson(vip);
    }
}
