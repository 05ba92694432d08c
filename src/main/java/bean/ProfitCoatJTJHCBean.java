/*
 * Holds a nested varieties entry, made of an ID and a city name, in its City field.
 */
package bean;

public class ProfitCoatJTJHCBean {
    public varieties City;


    static public class varieties {
        public String ID;
        public String CityName;
    }
}
