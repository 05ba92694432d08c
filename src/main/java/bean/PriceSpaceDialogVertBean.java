/*
 * A Material value, its label and a type, all as strings.
 */
package bean;

public class PriceSpaceDialogVertBean {
	public String Material;
	public String MaterialLabel;
	public String Type;
}
