/*
 * Holds one Port entry as a nested pair of ID and Name strings.
 */
package bean;

public class ProfitCoatTCSGKBean {

    /**
     * Port : {"ID":"","Name":""}
     */

    public varieties Port;

    public static class varieties {
        /**
         * ID :
         * Name :
         */

        public String ID;
        public String Name;
    }
}
