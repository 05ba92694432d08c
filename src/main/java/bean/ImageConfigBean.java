/*
 * An image entry. The constructor sets only the int, so the type and URL strings stay null.
 */
package bean;

public class ImageConfigBean {

    public int image;
    public String ImgType;
    public String ImgUrl;

    public ImageConfigBean(int image) {
        this.image = image;
    }
}
