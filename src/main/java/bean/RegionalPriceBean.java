package bean;

/**
 * Daily city price. Price and the date are strings, not numbers.
 */
public class RegionalPriceBean {

    /**
     * Type :
     * City : NANJING
     * CityLabel : 南京
     * PubDateDay : 2019-01-16
     * Price : 4300
     * CityLabelHead : N
     */

    public String Type;
    public String City;
    public String CityLabel;
    public String PubDateDay;
    public String Price;
    public String CityLabelHead;

}
