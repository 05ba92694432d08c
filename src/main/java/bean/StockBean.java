package bean;

import java.util.List;

/**
 * Stock record. Numeric values such as Inventory and YearNumerical are held as strings.
 */
public class StockBean {

    /**
     * ID : 0
     * YearNumerical : 254999
     * PubDate : 2016-07-29
     * Inventory : 464600
     * InventorySum : 217600
     * AreaLabel :
     * CityLabel :
     * PortLabel :
     * ProvinceLabel :
     * SteelMillLabel :
     * SourceLabel :
     * SubTypeLabel :
     * UpdateFreqLabel:
     * UnitLabel : 吨
     * VarietiesLabel : 螺纹钢
     * UpNumerical : 7700
     * DataTypeLabel : 库存
     * Array : []
     */

    public long ID;
    public String YearNumerical;
    public String PubDate;
    public String Inventory;
    public String InventorySum;
    public String AreaLabel;
    public String CityLabel;
    public String PortLabel;
    public String ProvinceLabel;
    public String SteelMillLabel;
    public String SourceLabel;
    public String UnitLabel;
    public String VarietiesLabel;
    public String UpNumerical;
    public String DataTypeLabel;
    public String UpdateFreqLabel;
    public String SubTypeLabel;

    /**
     * Neither list appears in the payload, so both are null until assigned.
     */
    public List<StockListBean> listBeans;
    public List<StockListBean> listBeansLine;
}
