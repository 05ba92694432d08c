/*
 * Holds a system message note with a remark and its created and last-updated times as text.
 */
package bean;

public class SystemMessageBean {

    /**
     * Note : 吧哦
     * Remark :
     * DateCreated : 2017-08-04 13:46:34
     * LastUpdated : 2017-08-04 13:46:34
     */

    public String Note;
    public String Remark;
    public String DateCreated;
    public String LastUpdated;
}
