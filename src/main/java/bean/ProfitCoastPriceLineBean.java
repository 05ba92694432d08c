/*
 * One row of price data. Every value is a string, including prices, counts and dates. Callers
 * therefore parse Price, PriceAvg and IdCount before doing arithmetic.
 */
package bean;

public class ProfitCoastPriceLineBean {
    public String PubDateMin;
    public String PubDateMonth;
    public String MaterialLabel;
    public String PubDateWeek;
    public String UnitLabel;
    public String PubDateReason;
    public String Price;
    public String YearNumerical;
    public String PriceAvg;
    public String CityLabel;
    public String PubDateDay;
    public String UpNumerical;
    public String SteelMillLabel;
    public String PubDateYear;
    public String IdCount;
    public String SpecLabel;
}
