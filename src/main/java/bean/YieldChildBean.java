/*
 * Holds a record count and a type, together with a nested sub-type that has an ID, name and code,
 * for example ID 971 with the name 产量. It can be sent through an Android Parcel. The outer bean
 * writes its two longs and then the sub-type through writeParcelable; the sub-type writes its own
 * ID, Name and Code. Each reading constructor must follow the write order of its own class.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

public class YieldChildBean implements Parcelable {

    /**
     * IdCount : 47914
     * Type : 1
     * SubType : {"ID":971,"Name":"产量","Code":"1"}
     */

    public long IdCount;
    public long Type;
    public subType SubType;

    /**
     * Reads IdCount, then Type, then SubType, the same order writeToParcel uses.
     */
    protected YieldChildBean(Parcel in) {
        IdCount = in.readLong();
        Type = in.readLong();
        // The class loader lets Android rebuild the nested subType; a SubType written as null
        // reads back as null.
        SubType = in.readParcelable(subType.class.getClassLoader());
    }

    public static final Creator<YieldChildBean> CREATOR = new Creator<YieldChildBean>() {
        @Override
        public YieldChildBean createFromParcel(Parcel in) {
            return new YieldChildBean(in);
        }

        @Override
        public YieldChildBean[] newArray(int size) {
            return new YieldChildBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(IdCount);
        dest.writeLong(Type);
        // Writes the class name before the sub-type's fields, which is why the read side needs a
        // class loader.
        dest.writeParcelable(SubType, flags);
    }

    /**
     * A sub-type entry whose ID is a long; Name and Code are strings, for example Code "1".
     */
    public static class subType implements Parcelable {

        /**
         * ID : 971
         * Name : 产量
         * Code : 1
         */

        public long ID;
        public String Name;
        public String Code;

        /**
         * Reads ID as a long, then Name, then Code, matching writeToParcel.
         */
        protected subType(Parcel in) {
            ID = in.readLong();
            Name = in.readString();
            Code = in.readString();
        }

        public static final Creator<subType> CREATOR = new Creator<subType>() {
            @Override
            public subType createFromParcel(Parcel in) {
                return new subType(in);
            }

            @Override
            public subType[] newArray(int size) {
                return new subType[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(ID);
            dest.writeString(Name);
            dest.writeString(Code);
        }
    }
}
