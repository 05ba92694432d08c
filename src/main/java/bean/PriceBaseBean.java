/*
 * Groups price filter dimensions, each a PriceConditionBean, with a count, a type, and a selection
 * flag that starts as false.
 */
package bean;

public class PriceBaseBean {
    public PriceConditionBean Area;
    public PriceConditionBean DataType;
    public PriceConditionBean Material;
    public PriceConditionBean Source;
    public PriceConditionBean SteelMill;
    public PriceConditionBean Unit;
    public long IdCount;
    public PriceConditionBean UpdateFreq;
    public PriceConditionBean Varieties;
    public PriceConditionBean City;
    public PriceConditionBean Spec;
    public long Type;
    public boolean isCheck = false;


}
