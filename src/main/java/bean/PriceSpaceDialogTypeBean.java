/*
 * A Varieties value, its label and a type, all as strings.
 */
package bean;

public class PriceSpaceDialogTypeBean {
	public String Varieties;
	public String VarietiesLabel;
	public String Type;
}
