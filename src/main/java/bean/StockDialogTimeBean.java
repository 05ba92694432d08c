/*
 * Holds a publish year and a record count, both kept as strings.
 */
package bean;

public class StockDialogTimeBean {

    /**
     * PubDateYear : 2019
     * IdCount : 133916
     */

    public String PubDateYear;
    public String IdCount;

    /**
     * Sets only PubDateYear; IdCount stays null until it is assigned.
     */
    public StockDialogTimeBean(String pubDateYear) {
        PubDateYear = pubDateYear;
    }


}
