/*
 * Collects stock query filters as strings and turns them into a JSON-style request body through
 * getFormula. Each field starts as an empty string. getFormula treats an empty or null field as
 * unset and writes null for it. Page and PageSize are always 0, and Materials, Spec, DataNoEq and
 * Formula always take fixed values.
 */
package bean;

import com.qiniu.android.utils.StringUtils;

public class StockParamsBean {
    /**
     * The empty-string default means that a filter left unset is written as null by getFormula.
     */
    public String paramsCode = "";//参数code
    public String dataModel = "";//数据模式
    public String typeCode = "";//数据类型
    public String subTypeCode = "";//数据子类
    public String areaCode = "";//大区
    public String cityCode = "";//城市
    public String varitiesCode = "";//品种
    public String stillCode = "";//钢厂
    public String portCode = "";//码头
    public String provinceCode = "";//省份
    public String sourceCode = "";//来源
    public String freqCode = "";//更新频率
    public String unitCode = "";//单位
    public String startDate = "";//开始时间
    public String endDate = "";//结束时间

    /**
     * Builds the body key by key in a fixed order. The dates and DataModel are wrapped in quotes
     * when set. Example: startDate "2019-01-01" with endDate left empty gives
     * "StartTime":"2019-01-01","EndTime":null,.
     */
    public String getFormula() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("\"Page\":0,");//	当前页码
        sb.append("\"PageSize\":0,");//	每页显示
        if (StringUtils.isNullOrEmpty(startDate)) {
            sb.append("\"StartTime\":null,");//	开始时间
        } else {
            sb.append("\"StartTime\":\"");//	开始时间
            sb.append(startDate);//	开始时间
            sb.append("\",");
        }

        if (StringUtils.isNullOrEmpty(endDate)) {
            sb.append("\"EndTime\":null,");//	结束时间
        } else {
            sb.append("\"EndTime\":\"");//	结束时间
            sb.append(endDate);//	结束时间
            sb.append("\",");
        }
        // The codes from Varieties through UpdateFreq are appended as they are, without quotes. An
        // empty code makes the ternary yield a null String, which StringBuffer.append writes as
        // the word null.
        sb.append("\"Varieties\":");
        sb.append(StringUtils.isNullOrEmpty(varitiesCode) ? null : varitiesCode);
        sb.append(",");
        sb.append("\"Area\":");
        sb.append(StringUtils.isNullOrEmpty(areaCode) ? null : areaCode);
        sb.append(",");
        sb.append("\"Province\":");
        sb.append(StringUtils.isNullOrEmpty(provinceCode) ? null : provinceCode);
        sb.append(",");
        sb.append("\"City\":");
        sb.append(StringUtils.isNullOrEmpty(cityCode) ? null : cityCode);
        sb.append(",");
        // The Manufact key takes its value from stillCode.
        sb.append("\"Manufact\":");
        sb.append(StringUtils.isNullOrEmpty(stillCode) ? null : stillCode);
        sb.append(",");
        sb.append("\"Port\":");
        sb.append(StringUtils.isNullOrEmpty(portCode) ? null : portCode);
        sb.append(",");
        sb.append("\"DataType\":");
        sb.append(StringUtils.isNullOrEmpty(typeCode) ? null : typeCode);
        sb.append(",");
        sb.append("\"SubType\":");
        sb.append(StringUtils.isNullOrEmpty(subTypeCode) ? null : subTypeCode);
        sb.append(",");
        sb.append("\"Source\":");
        sb.append(StringUtils.isNullOrEmpty(sourceCode) ? null : sourceCode);
        sb.append(",");
        sb.append("\"UpdateFreq\":");
        sb.append(StringUtils.isNullOrEmpty(freqCode) ? null : freqCode);
        sb.append(",");
        // Materials and Spec are always sent as the string "0", whatever filters are set.
        sb.append("\"Materials\":\"0\",");
        sb.append("\"Spec\":\"0\",");
        // Frequency reuses freqCode, this time inside quotes. For example, freqCode "100" gives
        // "Frequency":"100".
        sb.append("\"Frequency\":\"");
        sb.append(!StringUtils.isNullOrEmpty(freqCode) ? freqCode : null);
        sb.append("\",");
        sb.append("\"DataNoEq\":null,");//	额外检索条件,可选(例:[{"id":1,"value":23},{"id":2,"value":25},{"id":3,"value":26}])
        if (StringUtils.isNullOrEmpty(dataModel)) {
            sb.append("\"DataModel\":null,");//	排序方式
        } else {
            sb.append("\"DataModel\":\"");//	排序方式
            sb.append(dataModel);//	排序方式
            sb.append("\",");
        }
        // The last key has no trailing comma, so the closing brace directly follows it; any key
        // added after it needs a comma placed before it.
        sb.append("\"Formula\":null");//	计算公式

        sb.append("}");
        return sb.toString();
    }
}
