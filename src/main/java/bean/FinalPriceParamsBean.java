/*
 * Collects filter codes and a date range for a price query, and getFormula renders them into a
 * JSON object string. The two factories preset different code sets and windows that end at the
 * current time. Callers may overwrite any field first, because getFormula reads the fields at call
 * time. Null or empty codes are emitted as null.
 */
package bean;

import com.qiniu.android.utils.StringUtils;

import talvilia.lib.utils.DateUtil;

public class FinalPriceParamsBean {
	public String dateTypeCode;// 指标
	public String cityCode;// 城市id
	public String areaCode;
	public String proviceCode;
	public String varitiesCode;
	public String freqCode;// 频率
	public String unitCode;// 单位
	public String sourceCode;// 来源
	public String stillCode;// 钢厂
	public String materialCode;//材质
	public String subtypeCode;
	public String specCode;// 规格
	public String paramsCode;// 品类id

	public String startDate;
	public String endDate;
	public String UpdateFreq;
	public String dataModel;

	/**
	 * Only areaCode, the two dates and dataModel start empty; the other codes stay null, which
	 * getFormula also writes as null.
	 */
	public FinalPriceParamsBean() {
		super();
		this.areaCode = "";
		this.startDate = "";
		this.endDate = "";
		this.dataModel = "";
	}

	/**
	 * Preset that fixes codes for most dimensions and uses a window of about half a year ending
	 * now.
	 */
	public static FinalPriceParamsBean homeInstance() {
		FinalPriceParamsBean homeParams = new FinalPriceParamsBean();
		homeParams.dateTypeCode = "318";
		homeParams.cityCode = "610100";
		homeParams.areaCode = "";
		homeParams.proviceCode = "";
		homeParams.varitiesCode = "3";
		homeParams.stillCode = "39";
		homeParams.materialCode = "4";
		homeParams.specCode = "43";
		homeParams.sourceCode = "69";
		homeParams.freqCode = "88";
		homeParams.unitCode = "13";
		homeParams.subtypeCode = "";
		homeParams.paramsCode = "";
        homeParams.endDate = DateUtil.getStringForLongYMD(System.currentTimeMillis());
		// 3600 * 24 * 365 / 2 is 15768000 seconds, or 182.5 days. The current time is cut to whole
		// seconds, moved back by that amount, then turned back into milliseconds for DateUtil.
		homeParams.startDate = DateUtil.getStringForLongYMD((System.currentTimeMillis() / 1000 - 3600 * 24 * 365 / 2)* 1000);
		homeParams.dataModel = "";
		return homeParams;
	}

	/**
	 * Preset with fewer fixed codes: material, spec, source, frequency and unit are empty, so
	 * getFormula sends them as null.
	 */
	public static FinalPriceParamsBean dataInstance() {
		FinalPriceParamsBean dateParams = new FinalPriceParamsBean();
		dateParams.dateTypeCode = "318";
		dateParams.cityCode = "610100";
		dateParams.areaCode = "";
		dateParams.proviceCode = "";
		dateParams.varitiesCode = "1";
		dateParams.stillCode = "39";
		dateParams.materialCode = "";
		dateParams.specCode = "";
		dateParams.sourceCode = "";
		dateParams.freqCode = "";
		dateParams.unitCode = "";
		dateParams.subtypeCode = "";
		dateParams.paramsCode = "";
        dateParams.endDate = DateUtil.getStringForLongYMD(System.currentTimeMillis());
		// Three years back: 3600 * 24 * 365 * 3 is 94608000 seconds, which is well inside int
		// range before the long subtraction.
		dateParams.startDate = DateUtil.getStringForLongYMD((System.currentTimeMillis() / 1000 - 3600 * 24 * 365 * 3)* 1000);
		dateParams.dataModel = "";
		return dateParams;
	}




	/**
	 * Builds the text by hand, so the key order is fixed. Dates are quoted, while codes are
	 * written bare, as unquoted values.
	 */
	public String getFormula() {
		StringBuffer sbf = new StringBuffer();
		sbf.append("{\"Page\":0,\"PageSize\":0,");
		if (StringUtils
				.isNullOrEmpty(startDate)) {
			sbf.append("\"StartTime\":null,");
		} else {
			sbf.append("\"StartTime\":\"").append(startDate).append("\",");
		}
		if (StringUtils
				.isNullOrEmpty(endDate)) {
			sbf.append("\"EndTime\":null,");
		} else {
			sbf.append("\"EndTime\":\"").append(endDate).append("\",");
		}

		// The ternary yields a null String, and StringBuffer.append writes it as the text null.
		// With dataInstance this line gives "Varieties":1, as its output.
		sbf.append("\"Varieties\":").append((StringUtils.isNullOrEmpty(varitiesCode) ? null : varitiesCode)).append(",");
		sbf.append("\"Area\":").append((StringUtils.isNullOrEmpty(areaCode) ? null : areaCode)).append(",");
		sbf.append("\"Province\":").append((StringUtils.isNullOrEmpty(proviceCode) ? null : proviceCode)).append(",");
		sbf.append("\"City\":").append((StringUtils.isNullOrEmpty(cityCode) ? null : cityCode)).append(",");
		sbf.append("\"Manufact\":").append((StringUtils.isNullOrEmpty(stillCode) ? null : stillCode)).append(",");
		sbf.append("\"DataType\":").append((StringUtils.isNullOrEmpty(dateTypeCode) ? null : dateTypeCode)).append(",");
		sbf.append("\"SubType\":").append((StringUtils.isNullOrEmpty(subtypeCode) ? null : subtypeCode)).append(",");
		sbf.append("\"Materials\":").append((StringUtils.isNullOrEmpty(materialCode) ? null : materialCode)).append(",");
		sbf.append("\"Spec\":").append((StringUtils.isNullOrEmpty(specCode) ? null : specCode)).append(",");
		sbf.append("\"Source\":").append((StringUtils.isNullOrEmpty(sourceCode) ? null : sourceCode)).append(",");
		sbf.append("\"UpdateFreq\":").append((StringUtils.isNullOrEmpty(freqCode) ? null : freqCode)).append(",");
		// Repeats freqCode inside quotes, so an empty code gives the quoted text null here, unlike
		// UpdateFreq above.
		sbf.append("\"Frequency\":\"").append((StringUtils.isNullOrEmpty(freqCode) ? null : freqCode)).append("\",");
		sbf.append("\"DataNoEq\":null,");
		// Any non-empty dataModel selects Avg; the field's own value is never written.
		if (dataModel == null || dataModel.isEmpty()) {
			sbf.append("\"DataModel\":null,");
		} else {
			sbf.append("\"DataModel\":\"Avg\",");
		}
		sbf.append("\"Formula\":null");
		sbf.append("}");
		return sbf.toString();
	}
}
