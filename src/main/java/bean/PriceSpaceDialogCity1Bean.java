/*
 * A type string and a nested city entry, each with its own check flag.
 */
package bean;

public class PriceSpaceDialogCity1Bean {
	public String Type;
	public city City;
	public boolean isCheck;

	public static class city {
		public String Id;
		public String ShortName;
		public String MergerName;
		public String CityName;
		public boolean isCheck;
	}
}
