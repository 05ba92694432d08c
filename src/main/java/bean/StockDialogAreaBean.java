package bean;

/**
 * Region code paired with its display label.
 */
public class StockDialogAreaBean {

    /**
     * AreaLabel : 华东
     * Area : Huadong
     */

    public String AreaLabel;
    public String Area;
}
