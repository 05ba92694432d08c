/*
 * Holds a single PubDateDay string, with no other fields or logic.
 */
package bean;

public class PriceSpaceNewDate {
    public String PubDateDay;
}
