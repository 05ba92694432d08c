/*
 * Holds a list of news items, each with context, dweek, id and ptime strings.
 */
package bean;

import java.util.List;

public class KuaixunBean {
	public List<Newsdata> newsdata ;
	public static class Newsdata{
		public String context ;
		public String dweek ;
		public String id ;
		public String ptime ;
	}
}
