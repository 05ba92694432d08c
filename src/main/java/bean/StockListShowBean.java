/*
 * Holds one display row: a name, type and sub-type codes with sort keys, and weekly, monthly,
 * seasonal and yearly inventory totals.
 */
package bean;

public class StockListShowBean {
    public String Name;
    public String SubType;
    public String SubTypeSort;
    public String DataType;
    public String DataTypeSort;
    public String DataTypeLabel;
    public String InventorySumWeek;
    public String InventorySumMonth;
    public String InventorySumSeason;
    public String InventorySumYear;
    public long ID;

}
