/*
 * Carries seven string fields across Android Parcel boundaries and maps key strings to small
 * integer codes. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, and CREATOR lets the framework rebuild instances through that constructor. The twelve key
 * constants are decoded once, when the class initializes, and typeFromKey compares its input
 * against them in turn. The enabled flag is neither written nor read by the parcel methods, so
 * after a round trip it is back to false.
 */
package ad.data;

import ad.codec.TextDecoder;
import ad.extra.ExtraTextTable;
import ad.text.TextTable;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class AdParcel implements Parcelable {
    /**
     * All twelve keys are set during class initialization, before typeFromKey can run, so it
     * always compares against final values.
     */
    public static final String KEY_TYPE = TextDecoder.decode(TextTable.PARCEL_KEY_TYPE);
    public static final String KEY_SLOT = TextDecoder.decode(TextTable.PARCEL_KEY_SLOT);
    public static final String KEY_WIDTH = TextDecoder.decode(TextTable.PARCEL_KEY_WIDTH);
    public static final String KEY_HEIGHT = TextDecoder.decode(TextTable.PARCEL_KEY_HEIGHT);
    public static final String KEY_FORMAT = TextDecoder.decode(TextTable.PARCEL_KEY_FORMAT);
    public static final String KEY_DURATION = TextDecoder.decode(TextTable.PARCEL_KEY_DURATION);
    public static final String KEY_VENDOR = TextDecoder.decode(TextTable.PARCEL_KEY_VENDOR);
    public static final String KEY_REGION = TextDecoder.decode(TextTable.PARCEL_KEY_REGION);
    public static final String KEY_LANGUAGE = TextDecoder.decode(TextTable.PARCEL_KEY_LANGUAGE);
    public static final String KEY_PLATFORM = TextDecoder.decode(ExtraTextTable.PARCEL_KEY_PLATFORM);
    public static final String KEY_NETWORK = TextDecoder.decode(ExtraTextTable.PARCEL_KEY_NETWORK);
    public static final String KEY_OS = TextDecoder.decode(ExtraTextTable.PARCEL_KEY_OS);
    public String token;
    public String url;
    public String appId;
    public String packageName;
    public String placeId;
    public String extra;
    public String extraTwo;
    public boolean enabled;
    /**
     * Android's Parcelable contract finds this static field to unmarshal instances;
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls.
     */
    public static final Creator<AdParcel> CREATOR = new Creator<AdParcel>() {
        @Override
        public final AdParcel createFromParcel(Parcel parcel) {
            return new AdParcel(parcel);
        }

        @Override
        public final AdParcel[] newArray(int size) {
            return new AdParcel[size];
        }
    };

    public AdParcel() {
    }

    /**
     * Reads token, url, appId, packageName, placeId, extra and extraTwo in the same order
     * writeToParcel writes them; reordering either side shifts every later field into the wrong
     * slot.
     */
    public AdParcel(Parcel parcel) {
        this.token = parcel.readString();
        this.url = parcel.readString();
        this.appId = parcel.readString();
        this.packageName = parcel.readString();
        this.placeId = parcel.readString();
        this.extra = parcel.readString();
        this.extraTwo = parcel.readString();
    }

    // Maps a known key to its 1-based index; anything else gives 0.
    public static int typeFromKey(String str) {
        // Null or empty input returns 0 before any equals call, so str is non-null below. The
        // checks run in declared order and the first match wins, e.g. the value of KEY_WIDTH gives
        // 3 and an unrelated string falls through every test to 0.
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        if (str.equals(KEY_TYPE)) {
            return 1;
        }
        if (str.equals(KEY_SLOT)) {
            return 2;
        }
        if (str.equals(KEY_WIDTH)) {
            return 3;
        }
        if (str.equals(KEY_HEIGHT)) {
            return 4;
        }
        if (str.equals(KEY_FORMAT)) {
            return 5;
        }
        if (str.equals(KEY_DURATION)) {
            return 6;
        }
        if (str.equals(KEY_VENDOR)) {
            return 7;
        }
        if (str.equals(KEY_REGION)) {
            return 8;
        }
        if (str.equals(KEY_LANGUAGE)) {
            return 9;
        }
        if (str.equals(KEY_PLATFORM)) {
            return 10;
        }
        if (str.equals(KEY_NETWORK)) {
            return 11;
        }
        // The final check folds the no-match case into 0, the same result as empty input, so
        // callers cannot tell the two apart.
        return str.equals(KEY_OS) ? 12 : 0;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Null fields are written as null strings and come back as null; the write order is the
        // contract the Parcel constructor depends on.
        parcel.writeString(this.token);
        parcel.writeString(this.url);
        parcel.writeString(this.appId);
        parcel.writeString(this.packageName);
        parcel.writeString(this.placeId);
        parcel.writeString(this.extra);
        parcel.writeString(this.extraTwo);
    }
}
