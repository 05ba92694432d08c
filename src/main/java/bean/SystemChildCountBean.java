/*
 * Holds one sub-account record, with user name, alias, in-use flag, ID and start and end times as
 * text. It can be sent through an Android Parcel. writeToParcel and the protected constructor
 * handle the six fields in the same order, because the Parcel matches values by position.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SystemChildCountBean implements Parcelable {
    /**
     * UserName :
     * Alias : 111
     * IsUsed : true
     * ID : 1495091034615127
     * StartTime : 2017-08-03 17:06:04
     * EndTime : 2017-08-19 15:43:54
     */

    public String UserName;
    public String Alias;
    public boolean IsUsed;
    public String ID;
    public String StartTime;
    public String EndTime;

    /**
     * Reads UserName, Alias, IsUsed, ID, StartTime and EndTime in that order, which is the write
     * order.
     */
    protected SystemChildCountBean(Parcel in) {
        UserName = in.readString();
        Alias = in.readString();
        // The flag is stored as a byte; any nonzero byte reads back as true.
        IsUsed = in.readByte() != 0;
        ID = in.readString();
        StartTime = in.readString();
        EndTime = in.readString();
    }

    public static final Creator<SystemChildCountBean> CREATOR = new Creator<SystemChildCountBean>() {
        @Override
        public SystemChildCountBean createFromParcel(Parcel in) {
            return new SystemChildCountBean(in);
        }

        @Override
        public SystemChildCountBean[] newArray(int size) {
            return new SystemChildCountBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(UserName);
        dest.writeString(Alias);
        // Writes true as 1 and false as 0, which is the form the constructor reads back.
        dest.writeByte((byte) (IsUsed ? 1 : 0));
        dest.writeString(ID);
        dest.writeString(StartTime);
        dest.writeString(EndTime);
    }
}
