/*
 * A Parcelable with no fields: nothing is written and nothing is read, so each copy rebuilt from a
 * Parcel is a fresh empty instance.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 模板计算（FormulaSetTemplate）的一项。区间指数：模板的计算里没有它的字段
 */
public class ChangeIndexAreaTemplate implements Parcelable {
    /**
     * Reads nothing, matching writeToParcel, which writes nothing.
     */
    protected ChangeIndexAreaTemplate(Parcel in) {
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ChangeIndexAreaTemplate> CREATOR = new Parcelable.Creator<ChangeIndexAreaTemplate>() {
        @Override
        public ChangeIndexAreaTemplate createFromParcel(Parcel in) {
            return new ChangeIndexAreaTemplate(in);
        }

        @Override
        public ChangeIndexAreaTemplate[] newArray(int size) {
            return new ChangeIndexAreaTemplate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }
}
