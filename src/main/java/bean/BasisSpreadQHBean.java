/*
 * Holds one closing price, kept as a string, with a no-argument constructor.
 */
package bean;

/**
 * 期货收盘价（data.users.futuresprice.getlist）。
 */
public class BasisSpreadQHBean {
    public String ClosingPrice;

    public BasisSpreadQHBean() {
    }
}
