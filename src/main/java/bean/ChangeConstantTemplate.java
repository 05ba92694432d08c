/*
 * Carries the Constant and Number strings between Android components as a Parcelable.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 模板计算（FormulaSetTemplate）的一项。常数计算：Plus/Reduce/Ride/Except/Pow 与常数
 */
public class ChangeConstantTemplate implements Parcelable {
    public String Constant;
    public String Number;

    /**
     * Fields are read in the order writeToParcel writes them, Constant then Number; a change on
     * one side must be mirrored on the other.
     */
    protected ChangeConstantTemplate(Parcel in) {
        Constant = in.readString();
        Number = in.readString();
    }

    /**
     * Android uses this creator to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ChangeConstantTemplate> CREATOR = new Parcelable.Creator<ChangeConstantTemplate>() {
        @Override
        public ChangeConstantTemplate createFromParcel(Parcel in) {
            return new ChangeConstantTemplate(in);
        }

        @Override
        public ChangeConstantTemplate[] newArray(int size) {
            return new ChangeConstantTemplate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Constant);
        parcel.writeString(Number);
    }
}
