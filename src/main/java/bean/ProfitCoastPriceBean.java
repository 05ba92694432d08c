/*
 * Variety, type and year strings, with the minimum, maximum and average prices held as floats.
 */
package bean;

public class ProfitCoastPriceBean {
    public String Varieties;

    public String Type;
    public String VarietiesLabel;
    public float PriceMin;
    public float PriceMax;
    public float PriceAvg;
    public String PubDateYear;


}
