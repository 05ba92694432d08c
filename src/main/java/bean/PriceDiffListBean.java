/*
 * Holds a city with two dates and their Diff and DiffPre values. Both values are boxed Doubles, so
 * either can be null.
 */
package bean;

public class PriceDiffListBean {
    public String City;
    public String CityLabel;
    public String PubDate;
    public String PubDatePre;
    public Double DiffPre;

    public Double Diff;

    public PriceDiffListBean() {
        super();
    }

    private Double price1;
    private Double price2;

    private Double pricePre1;
    private Double pricePre2;

}
