/*
 * Carries a single Mode string between Android components as a Parcelable.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 模板计算（FormulaSetTemplate）的一项。求和：CumulativeMoveAvg/CumulativeRoll/Cumulative/CumulativeAvg
 */
public class CsumTemplate implements Parcelable {
    public String Mode;

    /**
     * Reads the one string that writeToParcel writes; any added field must be written and read in
     * the same order.
     */
    protected CsumTemplate(Parcel in) {
        Mode = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<CsumTemplate> CREATOR = new Parcelable.Creator<CsumTemplate>() {
        @Override
        public CsumTemplate createFromParcel(Parcel in) {
            return new CsumTemplate(in);
        }

        @Override
        public CsumTemplate[] newArray(int size) {
            return new CsumTemplate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Mode);
    }
}
