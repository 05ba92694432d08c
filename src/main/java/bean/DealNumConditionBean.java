/*
 * Each option field is a PriceConditionBean, and isCheck is a selection flag that starts false.
 */
package bean;

/**
 * 成交量条件的一个选项：种类、地区、来源、频率、单位或统计频率之一。
 */
public class DealNumConditionBean {
    public PriceConditionBean StatisFreq;
    public PriceConditionBean SubType;
    public PriceConditionBean Area;
    public PriceConditionBean Source;
    public PriceConditionBean UpdateFreq;
    public PriceConditionBean Unit;
    public boolean isCheck;

    public DealNumConditionBean() {
        super();
    }
}
