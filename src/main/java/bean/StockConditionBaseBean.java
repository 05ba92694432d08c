package bean;

/**
 * Generic condition. An ID of 0 with empty strings marks an unset condition.
 */
public class StockConditionBaseBean {
    /**
     * ID : 0
     * Name :
     * Code :
     * CityName :
     * ShortName :
     */

    public long ID;
    public String Name;
    public String Code;
    public String CityName;
    public String ShortName;
}
