/*
 * Pairs a PriceConditionBean source with a selection flag that starts false.
 */
package bean;

/**
 * 产量的来源。
 */
public class YieldSourceBean {
    public PriceConditionBean Source;
    public boolean isCheck;

    public YieldSourceBean() {
    }
}
