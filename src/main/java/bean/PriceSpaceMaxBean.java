/*
 * A price range row. PriceMax is a double, while Price, PriceMin and IdCount stay strings, so
 * callers must parse them.
 */
package bean;

public class PriceSpaceMaxBean {
    public double PriceMax;
    public String PubDateYear;
    public String Type;
    public String Varieties;
    public String City;
    public String CityLabel;
    public String Price;
    public String PubDateDay;
    public String PriceMin;
    public String UnitLabel;
    public String IdCount;
}
