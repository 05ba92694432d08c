/*
 * A row of port, spec and price strings with a list of titled sub-prices. Each sub-price's
 * UnitLabel starts as an empty string rather than null.
 */
package bean;

import java.util.List;

public class ProfitCoastAnalysisTiePriceBean {
    public String PortLabel;
    public String IronPrice;
    public String PubDate;
    public String PubDateDay;
    public String SpecLabel;
    public String Spec;
    public String SteelPrice;
    public String UnitLabel;
    public String PriceAvg;
    public List<prices> Prices;

    static public class prices {
        public String Title;
        public String Price;
        public String UnitLabel="";
    }
}
