/*
 * A named entry with a check flag that starts as false.
 */
package bean;

public class LeftBean {
    public String name;
    public boolean isCheck;

    public LeftBean(String name) {
        this.name = name;
    }
}
