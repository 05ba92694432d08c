/*
 * Carries one province, an id and a city name, through a Parcel. The outer bean writes its nested
 * province as a Parcelable and reads it back with that class's loader. The nested class writes and
 * reads its two fields in a fixed order, so each write and its matching read must change together.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 有产量数据的省份。
 */
public class YieldProviceBean implements Parcelable {

    public province Province;

    protected YieldProviceBean(Parcel in) {
        // The class loader lets the nested type be found on read; a null Province written by
        // writeToParcel comes back as null.
        Province = in.readParcelable(province.class.getClassLoader());
    }

    public static final Creator<YieldProviceBean> CREATOR = new Creator<YieldProviceBean>() {
        @Override
        public YieldProviceBean createFromParcel(Parcel in) {
            return new YieldProviceBean(in);
        }

        @Override
        public YieldProviceBean[] newArray(int size) {
            return new YieldProviceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(Province, flags);
    }

    public static class province implements Parcelable {

        public long ID;
        public String CityName;

        protected province(Parcel in) {
            // ID is read before CityName, the same order writeToParcel uses; swapping either side
            // would mix up the values.
            ID = in.readLong();
            CityName = in.readString();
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
            dest.writeLong(ID);
            dest.writeString(CityName);
        }
    }
}
