/*
 * Describes a saved template: name, code, dates, source, unit and frequency. It also holds the
 * FormulaTemplate it queries with, and it passes between Android components as a Parcelable.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyTemplistBean implements Parcelable {
	public long ID;
	public String Remark;
	public String Name;
	public String Code;
	public String Frequency;
	public String StarDate;
	public String EndDate;
	public String Sourse;
	public String Unit;

	public FormulaTemplate Formula;

	

	/**
	 * Fields are read in the order writeToParcel writes them, with Formula fifth, which differs
	 * from the declaration order. Both methods must change together.
	 */
	protected MyTemplistBean(Parcel in) {
		ID = in.readLong();
		Remark = in.readString();
		Name = in.readString();
		Code = in.readString();
		Formula = in.readParcelable(FormulaTemplate.class.getClassLoader());
		Frequency = in.readString();
		Unit = in.readString();
		StarDate = in.readString();
		EndDate = in.readString();
		Sourse = in.readString();
	}

	public static final Parcelable.Creator<MyTemplistBean> CREATOR = new Parcelable.Creator<MyTemplistBean>() {
		@Override
		public MyTemplistBean createFromParcel(Parcel in) {
			return new MyTemplistBean(in);
		}

		@Override
		public MyTemplistBean[] newArray(int size) {
			return new MyTemplistBean[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// ID is a long, so it is written with writeLong to match readLong in the constructor.
		parcel.writeLong(ID);
		parcel.writeString(Remark);
		parcel.writeString(Name);
		parcel.writeString(Code);
		parcel.writeParcelable(Formula, i);
		parcel.writeString(Frequency);
		parcel.writeString(Unit);
		parcel.writeString(StarDate);
		parcel.writeString(EndDate);
		parcel.writeString(Sourse);
	}
}
