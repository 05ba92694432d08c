/*
 * A plain holder for one grouped volume row: a string for each period field, the value as text and
 * a summed value as a float.
 */
package bean;

/**
 * 按日、周、月、季、年分组的成交量（data.users.turnover.getlist 的 Groups）。
 */
public class DealNumBean {
    public String PubDateDay;
    public String PubDateYear;
    public String PubDateMonth;
    public String PubDateReason;// 季度
    public String Numerical;
    public float NumericalSum;
    public String SubTypeLabel;
    public String AreaLabel;
    public String CityLabel;
    public String SteelMillLabel;
    public String UnitLabel;

    public DealNumBean() {
    }
}
