/*
 * Holds a day string with the iron price and average price as doubles.
 */
package bean;

public class NewPriceBean {
	public String PubDateDay;
	public double IronPrice;
	public double PriceAvg;
}
