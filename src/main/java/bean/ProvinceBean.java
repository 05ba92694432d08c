/*
 * Holds a list of province inventory rows and lets the whole list be sent through an Android
 * Parcel. ProvinceBean writes its Items list with writeTypedList and rebuilds it through
 * items.CREATOR. Each items row writes its three numbers, its type and its unit label directly,
 * and writes its Province through writeParcelable. A Parcel carries values by position, not by
 * name, so at every level the reading constructor must take values in exactly the order
 * writeToParcel put them.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProvinceBean implements Parcelable {

    /**
     * InventorySum : 30327.57
     * InventoryDiff : 0
     * Inventory : 10.87
     * Type : 4
     * Province : {"Pinyin":"ZHEJIANG","Id":"ZHEJIANG","CityName":"浙江","ShortName":"浙江"}
     * Spec : {"Pinyin":"400SUO500","Id":"07fde8f4-df68-405c-aa37-edd987b6e530","Name":"400锁500","Code":"24"}
     * UnitLabel : 万吨
     */

    public List<items> Items;

    /**
     * Called only through CREATOR. It rebuilds the list by running items.CREATOR once per element,
     * so Items comes back as a new list of new row objects. A list that was written as null comes
     * back as null.
     */
    protected ProvinceBean(Parcel in) {
        Items = in.createTypedArrayList(items.CREATOR);
    }

    /**
     * Android finds this field by reflection when it unparcels a ProvinceBean, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<ProvinceBean> CREATOR = new Creator<ProvinceBean>() {
        @Override
        public ProvinceBean createFromParcel(Parcel in) {
            return new ProvinceBean(in);
        }

        @Override
        public ProvinceBean[] newArray(int size) {
            return new ProvinceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the element count and then each row in turn, which is the layout that
        // createTypedArrayList in the constructor expects.
        dest.writeTypedList(Items);
    }

    /**
     * One inventory row for a province. The sample above shows InventorySum as the overall total,
     * Inventory as this row's own amount, and UnitLabel giving the unit the numbers are in.
     */
    public static class items implements Parcelable {


        /**
         * InventorySum : 30335.57
         * InventoryDiff : 15
         * Inventory : 80.92
         * Type : 2
         * Province : {"Pinyin":"hebei","Id":"HEBEI","CityName":"河北","ShortName":"冀"}
         * Spec : {"Pinyin":"100sui300","Id":"471d707c-2b2f-4250-be37-17a0bd69ca6d","Name":"100碎300","Code":"3"}
         * UnitLabel : 万吨
         */

        public province City;
        /**
         * The three amounts are doubles, so a JSON value such as 80.92 maps onto them directly.
         */
        public double InventorySum;
        public double InventoryDiff;
        public double Inventory;
        public long Type;
        public province Province;
        public varieties Varieties;
        public String UnitLabel;

        /**
         * Reads the values in the same order writeToParcel writes them: the three doubles, then
         * Type as a long, then Province, then UnitLabel. Swapping any two of these reads would
         * shift every later value.
         */
        protected items(Parcel in) {
            InventorySum = in.readDouble();
            InventoryDiff = in.readDouble();
            Inventory = in.readDouble();
            Type = in.readLong();
            // Passing province's class loader lets Android load the nested class when it rebuilds
            // the object; a Province written as null reads back as null.
            Province = in.readParcelable(province.class.getClassLoader());
            UnitLabel = in.readString();
        }

        public static final Creator<items> CREATOR = new Creator<items>() {
            @Override
            public items createFromParcel(Parcel in) {
                return new items(in);
            }

            @Override
            public items[] newArray(int size) {
                return new items[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Puts InventorySum, InventoryDiff, Inventory, Type, Province and UnitLabel in this order.
         * Any field added here needs a read at the same position in the constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(InventorySum);
            dest.writeDouble(InventoryDiff);
            dest.writeDouble(Inventory);
            dest.writeLong(Type);
            // Writes the class name before the province fields, which is why the read side has to
            // pass a class loader.
            dest.writeParcelable(Province, flags);
            dest.writeString(UnitLabel);
        }

        /**
         * Name data for a province, for example Pinyin "hebei", Id "HEBEI", CityName "河北" and
         * ShortName "冀". All four are strings, written and read in the same order.
         */
        public static class province implements Parcelable {
            /**
             * Pinyin : hebei
             * Id : HEBEI
             * CityName : 河北
             * ShortName : 冀
             */

            public String Pinyin;
            public String Id;
            public String CityName;
            public String ShortName;

            /**
             * Reads Pinyin, Id, CityName and ShortName in that order, matching writeToParcel
             * below.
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

        /**
         * Name and Id of a product variety, such as Name "100碎300". Only these two strings are
         * declared, even though the sample also lists Pinyin and Code.
         */
        public static class varieties implements Parcelable {
            /**
             * Pinyin : 100sui300
             * Id : 471d707c-2b2f-4250-be37-17a0bd69ca6d
             * Name : 100碎300
             * Code : 3
             */

            public String Name;
            public String Id;

            /**
             * Reads Name and then Id, the same order in which writeToParcel writes them.
             */
            protected varieties(Parcel in) {
                Name = in.readString();
                Id = in.readString();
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
                dest.writeString(Name);
                dest.writeString(Id);
            }

        }
    }
}
