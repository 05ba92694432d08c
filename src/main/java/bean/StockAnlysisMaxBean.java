/*
 * Holds the minimum, maximum and average inventory, all as floats.
 */
package bean;

public class StockAnlysisMaxBean {
    public float InventoryMin;
    public float InventoryMax;
    public float InventoryAvg;
}
