/*
 * Holds one inventory reading for the current year, along with its display labels.
 */
package bean;

public class StockAnlysisThisYearBean {
    public String PubDate;
    public String CityLabel;
    public String VarietiesLabel;
    public float Inventory;
    public String UnitLabel;
    public String DataTypeLabel;
    public String AreaLabel;
}
