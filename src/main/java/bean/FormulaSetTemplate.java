/*
 * Carries a named set of formula parts between Android components as a Parcelable, and is nested
 * inside FormulaTemplate. Each part is written as a nested parcelable. The Parcel constructor must
 * read values in exactly the order that writeToParcel writes them.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FormulaSetTemplate implements Parcelable {

    public String Name;
    public ChangeFrequencyTemplate ChangeFrequency;
    public CsumTemplate Csum;
    public ChangeIndexTemplate ChangeIndex;
    public ChangeConstantTemplate ChangeConstant;

    public ChangesTemplate Changes;
    public ChangeIndexAreaTemplate ChangeIndexArea;

    /**
     * The read order must match writeToParcel: swapping two lines would pass one part's bytes to
     * another type's creator. A null part written by writeParcelable reads back as null.
     */
    protected FormulaSetTemplate(Parcel in) {
        Name = in.readString();
        ChangeFrequency = in.readParcelable(ChangeFrequencyTemplate.class.getClassLoader());
        Csum = in.readParcelable(CsumTemplate.class.getClassLoader());
        ChangeIndex = in.readParcelable(ChangeIndexTemplate.class.getClassLoader());
        ChangeConstant = in.readParcelable(ChangeConstantTemplate.class.getClassLoader());
        Changes = in.readParcelable(ChangesTemplate.class.getClassLoader());
        ChangeIndexArea = in.readParcelable(ChangeIndexAreaTemplate.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract; Android looks up this CREATOR field to rebuild single
     * instances and arrays.
     */
    public static final Parcelable.Creator<FormulaSetTemplate> CREATOR = new Parcelable.Creator< FormulaSetTemplate >() {
        @Override
        public FormulaSetTemplate createFromParcel(Parcel in) {
            return new FormulaSetTemplate(in);
        }

        @Override
        public FormulaSetTemplate[] newArray(int size) {
            return new FormulaSetTemplate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Name);
        parcel.writeParcelable(ChangeFrequency, i);
        parcel.writeParcelable(Csum, i);
        parcel.writeParcelable(ChangeIndex, i);
        parcel.writeParcelable(ChangeConstant, i);
        parcel.writeParcelable(Changes, i);
        parcel.writeParcelable(ChangeIndexArea, i);
    }
}
