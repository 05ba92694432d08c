package bean;

/**
 * Variety object paired with its exchange code as a string.
 */
public class ReginalPriceDialogPZ2Bean {

    /**
     * Varieties : {"Id":"COKE","Name":"焦炭","Code":"JC"}
     * Exchange : DALIAN
     */

    public varieties Varieties;
    public String Exchange;

    /**
     * Id, Name and Code are strings, for example COKE, 焦炭, JC.
     */
    public static class varieties {
        /**
         * Id : COKE
         * Name : 焦炭
         * Code : JC
         */

        public String Id;
        public String Name;
        public String Code;
    }
}
