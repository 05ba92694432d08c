/*
 * A Parcelable media entry holding a path, a size and a video flag, or a camera entry made by the
 * one-argument constructor. equals and hashCode use all four fields.
 */
package talvilia.lib.mediapicker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class MediaBean implements Parcelable {
    private String path;
    private long size;
    private boolean video, camera;

    /**
     * Camera entries leave path null, size 0 and video false, so any two camera entries are equal.
     */
    public MediaBean(boolean isCamera) {
        camera = isCamera;
    }

    public MediaBean(String path, long size, boolean video) {
        this.path = path;
        this.size = size;
        this.video = video;
    }

    /**
     * Reads in the order writeToParcel writes: path, size, video, camera. Changing one order
     * without the other corrupts the values.
     */
    protected MediaBean(Parcel in) {
        path = in.readString();
        size = in.readLong();
        video = in.readByte() != 0;
        camera = in.readByte() != 0;
    }

    public static final Creator<MediaBean> CREATOR = new Creator<MediaBean>() {
        @Override
        public MediaBean createFromParcel(Parcel in) {
            return new MediaBean(in);
        }

        @Override
        public MediaBean[] newArray(int size) {
            return new MediaBean[size];
        }
    };

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public boolean isVideo() {
        return video;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MediaBean)) return false;
        MediaBean m = (MediaBean) o;
        return size == m.size && video == m.video && camera == m.camera && Objects.equals(path, m.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, size, video, camera);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(size);
        // Each boolean is written as one byte, 1 or 0, and read back as true when non-zero.
        dest.writeByte((byte) (video ? 1 : 0));
        dest.writeByte((byte) (camera ? 1 : 0));
    }
}
