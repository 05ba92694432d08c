/*
 * One province or city inventory record that can be sent through an Android Parcel. It holds three
 * double amounts, a nested province with name forms, and string codes and labels for city and
 * variety, plus the latest publish date. writeToParcel and the protected constructor must handle
 * the ten fields in the same order, because a Parcel matches values by position.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProvinceStockMapBean implements Parcelable {

    /**
     * InventorySum : 153.93
     * InventoryDiff : 0
     * Inventory : 9.26
     * Province : {"Pinyin":"guangdong","Id":"GUANGDONG","CityName":"广东","ShortName":"粤"}
     * City : GUANGDONG
     * CityLabel : 广东
     * Varieties : 401da1b6-8329-40f3-8081-550145191df6
     * VarietiesLabel : HPB300
     * UnitLabel : 万吨
     * PubDateMax : 2017-10-13
     */

    public double InventorySum;
    public double InventoryDiff;
    public double Inventory;
    public province Province;
    public String City;
    public String CityLabel;
    /**
     * Varieties holds a code, for example the id-style string in the sample, and VarietiesLabel
     * holds its display name, for example HPB300.
     */
    public String Varieties;
    public String VarietiesLabel;
    public String UnitLabel;
    public String PubDateMax;

    /**
     * Reads the three doubles first, then Province, then the six strings, the exact order
     * writeToParcel uses.
     */
    protected ProvinceStockMapBean(Parcel in) {
        InventorySum = in.readDouble();
        InventoryDiff = in.readDouble();
        Inventory = in.readDouble();
        // The class loader of the nested province lets Android rebuild that object; a null
        // Province reads back as null.
        Province = in.readParcelable(province.class.getClassLoader());
        City = in.readString();
        CityLabel = in.readString();
        Varieties = in.readString();
        VarietiesLabel = in.readString();
        UnitLabel = in.readString();
        PubDateMax = in.readString();
    }

    public static final Creator<ProvinceStockMapBean> CREATOR = new Creator<ProvinceStockMapBean>() {
        @Override
        public ProvinceStockMapBean createFromParcel(Parcel in) {
            return new ProvinceStockMapBean(in);
        }

        @Override
        public ProvinceStockMapBean[] newArray(int size) {
            return new ProvinceStockMapBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must be added at the same position in the constructor, or every read
     * after it shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(InventorySum);
        dest.writeDouble(InventoryDiff);
        dest.writeDouble(Inventory);
        dest.writeParcelable(Province, flags);
        dest.writeString(City);
        dest.writeString(CityLabel);
        dest.writeString(Varieties);
        dest.writeString(VarietiesLabel);
        dest.writeString(UnitLabel);
        dest.writeString(PubDateMax);
    }

    /**
     * Name forms of a province: Pinyin, Id, CityName and ShortName, for example "guangdong",
     * "GUANGDONG", "广东" and "粤".
     */
    public static class province implements Parcelable {
        /**
         * Pinyin : guangdong
         * Id : GUANGDONG
         * CityName : 广东
         * ShortName : 粤
         */

        public String Pinyin;
        public String Id;
        public String CityName;
        public String ShortName;

        /**
         * Reads the four strings in the same order writeToParcel writes them.
         */
        protected province(Parcel in) {
            Pinyin = in.readString();
            Id = in.readString();
            CityName = in.readString();
            ShortName = in.readString();
        }

        public static final Creator<province> CREATOR = new Creator<province>() {
            @Override
            public province createFromParcel(Parcel in) {
                return new province(in);
            }

            @Override
            public province[] newArray(int size) {
                return new province[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Pinyin);
            dest.writeString(Id);
            dest.writeString(CityName);
            dest.writeString(ShortName);
        }
    }
}
