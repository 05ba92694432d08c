/*
 * Holds a stock summary row: a total with its unit, name, date and ID, plus data-type and sub-type
 * labels with nested sort/name/ID objects.
 */
package bean;

public class StockList2Bean {
    public String DataTypeLabel;
    public DataBean DataType;
    public String SubTypeLabel;
    public DataBean SubType;
    /**
     * InventorySum : 782.07
     * Name : 现货
     * PubDate : 2018-01-19
     * ID : 722475
     * UnitLabel : 万吨
     */

    public String InventorySum;
    public String Name;
    public String PubDate;
    public long ID;
    public String UnitLabel;

    /**
     * A non-static inner class, so creating an instance needs an enclosing StockList2Bean object.
     */
    public class DataBean {
        /**
         * Sort : 16
         * Name : 合计
         * ID : 969
         */

        public String Sort;
        public String Name;
        public String ID;

    }
}
