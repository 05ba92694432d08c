/*
 * A row of price, average, minimum, maximum and count values, all as strings, with material, city,
 * steel mill and spec labels.
 */
package bean;

public class ProfitCoastPriceYearLineBean {
    public String PriceMax;
    public String UnitLabel;
    public String MaterialLabel;
    public String CityLabel;
    public String Price;
    public String PriceAvg;
    public String PriceMin;
    public String IdCount;
    public String Varieties;
    public String SteelMillLabel;
    public String PubDateYear;
    public String SpecLabel;
    public String PubDateDay;

}
