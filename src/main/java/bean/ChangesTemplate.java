/*
 * Carries the Frequency and Mode strings between Android components as a Parcelable.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 模板计算（FormulaSetTemplate）的一项。变化：Per（百分比）/Num（数值），Terms（同比）/They（环比）
 */
public class ChangesTemplate implements Parcelable {
    public String Frequency;
    public String Mode;

    /**
     * The read order must match writeToParcel, Frequency then Mode, or the two values trade
     * places.
     */
    protected ChangesTemplate(Parcel in) {
        Frequency = in.readString();
        Mode = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ChangesTemplate> CREATOR = new Parcelable.Creator<ChangesTemplate>() {
        @Override
        public ChangesTemplate createFromParcel(Parcel in) {
            return new ChangesTemplate(in);
        }

        @Override
        public ChangesTemplate[] newArray(int size) {
            return new ChangesTemplate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Frequency);
        parcel.writeString(Mode);
    }
}
