/*
 * Carries the Frequency and Mode strings between Android components as a Parcelable.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 模板计算（FormulaSetTemplate）的一项。变频：频率 Year/Season/Month/Week/Day，方式 Sum/Avg/Max/Min
 */
public class ChangeFrequencyTemplate implements Parcelable {
    public String Frequency;
    public String Mode;

    /**
     * The read order must match writeToParcel, Frequency then Mode; swapping one side would put
     * each value into the other field.
     */
    protected ChangeFrequencyTemplate(Parcel in) {
        Frequency = in.readString();
        Mode = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ChangeFrequencyTemplate> CREATOR = new Parcelable.Creator<ChangeFrequencyTemplate>() {
        @Override
        public ChangeFrequencyTemplate createFromParcel(Parcel in) {
            return new ChangeFrequencyTemplate(in);
        }

        @Override
        public ChangeFrequencyTemplate[] newArray(int size) {
            return new ChangeFrequencyTemplate[size];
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
