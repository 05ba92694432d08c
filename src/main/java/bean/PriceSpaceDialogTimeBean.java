/*
 * Wraps a single time string, which is set through the constructor.
 */
package bean;

public class PriceSpaceDialogTimeBean {
	public String time;

	public PriceSpaceDialogTimeBean(String time) {
		super();
		this.time = time;
	}
}
