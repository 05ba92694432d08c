package bean;

/**
 * Contract filter values, all kept as plain strings, including Type.
 */
public class ReginalPriceDialogHYBean {
    /**
     * Exchange : DALIAN
     * Varieties : COKE
     * Type : 2
     * PubDate : 2016-10-31
     * ContractCode : JM1701
     */

    public String Exchange;
    public String Varieties;
    public String Type;
    public String PubDate;
    public String ContractCode;
}
