package bean;

/**
 * Stock series with all of its filter conditions. Unset conditions carry ID 0.
 */
public class StockBaseBean {
    /**
     * Selection flag that is not in the payload. It starts unchecked.
     */
    public boolean isCheck = false;

    /**
     * Type : 1
     * Area : {"ID":0,"Name":"","Code":""}
     * City : {"ID":0,"Name":"","Code":"","CityName":"","ShortName":""}
     * DataType : {"ID":970,"Name":"库存","Code":""}
     * SubType : {"ID":957,"Name":"总库存","Code":""}
     * Port : {"ID":0,"Name":"","Code":""}
     * Province : {"ID":0,"Name":"","Code":"","CityName":"","ShortName":""}
     * Source : {"ID":4639704,"Name":"我的收藏","Code":"1000"}
     * SteelMill : {"ID":0,"Name":"","Code":"","CityName":"","ShortName":""}
     * UpdateFreq : {"ID":-1,"Name":"实时更新","Code":"100"}
     * Varieties : {"ID":1,"Name":"螺纹钢","Code":"RB"}
     * Spec : {"ID":0,"Name":"","Code":""}
     * Unit : {"ID":6,"Name":"万吨","Code":""}
     */

    public long Type;
    public StockConditionBaseBean Area;
    public StockConditionBaseBean City;
    public StockConditionBaseBean DataType;
    public StockConditionBaseBean SubType;
    public StockConditionBaseBean Port;
    public StockConditionBaseBean Province;
    public StockConditionBaseBean Source;
    public StockConditionBaseBean SteelMill;
    public StockConditionBaseBean UpdateFreq;
    public StockConditionBaseBean Varieties;
    public StockConditionBaseBean Spec;
    public StockConditionBaseBean Unit;


}
