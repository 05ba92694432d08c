/*
 * Holds one report entry: title, name, note, content, source, image, ID and creation time, all as
 * strings.
 */
package bean;

public class WarningListReport {
    public String Note;
    public String Content;
    public String Source;
    public String ID;
    public String DateCreated;
    public String Title;
    public String Name;
    public String Image;

}
