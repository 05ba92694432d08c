/*
 * Holds a numeric ID with week and inventory sum strings.
 */
package bean;

public class MyTempPricelistCountBean {
	
	public long ID;
	public String week;
	public String inventorySum;
}
