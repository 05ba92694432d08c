/*
 * A SteelMill value, its label and a type, all as strings.
 */
package bean;

public class PriceSpaceDialogSteelMillBean {
	public String SteelMill;
	public String SteelMillLabel;
	public String Type;
}
