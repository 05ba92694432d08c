/*
 * One operating-data row. All its values, including Numerical, are strings, alongside their
 * labels.
 */
package bean;

public class OperatingListBean {

	public String AreaLabel;
	public String DataTypeLabel;
	public String Numerical;
	public String PubDate;
	public String PubDateDay;
	public String Unit;
	public String UnitLabel;
	public String UpdateFreq;
	public String UpdateFreqLabel;
	public String SourceLabel;

}
