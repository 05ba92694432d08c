/*
 * Holds a list of rows, each naming a province, city and variety by code together with the latest
 * publish date found for them. The list can be sent through an Android Parcel. The outer bean
 * sends the whole list with writeTypedList, and each row sends its four strings in a fixed order
 * that its constructor reads back in the same order.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProvinceNewDateBean implements Parcelable {

    /**
     * Province : ANHUI
     * PubDateMax : 2017-10-18
     */

    public List<items> Items;

    protected ProvinceNewDateBean(Parcel in) {
        // Each element is rebuilt through items.CREATOR; a list written as null comes back as
        // null.
        Items = in.createTypedArrayList(items.CREATOR);
    }

    public static final Creator<ProvinceNewDateBean> CREATOR = new Creator<ProvinceNewDateBean>() {
        @Override
        public ProvinceNewDateBean createFromParcel(Parcel in) {
            return new ProvinceNewDateBean(in);
        }

        @Override
        public ProvinceNewDateBean[] newArray(int size) {
            return new ProvinceNewDateBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the element count and then each row, the layout that the constructor's
        // createTypedArrayList reads.
        dest.writeTypedList(Items);
    }

    public static class items implements Parcelable {

        /**
         * PubDateMax holds a date as text, for example 2017-10-18; it is not parsed here.
         */
        public String Province;
        public String PubDateMax;
        public String City;
        public String Varieties;

        /**
         * Reads Province, PubDateMax, City and Varieties in the order writeToParcel writes them.
         * Any reordering would put values into the wrong fields without raising an error.
         */
        protected items(Parcel in) {
            Province = in.readString();
            PubDateMax = in.readString();
            City = in.readString();
            Varieties = in.readString();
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Province);
            dest.writeString(PubDateMax);
            dest.writeString(City);
            dest.writeString(Varieties);
        }
    }
}
