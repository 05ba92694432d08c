/*
 * A Spec value with its label, both as strings, with no logic.
 */
package bean;

public class PriceSpaceDialogSpecBean {
	public String Spec;
	public String SpecLabel;
}
