/*
 * Holds a province's total inventory as text, along with its unit label.
 */
package bean;

public class ProvinceStockBean {

    /**
     * InventorySum : 54.14
     * UnitLabel : 万吨
     */

    public String InventorySum;
    public String UnitLabel;
}
