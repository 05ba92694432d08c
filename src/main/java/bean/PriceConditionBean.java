/*
 * One filter option: a numeric ID, names, a city name and a code.
 */
package bean;

public class PriceConditionBean {
    public long ID;
    public String Name;
    public String ShortName;
    public String CityName;
    public String code;

    public PriceConditionBean() {
        super();
    }
}
