/*
 * Holds an average inventory figure for one publish year.
 */
package bean;

public class StockAnlysisAvgBean {
    public float InventoryAvg;
    public String PubDateYear;
}
