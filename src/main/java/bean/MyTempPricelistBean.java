/*
 * One row of template price data. It has a numeric ID and date and label strings. Price, average,
 * minimum, maximum and sum are also kept as strings.
 */
package bean;

public class MyTempPricelistBean {
    public long ID;
    public String PubDate;
    public String Price;
    public String PriceAvg;
    public String PubDateWeek;
    public String PubDateMonth;
    public String PubDateDay;
    public String PubDateReason;
    public String PubDateLabel;
    public String UnitLabel;
    public String PriceLabel;
    public String PriceMin;
    public String PriceMax;
    public String PriceSum;
	
}
