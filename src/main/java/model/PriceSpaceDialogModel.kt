/*
 * Backs a cascading picker over price data. Each method queries "data.users.price.getlist" grouped
 * and sorted ascending on one column, filtered by every choice made before it, in the order
 * Varieties, Material, Spec, SteelMill, City. A caller needs the earlier selections to pass in, so
 * the steps run in that order, and each step calls getData().
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel
import org.json.JSONObject

/**
 * 描述: 选择 品种 材质 钢厂
 */
class PriceSpaceDialogModel : AppGGWBaeRxViewModel<JSONObject>() {
    /**
     * 查询品种
     */
    fun getPriceSpaceDialog() {
        // First level: there is no filter, and only Varieties with its label is requested.
        getBaseParams("data.users.price.getlist").apply {
            put("Fields","Varieties,VarietiesLabel")
            put("VarietiesBt",0)
            put("Groups","Varieties")
            // Each level repeats this pattern: the column's Bt key set to 0, and Groups and Orders
            // on that column with ASC.
            put("Orders","VarietiesASC")
            put("state", 86)
        }
        getData()
    }

    /**
     * 查询材质
     */
    fun getPriceSpaceVert(Varieties:String) {
        // Material choices are narrowed to the chosen Varieties value.
        getBaseParams("data.users.price.getlist").apply {
            put("Fields","Material,MaterialLabel")
            put("MaterialBt",0)
            put("Groups","Material")
            put("Orders","MaterialASC")
            put("Varieties",Varieties)
            put("state", 86)
        }
        getData()
    }

    /**
     * 查询规格
     */
    fun getPriceSpaceSpec(Varieties:String,Material:String) {
        getBaseParams("data.users.price.getlist").apply {
            put("Fields","Spec,SpecLabel")
            put("SpecBt",0)
            put("Groups","Spec")
            put("Orders","SpecASC")
            put("Varieties",Varieties)
            put("Material",Material)
            put("state", 86)
        }
        getData()
    }

    /**
     * 查询钢厂
     */
    fun getPriceSpaceSteelMill(Varieties:String,Material:String,Spec:String) {
        // Steel mills are filtered by all three earlier choices.
        getBaseParams("data.users.price.getlist").apply {
            put("Fields","SteelMill,SteelMillLabel")
            put("SteelMillBt",0)
            put("Groups","SteelMill")
            put("Orders","SteelMillASC")
            put("Varieties",Varieties)
            put("Material",Material)
            put("Spec",Spec)

            put("state", 86)
        }
        getData()
    }

    /**
     * 查询城市
     */
    fun getPriceSpaceCity(Varieties:String,Material:String,Spec:String,SteelMill:String) {
        // Last level: unlike the others, it sets no Fields and requests city data through GetCity
        // instead.
        getBaseParams("data.users.price.getlist").apply {
            put("CityBt",0)
            put("Groups","City")
            put("Orders","CityASC")
            put("Varieties",Varieties)
            put("Material",Material)
            put("Spec",Spec)
            put("SteelMill",SteelMill)
            put("GetCity",true)
            put("state", 86)
        }
        getData()
    }


}
