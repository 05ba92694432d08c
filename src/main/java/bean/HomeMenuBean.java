/*
 * Pairs an int icon value with a display name, both set through the constructor.
 */
package bean;

/**
 * 菜单的一项：图标与名称。
 */
public class HomeMenuBean {
    public int bg;
    public String name;

    public HomeMenuBean(int bg, String name) {
        this.bg = bg;
        this.name = name;
    }
}
