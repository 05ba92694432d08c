/*
 * Holds the query conditions for deal volume plus two lists for the data they return. homeInstance
 * and dataInstance build the two preset queries. Each ends today and starts a fixed number of
 * seconds earlier.
 */
package bean;

import java.util.ArrayList;

import talvilia.lib.utils.DateUtil;

/**
 * 成交量的一组查询条件（保存在本地），以及它查到的数据。
 */
public class DealNumBaseBean {
	public String SubType;// 种类
	public String Area;// 地区
	public String City;
	public String Varieties;
	public String SteelMill;
	public String Source;// 来源
	public String UpdateFreq;// 频率
	public String Unit;// 单位
	public String UpdateFreqData;// 统计频率：PubDateYear / PubDateSeason / PubDateMonth，空为按日
	public String StartDate;
	public String EndDate;
	public String PubDate;
	/**
	 * Both lists start empty rather than null, so callers can add to them at once.
	 */
	public ArrayList<DealNumChildBean> lists = new ArrayList<>();
	public ArrayList<DealNumChildBean> listsLine = new ArrayList<>();

	/**
	 * Every string starts as "" so no condition is null before it is set.
	 */
	public DealNumBaseBean() {
		super();
		this.SubType = "";
		this.Area = "";
		this.City = "";
		this.Varieties = "";
		this.SteelMill = "";
		this.Source = "";
		this.UpdateFreq = "";
		this.Unit = "";
		this.UpdateFreqData = "";
		this.StartDate = "";
		this.EndDate = "";
		this.PubDate = "";
	}

	/** 首页成交量：建材成交量、西北、日度，近半年 */
	public static DealNumBaseBean homeInstance() {
		DealNumBaseBean homeParams = new DealNumBaseBean();
		homeParams.SubType = "561";
		homeParams.Area = "1";
		homeParams.Source = "69";
		homeParams.UpdateFreq = "88";
		homeParams.Unit = "14";
		homeParams.EndDate = DateUtil.getStringForLongYMD(System.currentTimeMillis());
		// The arithmetic works in whole seconds: 3600*24*365/2 = 15768000 s (about 182.5 days) is
		// taken from now and turned back into milliseconds, dropping the sub-second part; the int
		// product stays in range.
		homeParams.StartDate = DateUtil.getStringForLongYMD((System.currentTimeMillis() / 1000 - 3600 * 24 * 365 / 2) * 1000);
		return homeParams;
	}

	/** 数据页成交量汇总：建材成交量、各地区合计、按日，近一年 */
	public static DealNumBaseBean dataInstance() {
		DealNumBaseBean dataParams = new DealNumBaseBean();
		dataParams.SubType = "561";
		dataParams.UpdateFreq = "88";
		dataParams.EndDate = DateUtil.getStringForLongYMD(System.currentTimeMillis());
		// Goes back a full 31536000-second year; Area, Source and Unit stay empty here, unlike
		// homeInstance.
		dataParams.StartDate = DateUtil.getStringForLongYMD((System.currentTimeMillis() / 1000 - 3600 * 24 * 365) * 1000);
		return dataParams;
	}
}
