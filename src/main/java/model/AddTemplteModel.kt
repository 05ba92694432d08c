/*
 * Sends template requests. Both add methods post users.users.template.add with the same fields,
 * and deleteTemplate posts users.users.template.delete with only an Id. Every method fills the
 * object from getBaseParams and calls getData() last.
 */
package model

import com.zallatec.base.AppGGWBaeRxViewModel

import org.json.JSONObject

class AddTemplteModel : AppGGWBaeRxViewModel<JSONObject>() {
    fun addTemplateFormula(
        remark: String,
        name: String,
        code: String,
        formula: String,
        frequency: String,
        unit: String,
        starDate: String,
        endDate: String,
        source: String
    ) {
        val params = getBaseParams("users.users.template.add")
        // PubDateLq and PubDateBq are removed from the base parameters, so the add request carries
        // no publish-date window next to StarDate and EndDate.
        params.remove("PubDateLq")
        params.remove("PubDateBq")
        params.put("Remark", remark)
        params.put("Name", name)
        params.put("Code", code)
        params.put("Formula", formula)
        params.put("Frequency", frequency)
        params.put("Unit", unit)
        params.put("StarDate", starDate)
        params.put("EndDate", endDate)
        params.put("Sourse", source)
        getData()
    }

    fun addPriceTemplate(
        remark: String,
        name: String,
        code: String,
        formula: String,
        frequency: String,
        unit: String,
        starDate: String,
        endDate: String,
        source: String
    ) {
        val params = getBaseParams("users.users.template.add")
        // This is the same removal as in addTemplateFormula, and from here on this method sends
        // exactly the same request.
        params.remove("PubDateLq")
        params.remove("PubDateBq")
        params.put("Remark", remark)
        params.put("Name", name)
        params.put("Code", code)
        params.put("Formula", formula)
        params.put("Frequency", frequency)
        params.put("Unit", unit)
        params.put("StarDate", starDate)
        params.put("EndDate", endDate)
        params.put("Sourse", source)
        getData()
    }

    fun deleteTemplate(id: Long) {
        val params = getBaseParams("users.users.template.delete")
        // The Id is sent as a Long value, not as a string.
        params.put("Id", id)
        getData()
    }
}
