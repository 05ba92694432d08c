/*
 * Holds one price record with its descriptive dimensions, each a SubBean of ID, code and names. It
 * also holds lists of FinalPriceBean rows and its own date/number pairs. Fields are public and
 * there is no logic, so each list stays null until something assigns it.
 */
package bean;

import java.util.List;

public class FinalPriceBaseBean {
    public String ID;
    public String PubDate;
    public String Price;
    public SubBean Area;
    public SubBean City;
    public SubBean Material;
    public SubBean Source;
    public SubBean Spec;
    public SubBean DataType;
    public SubBean SteelMill;
    public SubBean SubType;
    public SubBean UpdateFreq;
    public SubBean Unit;
    public SubBean Varieties;
    public List<FinalPriceBean> listsLine;
    public List<FinalPriceBean> lists;
    public List<FinalPriceBaseBean.DataBean> dataBeans;

    public FinalPriceBaseBean() {
    }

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
