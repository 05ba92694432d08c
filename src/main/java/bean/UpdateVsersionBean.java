/*
 * Holds an app version record: an id, a version string, a file path, update and required flags, a
 * change text and a publish time. It can be sent through an Android Parcel. The constructor reads
 * the seven fields in the same order that writeToParcel writes them, and the two flags travel as
 * single bytes.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateVsersionBean implements Parcelable {
    /**
     * Id : 2
     * Version : 2.0.0
     * FilePath : http://www.baidu.com
     * IsUpdate : true
     * IsNecessary : true
     * Contents : 更新最新版本
     * PulishDate : 2017-07-07 17:48:02
     */

    public int Id;
    public String Version;
    public String FilePath;
    public boolean IsUpdate;
    public boolean IsNecessary;
    public String Contents;
    public String PulishDate;

    /**
     * Reads Id as an int, then Version and FilePath, then IsUpdate and IsNecessary, then Contents
     * and PulishDate. This mirrors writeToParcel.
     */
    protected UpdateVsersionBean(Parcel in) {
        Id = in.readInt();
        Version = in.readString();
        FilePath = in.readString();
        // Each flag is read back from one byte, and any nonzero byte counts as true.
        IsUpdate = in.readByte() != 0;
        IsNecessary = in.readByte() != 0;
        Contents = in.readString();
        PulishDate = in.readString();
    }

    public static final Creator<UpdateVsersionBean> CREATOR = new Creator<UpdateVsersionBean>() {
        @Override
        public UpdateVsersionBean createFromParcel(Parcel in) {
            return new UpdateVsersionBean(in);
        }

        @Override
        public UpdateVsersionBean[] newArray(int size) {
            return new UpdateVsersionBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Version);
        dest.writeString(FilePath);
        // Writes each flag as 1 or 0, in the order IsUpdate then IsNecessary, the order the
        // constructor reads them in.
        dest.writeByte((byte) (IsUpdate ? 1 : 0));
        dest.writeByte((byte) (IsNecessary ? 1 : 0));
        dest.writeString(Contents);
        dest.writeString(PulishDate);
    }
}
