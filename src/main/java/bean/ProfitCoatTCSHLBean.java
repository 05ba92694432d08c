/*
 * Holds one Spec entry as a nested pair of ID and Name strings.
 */
package bean;

public class ProfitCoatTCSHLBean {

    /**
     * Spec : {"ID":"","Name":""}
     */

    public varieties Spec;

    public static class varieties {
        /**
         * ID :
         * Name :
         */

        public String ID;
        public String Name;
    }
}
