/*
 * One table row per city and date. PriceChange, Price and PriceMax are doubles; the rest are
 * strings.
 */
package bean;

public class PriceSpaceTableBean {
	public double PriceChange;
	public String CityLabel;
	public String PubDate;
	public String PubDateMax;
	public String CityLabelHead;
	public double Price;
	public String PubDateDay;
	public String Varieties;
	public String City;
	public String  Type;
	public double PriceMax;
}
