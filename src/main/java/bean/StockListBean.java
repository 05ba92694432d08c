/*
 * Holds a flat inventory record. For each dimension (area, city, port, province, source, steel
 * mill, unit, variety, data type, sub type, update frequency) it keeps the code, and for most of
 * them it also keeps a display label, with every amount held as a string.
 */
package bean;

public class StockListBean {
    public long ID;
    public String PubDate;
    public String DataTypeLabel;
    public String InventorySum;
    public String SubTypeLabel;
    public String Inventory;
    public String AreaLabel;
    public String CityLabel;
    public String PortLabel;
    public String ProvinceLabel;
    public String SourceLabel;
    public String SteelMillLabel;
    public String UnitLabel;
    public String VarietiesLabel;
    public String YearNumerical;
    public String UpNumerical;
    public String Area;
    public String City;
    public String DataType;
    public String UpdateFreq;
    public String UpdateFreqLabel;
    public String Port;
    public String SubType;
    public String Unit;
    public String Province;
    public String Varieties;
    public String Source;
    public String SteelMill;
}
