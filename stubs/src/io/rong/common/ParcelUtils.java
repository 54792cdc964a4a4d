/*
 * Stand-in for the RongCloud IM SDK (io.rong.common.ParcelUtils), which is not available here.
 * It writes and reads real Parcel values: a String as a Parcel string (null allowed), an Integer as
 * a plain int and a Long as a plain long (null is written as 0), and a Parcelable as a 0/1 presence
 * marker followed by the object's own writeToParcel output, read back through its CREATOR.
 */
package io.rong.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.lang.reflect.Field;

public final class ParcelUtils {

    private static final String TAG = "ParcelUtils";

    private ParcelUtils() {
    }

    public static void writeToParcel(Parcel out, String value) {
        out.writeString(value);
    }

    public static void writeToParcel(Parcel out, Integer value) {
        out.writeInt(value == null ? 0 : value.intValue());
    }

    public static void writeToParcel(Parcel out, Long value) {
        out.writeLong(value == null ? 0L : value.longValue());
    }

    public static void writeToParcel(Parcel out, Parcelable value) {
        if (value == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        value.writeToParcel(out, 0);
    }

    public static String readFromParcel(Parcel in) {
        return in.readString();
    }

    public static int readIntFromParcel(Parcel in) {
        return in.readInt();
    }

    public static Long readLongFromParcel(Parcel in) {
        return in.readLong();
    }

    public static <T extends Parcelable> T readFromParcel(Parcel in, Class<T> cls) {
        if (in.readInt() == 0) {
            return null;
        }
        try {
            Field field = cls.getField("CREATOR");
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) field.get(null);
            return cls.cast(creator.createFromParcel(in));
        } catch (Exception e) {
            Log.e(TAG, "cannot read " + cls.getName() + " from parcel", e);
            return null;
        }
    }
}
