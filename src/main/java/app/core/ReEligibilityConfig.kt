/*
 * Reads "re_eligibility" from JSON, falling back to -1 when it is absent or not numeric, and
 * writes it back in forJsonPut.
 */
package app.core

import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import org.json.JSONException
import org.json.JSONObject

class ReEligibilityConfig(dataObject: JSONObject) : IPutIntoJson<JSONObject?> {
    val reEligibility: Int = dataObject.optInt("re_eligibility", -1)

    override fun forJsonPut(): JSONObject? {
        return try {
            JSONObject()
                .put("re_eligibility", reEligibility)
        } catch (e: JSONException) {
            brazelog(BrazeLogger.Priority.E, e) { "Could not convert ReEligibilityConfig to JSON" }
            // A failure to build the JSON is logged and gives null instead of throwing.
            null
        }
    }
}
