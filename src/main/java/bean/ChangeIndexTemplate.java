/*
 * Carries the Number and IndexTime strings between Android components as a Parcelable.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 模板计算（FormulaSetTemplate）的一项。指数：基点与基准日期
 */
public class ChangeIndexTemplate implements Parcelable {
    public String Number;
    public String IndexTime;

    /**
     * Fields are read in the order writeToParcel writes them, Number then IndexTime; both sides
     * must change together.
     */
    protected ChangeIndexTemplate(Parcel in) {
        Number = in.readString();
        IndexTime = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ChangeIndexTemplate> CREATOR = new Parcelable.Creator<ChangeIndexTemplate>() {
        @Override
        public ChangeIndexTemplate createFromParcel(Parcel in) {
            return new ChangeIndexTemplate(in);
        }

        @Override
        public ChangeIndexTemplate[] newArray(int size) {
            return new ChangeIndexTemplate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Number);
        parcel.writeString(IndexTime);
    }
}
