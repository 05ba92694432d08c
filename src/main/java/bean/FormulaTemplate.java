/*
 * Describes a query as strings whose names match the keys that the params beans' getFormula
 * methods emit, such as StartTime, Area and DataModel, apart from Frequency. It also holds an
 * optional nested FormulaSetTemplate. It travels between Android components as a Parcelable.
 * writeToParcel writes the strings in declaration order and then the nested set, and the Parcel
 * constructor reads them back in that same order.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FormulaTemplate implements Parcelable {


    /**
     * Page and PageSize are strings here, although getFormula writes them as bare numbers.
     */
    public String Page;
    public String PageSize;
    public String WareHouse;
    public String PowerPlant;
    public String Province;
    public String StartTime;
    public String EndTime;
    public String DataType;
    public String SubType;
    public String Varieties;
    public String Material;
    public String Spec;
    public String SteelMill;
    public String Manufact;
    public String Materials;
    public String Port;
    public String Area;
    public String City;
    public String Source;
    public String UpdateFreq;
    public String DataModel;
    public String DataNoEq;
    public FormulaSetTemplate Formula;

    /**
     * Values that DataModel may hold; FinalPriceParamsBean.getFormula only writes Avg.
     */
    public static final String DataModel_Avg = "Avg";
    public static final String DataModel_Max = "Max";
    public static final String DataModel_Min = "Min";
    public static final String DataModel_Sum = "Sum";


    /**
     * Reads twenty-two strings and then the nested set. A new field needs a read here and a write
     * in writeToParcel at the same position; otherwise every later field shifts.
     */
    protected FormulaTemplate(Parcel in) {
        Page = in.readString();
        PageSize = in.readString();
        WareHouse = in.readString();
        PowerPlant = in.readString();
        Province = in.readString();
        StartTime = in.readString();
        EndTime = in.readString();
        DataType = in.readString();
        SubType = in.readString();
        Varieties = in.readString();
        Material = in.readString();
        Spec = in.readString();
        SteelMill = in.readString();
        Manufact = in.readString();
        Materials = in.readString();
        Port = in.readString();
        Area = in.readString();
        City = in.readString();
        Source = in.readString();
        UpdateFreq = in.readString();
        DataModel = in.readString();
        DataNoEq = in.readString();

        // Read last because writeToParcel writes it last; it is null when no formula set was
        // attached.
        Formula = in.readParcelable(FormulaSetTemplate.class.getClassLoader());
    }

    public static final Parcelable.Creator< FormulaTemplate> CREATOR = new Parcelable.Creator<FormulaTemplate>() {
        @Override
        public FormulaTemplate createFromParcel(Parcel in) {
            return new FormulaTemplate(in);
        }

        @Override
        public FormulaTemplate[] newArray(int size) {
            return new FormulaTemplate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i ) {
        parcel.writeString(Page);
        parcel.writeString(PageSize);
        parcel.writeString(WareHouse);
        parcel.writeString(PowerPlant);
        parcel.writeString(Province);
        parcel.writeString(StartTime);
        parcel.writeString(EndTime);
        parcel.writeString(DataType);
        parcel.writeString(SubType);
        parcel.writeString(Varieties);
        parcel.writeString(Material);
        parcel.writeString(Spec);
        parcel.writeString(SteelMill);
        parcel.writeString(Manufact);
        parcel.writeString(Materials);
        parcel.writeString(Port);
        parcel.writeString(Area);
        parcel.writeString(City);
        parcel.writeString(Source);
        parcel.writeString(UpdateFreq);
        parcel.writeString(DataModel);
        parcel.writeString(DataNoEq);
        parcel.writeParcelable(Formula, i);
    }
}
