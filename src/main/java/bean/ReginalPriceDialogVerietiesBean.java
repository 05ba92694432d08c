package bean;

/**
 * Variety code paired with its display label.
 */
public class ReginalPriceDialogVerietiesBean {
    /**
     * Varieties : COKE
     * VarietiesLabel : 焦炭
     */

    public String Varieties;
    public String VarietiesLabel;
}
