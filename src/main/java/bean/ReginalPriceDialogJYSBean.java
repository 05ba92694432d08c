package bean;

/**
 * Wraps one exchange as an Id and Name pair.
 */
public class ReginalPriceDialogJYSBean {

    /**
     * Exchange : {"Id":"DALIAN","Name":"大连"}
     */

    public exchange Exchange;

    public static class exchange {
        /**
         * Id : DALIAN
         * Name : 大连
         */

        public String Id;
        public String Name;
    }
}
