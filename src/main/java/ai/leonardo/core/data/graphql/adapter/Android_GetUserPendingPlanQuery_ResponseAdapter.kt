/*
 * Converts the pending-plan query's response between JSON and the Data and
 * User_pending_plan_update objects, in both directions. Data.fromJson reads the
 * "user_pending_plan_updates" key and hands each list element to User_pending_plan_update, which
 * reads the six plan fields into locals. Both readers loop, asking the reader for the position of
 * the next key in their RESPONSE_NAMES, and stop at any result that matches no branch. Required
 * fields are checked only after the loop. toJson mirrors this by writing each key name and then
 * its value through the matching adapter.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetUserPendingPlanQuery
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.missingField

object Android_GetUserPendingPlanQuery_ResponseAdapter {
  object Data : a_2<Android_GetUserPendingPlanQuery.Data> {
    /**
     * Positions in this list are the indices matched in fromJson, so index 0 is
     * "user_pending_plan_updates".
     */
    val RESPONSE_NAMES: List<String> = listOf("user_pending_plan_updates")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2): Android_GetUserPendingPlanQuery.Data {
      var _user_pending_plan_updates: List<Android_GetUserPendingPlanQuery.User_pending_plan_update>? = null
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          // The element adapter is wrapped with c_2.c and the result with c_2.a. toJson below
          // builds the same chain, so change both together.
          0 -> _user_pending_plan_updates = c_2.a(c_2.c(User_pending_plan_update, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, the local is still null, and the field name goes to mk.a_2.z,
      // whose result fills the non-null field.
      return Android_GetUserPendingPlanQuery.Data(
        user_pending_plan_updates = _user_pending_plan_updates ?: missingField(reader, "user_pending_plan_updates")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: m_2, value: Android_GetUserPendingPlanQuery.Data) {
      writer.d0("user_pending_plan_updates")
      c_2.a(c_2.c(User_pending_plan_update, false)).toJson(writer, customScalarAdapters, value.user_pending_plan_updates)
    }
  }

  object User_pending_plan_update : a_2<Android_GetUserPendingPlanQuery.User_pending_plan_update> {
    /**
     * The when branches in fromJson depend on this order: index 3 is "toFrequency" and index 5 is
     * "effectiveDate". Reordering the list without the branches would put values in the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("fromPlan", "fromFrequency", "toPlan", "toFrequency", "subscriptionSource", "effectiveDate")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2): Android_GetUserPendingPlanQuery.User_pending_plan_update {
      var _fromPlan: String? = null
      var _fromFrequency: String? = null
      var _toPlan: String? = null
      var _toFrequency: String? = null
      var _subscriptionSource: String? = null
      var _effectiveDate: String? = null
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          0 -> _fromPlan = c_2.a.fromJson(reader, customScalarAdapters)
          1 -> _fromFrequency = c_2.a.fromJson(reader, customScalarAdapters)
          2 -> _toPlan = c_2.a.fromJson(reader, customScalarAdapters)
          // toFrequency and subscriptionSource are read with c_2.f rather than c_2.a. They are
          // also the only two fields passed on below without a mk.a_2.z fallback, so a response
          // that lacks them yields null.
          3 -> _toFrequency = c_2.f.fromJson(reader, customScalarAdapters)
          4 -> _subscriptionSource = c_2.f.fromJson(reader, customScalarAdapters)
          5 -> _effectiveDate = c_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Four fields are required. For example, a response with fromPlan, fromFrequency and toPlan
      // but no effectiveDate reaches mk.a_2.z with "effectiveDate".
      return Android_GetUserPendingPlanQuery.User_pending_plan_update(
        fromPlan = _fromPlan ?: missingField(reader, "fromPlan"),
        fromFrequency = _fromFrequency ?: missingField(reader, "fromFrequency"),
        toPlan = _toPlan ?: missingField(reader, "toPlan"),
        toFrequency = _toFrequency,
        subscriptionSource = _subscriptionSource,
        effectiveDate = _effectiveDate ?: missingField(reader, "effectiveDate")
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, each name immediately followed by its value, using
     * the same c_2.a or c_2.f choice as fromJson.
     */
    override fun toJson(writer: g_2, customScalarAdapters: m_2, value: Android_GetUserPendingPlanQuery.User_pending_plan_update) {
      writer.d0("fromPlan")
      c_2.a.toJson(writer, customScalarAdapters, value.fromPlan)
      writer.d0("fromFrequency")
      c_2.a.toJson(writer, customScalarAdapters, value.fromFrequency)
      writer.d0("toPlan")
      c_2.a.toJson(writer, customScalarAdapters, value.toPlan)
      writer.d0("toFrequency")
      c_2.f.toJson(writer, customScalarAdapters, value.toFrequency)
      writer.d0("subscriptionSource")
      c_2.f.toJson(writer, customScalarAdapters, value.subscriptionSource)
      writer.d0("effectiveDate")
      c_2.a.toJson(writer, customScalarAdapters, value.effectiveDate)
    }
  }
}
