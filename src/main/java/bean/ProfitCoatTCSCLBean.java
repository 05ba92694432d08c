/*
 * Holds a single nested Varieties entry, made of an ID string and a Name string.
 */
package bean;

public class ProfitCoatTCSCLBean {

    /**
     * ID : 51717c5e-0955-42e3-815b-7460c12fa909
     * Name : X65
     */

    public varieties Varieties;

    public static class varieties {
        public String ID;
        public String Name;
    }
}
