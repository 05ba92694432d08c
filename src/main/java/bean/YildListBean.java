/*
 * Holds one dated yield value as strings; tb and lj start as "0", so they are non-null before
 * being filled.
 */
package bean;

/**
 * 产量的一条数据；tb（环比 %）、lj（较最早月份 %）、ljz（年内累计）在页面上算出。
 */
public class YildListBean {
    public String PubDate;
    public String Numerical;
    public String tb = "0";
    public String lj = "0";
    public float ljz;

    public YildListBean() {
    }
}
