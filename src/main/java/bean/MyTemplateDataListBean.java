/*
 * One row of template data. Apart from the numeric ID, every value is kept as a string, numbers
 * included. Callers therefore parse Numerical, Inventory, Price and their min, max, sum and
 * average variants before doing arithmetic. The fields are public and there is no logic.
 */
package bean;

public class MyTemplateDataListBean {

    public long ID;
    public String PubDate;
    public String Numerical;
    public String NumericalMin;
    public String NumericalSum;
    public String NumericalMax;
    public String InventoryAvg;
    public String InventoryMax;
    public String InventoryMin;
    public String UnitLabel;
    public String Price;
    public String PubDateReason;
    public String Inventory;
    public String NumericalAvg;
    public String PubDateMonth;
    public String PubDateWeek;
    public String PriceSum;
    public String PubDateDay;
    public String PubDateLabel;
    public String PriceMax;
    public String PriceMin;
    public String ViewLabel;
    public String InventorySum;
    public String PriceAvg;
    public String ViewNum;

}
