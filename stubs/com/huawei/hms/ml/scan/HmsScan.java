// Stand-in for the Huawei scan kit's com.huawei.hms.ml.scan.HmsScan: a scan result's text, parcelable.
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

public class HmsScan implements Parcelable {

    public String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the text is parceled; the kit's HmsScan also parcels its format.
        dest.writeString(originalValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        public HmsScan createFromParcel(Parcel in) {
            return new HmsScan(in.readString());
        }

        public HmsScan[] newArray(int size) {
            return new HmsScan[size];
        }
    };
}
