/*
 * Holds inventory, price and average figures as strings such as "273.000000"; a caller must parse
 * them before doing any arithmetic.
 */
package bean;

public class TieMadeBaseBean {

    /**
     * Inventory : 273.000000
     * InventorySum : 45228.209961
     * Price : 2550.000000
     * PriceAvg : 2550.000000
     * NumericalAvg : 0.000000
     * Type : 1
     */

    public String Inventory;
    public String InventorySum;
    public String Price;
    public String PriceAvg;
    public String NumericalAvg;
    public String Type;
}
