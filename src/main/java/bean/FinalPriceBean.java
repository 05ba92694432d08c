/*
 * Holds one price row: publication date, price and average, a day string, dimension SubBeans and
 * date/number pairs. It mirrors FinalPriceBaseBean but declares its own SubBean and DataBean, so
 * the nested types of the two classes are distinct.
 */
package bean;

import java.util.List;

public class FinalPriceBean {
    public String ID;
    public String PubDate;
    public String Price;
    public String PriceAvg;
    public String PubDateDay;
    public FinalPriceBean.SubBean Area;
    public FinalPriceBean.SubBean City;
    public FinalPriceBean.SubBean Material;
    public FinalPriceBean.SubBean Source;
    public FinalPriceBean.SubBean Spec;
    public FinalPriceBean.SubBean DataType;
    public FinalPriceBean.SubBean SteelMill;
    public FinalPriceBean.SubBean SubType;
    public FinalPriceBean.SubBean UpdateFreq;
    public FinalPriceBean.SubBean Unit;
    public FinalPriceBean.SubBean Varieties;
    public List<FinalPriceBean.DataBean> dataBeans;

    public FinalPriceBean() {
    }

    /**
     * Separate from FinalPriceBaseBean.SubBean although the fields match, so values must be copied
     * field by field between the two types.
     */
    public static class SubBean {
        public String ID;
        public String Code;
        public String Name;
        public String ShortName;

        public SubBean() {
        }
    }

    public static class DataBean {
        public String date;
        public String num;

        public DataBean() {
        }
    }
}
