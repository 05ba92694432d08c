/*
 * Holds filter codes, names and a date range for an operating-rate query, and getFormula renders
 * them into a JSON object string. Fields start empty, so codes that are never set come out as
 * null. Several keys are fixed instead of taken from fields.
 */
package bean;

import com.qiniu.android.utils.StringUtils;

public class OperatingRateParamsBean {
	public String paramsCode = "";// 产品
	public String subTypeCode = "";
	public String areaCode = "";// 区域
	public String sourceCode = "";// 来源
	public String rateCode = "";// 频率
	public String unitCode = "";// 单位

	public String areaName = "";
	public String unitName = "";
	public String rateName = "";
	public String subName = "";
	public String startDate = "";
	public String endDate = "";

	/**
	 * 1 selects DataType 155; any other value, including the default 0, selects 158.
	 */
	public int srcType = 0; 
	/**
	 * Unlike FinalPriceParamsBean, this always writes Varieties, Province, City, Manufact and Port
	 * as null, and Materials and Spec as the quoted string 0. Example: srcType 0 and areaCode ""
	 * give "Area":null and "DataType":158.
	 */
	public String getFormula() {
		StringBuffer sbf = new StringBuffer();
		sbf.append("{\"Page\":0,\"PageSize\":0,");
		if (StringUtils.isNullOrEmpty(startDate)) {
			sbf.append("\"StartTime\":null,");
		} else {
			sbf.append("\"StartTime\":\"").append(startDate).append("\",");
		}
		if (StringUtils.isNullOrEmpty(endDate)) {
			sbf.append("\"EndTime\":null,");
		} else {
			sbf.append("\"EndTime\":\"").append(endDate).append("\",");
		}

		sbf.append("\"Varieties\":null,");
		sbf.append("\"Area\":").append((StringUtils.isNullOrEmpty(areaCode) ? null : areaCode)).append(",");
		sbf.append("\"Province\":null,");
		sbf.append("\"City\":null,");
		sbf.append("\"Manufact\":null,");
		sbf.append("\"Port\":null,");
		if (srcType == 1) {
			sbf.append("\"DataType\":155,");
		} else {
			sbf.append("\"DataType\":158,");
		}
		sbf.append("\"SubType\":").append((StringUtils.isNullOrEmpty(subTypeCode) ? null : subTypeCode)).append(",");
		sbf.append("\"Source\":").append((StringUtils.isNullOrEmpty(sourceCode) ? null : sourceCode)).append(",");
		sbf.append("\"UpdateFreq\":").append((StringUtils.isNullOrEmpty(rateCode) ? null : rateCode)).append(",");
		sbf.append("\"Materials\":").append("\"0\",");
		sbf.append("\"Spec\":").append("\"0\",");
		// Frequency takes rateName rather than rateCode; an empty name gives the quoted text null.
		sbf.append("\"Frequency\":\"").append((StringUtils.isNullOrEmpty(rateName) ? null : rateName)).append("\",");
		sbf.append("\"DataNoEq\":null,");
		sbf.append("\"DataModel\":null,");
		sbf.append("\"Formula\":null");
		sbf.append("}");
		return sbf.toString();
	}
}
