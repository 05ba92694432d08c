package bean;

/**
 * City code paired with its display label.
 */
public class StockDialogCityBean {

    /**
     * City : city26
     * CityLabel : 重庆
     */

    public String City;
    public String CityLabel;
}
