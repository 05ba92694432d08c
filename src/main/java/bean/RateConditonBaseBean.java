/*
 * Holds one lookup condition as an ID with a name, code and city names.
 */
package bean;

public class RateConditonBaseBean {

    /**
     * ID : -1
     * Name : 实时更新
     * Code : 100
     */

    public long ID;
    public String Name;
    public String Code;
    public String ShortName;
    public String CityName;
}
