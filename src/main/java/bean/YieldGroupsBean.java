/*
 * A Parcelable wrapper around one YieldChildBean.subType, so a group can pass between Android
 * components.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 产量的分类（按 DataType 分组）。
 */
public class YieldGroupsBean implements Parcelable {

    public YieldChildBean.subType DataType;

    protected YieldGroupsBean(Parcel in) {
        // Uses subType's class loader so the nested Parcelable can be rebuilt; a null written by
        // writeParcelable reads back as null.
        DataType = in.readParcelable(YieldChildBean.subType.class.getClassLoader());
    }

    public static final Creator<YieldGroupsBean> CREATOR = new Creator<YieldGroupsBean>() {
        @Override
        public YieldGroupsBean createFromParcel(Parcel in) {
            return new YieldGroupsBean(in);
        }

        @Override
        public YieldGroupsBean[] newArray(int size) {
            return new YieldGroupsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed through so the nested object is written under the same rules as its
        // parent.
        dest.writeParcelable(DataType, flags);
    }
}
