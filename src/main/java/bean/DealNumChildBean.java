/*
 * A plain holder for one volume row: the date and labels as strings, and the value and its sum as
 * doubles.
 */
package bean;

/**
 * 成交量的一条数据（data.users.turnover.getlist）。
 */
public class DealNumChildBean {
    public String PubDate;
    public double Numerical;
    public double NumericalSum;
    public String AreaLabel;
    public String CityLabel;
    public String SourceLabel;
    public String SteelMillLabel;
    public String SubTypeLabel;
    public String UnitLabel;
    public String UpdateFreqLabel;
    public String UpdateFreqData;
    public String VarietiesLabel;

    public DealNumChildBean() {
    }
}
