package bean;

/**
 * Rate item with its filter conditions, each held as a RateConditonBaseBean.
 */
public class RateBaseBean {
    /**
     * Selection flag that is not in the payload. It starts unchecked.
     */
    public boolean isCheck = false;

    /**
     * Type : 2
     * Varieties : {"ID":2,"Name":"螺纹钢","Code":"RB"}
     * Source : {"ID":4639704,"Name":"我的收藏","Code":"1000"}
     * UpdateFreq : {"ID":-1,"Name":"实时更新","Code":"100"}
     * Area : {}
     * SubType : {"ID":21,"Name":"成材","Code":"5"}
     * Unit : {}
     * UnitLabel : 元/吨
     */

    public long Type;
    public RateConditonBaseBean Varieties;
    public RateConditonBaseBean Source;
    public RateConditonBaseBean UpdateFreq;
    public RateConditonBaseBean Area;
    public RateConditonBaseBean SubType;
    public RateConditonBaseBean Unit;
    public String UnitLabel;

}
