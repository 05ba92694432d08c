package bean;

/**
 * Data type code paired with its display label.
 */
public class StockDialogTypeBean {

    /**
     * DataType : 库存
     * DataTypeLabel : 库存
     */

    public String DataType;
    public String DataTypeLabel;
}
