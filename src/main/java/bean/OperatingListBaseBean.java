/*
 * Groups OperatingListBean rows in two lists, together with area, unit, rate and sub names.
 */
package bean;

import java.util.List;

public class OperatingListBaseBean {

	public String areaName;
	public String unitName;
	public String rateName;
	public String subName;
	public List<OperatingListBean> lists;
	public List<OperatingListBean> listsLine;

}
