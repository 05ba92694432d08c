/*
 * A plain holder for one trend point: price and average price as floats, and the date and labels
 * as strings.
 */
package bean;

/**
 * 价格走势的一条数据（按日的价格与均价）。
 */
public class CoinShellBean {
    public String PubDateDay;
    public float Price;
    public float PriceAvg;
    public String DataTypeLabel;
    public String AreaLabel;
    public String CityLabel;
    public String VarietiesLabel;
    public String SteelMillLabel;
    public String UnitLabel;

    public CoinShellBean() {
    }
}
