/*
 * A chart point holding city, day, two averages and a diff, all as strings.
 */
package bean;

public class PriceDiffChartBean {
    public String PriceAvg;
    public String PubDateDay;
    public String City;
    public String CityLabel;
    public String Diff;
    public String PriceAvg2;
}
