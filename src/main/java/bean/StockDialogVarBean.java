package bean;

/**
 * Variety code paired with its display label.
 */
public class StockDialogVarBean {

    /**
     * Varieties : RB
     * VarietiesLabel : 螺纹钢
     */

    public String Varieties;
    public String VarietiesLabel;
}
