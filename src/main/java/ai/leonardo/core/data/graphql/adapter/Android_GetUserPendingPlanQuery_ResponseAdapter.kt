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
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object Android_GetUserPendingPlanQuery_ResponseAdapter {
  object Data : Adapter<Android_GetUserPendingPlanQuery.Data> {
    /**
     * Positions in this list are the indices matched in fromJson, so index 0 is
     * "user_pending_plan_updates".
     */
    val RESPONSE_NAMES: List<String> = listOf("user_pending_plan_updates")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetUserPendingPlanQuery.Data {
      var _user_pending_plan_updates: List<Android_GetUserPendingPlanQuery.User_pending_plan_update>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The element adapter is wrapped with DoubleAdapter and the result with StringAdapter. toJson below
          // builds the same chain, so change both together.
          0 -> _user_pending_plan_updates = User_pending_plan_update.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, the local is still null, and the field name goes to mk.a_2.z,
      // whose result fills the non-null field.
      return Android_GetUserPendingPlanQuery.Data(
        user_pending_plan_updates = _user_pending_plan_updates ?: mk.a_2.z(reader, "user_pending_plan_updates")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetUserPendingPlanQuery.Data) {
      writer.name("user_pending_plan_updates")
      User_pending_plan_update.obj(false).list().toJson(writer, customScalarAdapters, value.user_pending_plan_updates)
    }
  }

  object User_pending_plan_update : Adapter<Android_GetUserPendingPlanQuery.User_pending_plan_update> {
    /**
     * The when branches in fromJson depend on this order: index 3 is "toFrequency" and index 5 is
     * "effectiveDate". Reordering the list without the branches would put values in the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("fromPlan", "fromFrequency", "toPlan", "toFrequency", "subscriptionSource", "effectiveDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetUserPendingPlanQuery.User_pending_plan_update {
      var _fromPlan: String? = null
      var _fromFrequency: String? = null
      var _toPlan: String? = null
      var _toFrequency: String? = null
      var _subscriptionSource: String? = null
      var _effectiveDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fromPlan = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fromFrequency = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _toPlan = StringAdapter.fromJson(reader, customScalarAdapters)
          // toFrequency and subscriptionSource are read with NullableStringAdapter rather than StringAdapter. They are
          // also the only two fields passed on below without a mk.a_2.z fallback, so a response
          // that lacks them yields null.
          3 -> _toFrequency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _subscriptionSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _effectiveDate = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Four fields are required. For example, a response with fromPlan, fromFrequency and toPlan
      // but no effectiveDate reaches mk.a_2.z with "effectiveDate".
      return Android_GetUserPendingPlanQuery.User_pending_plan_update(
        fromPlan = _fromPlan ?: mk.a_2.z(reader, "fromPlan"),
        fromFrequency = _fromFrequency ?: mk.a_2.z(reader, "fromFrequency"),
        toPlan = _toPlan ?: mk.a_2.z(reader, "toPlan"),
        toFrequency = _toFrequency,
        subscriptionSource = _subscriptionSource,
        effectiveDate = _effectiveDate ?: mk.a_2.z(reader, "effectiveDate")
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, each name immediately followed by its value, using
     * the same StringAdapter or NullableStringAdapter choice as fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetUserPendingPlanQuery.User_pending_plan_update) {
      writer.name("fromPlan")
      StringAdapter.toJson(writer, customScalarAdapters, value.fromPlan)
      writer.name("fromFrequency")
      StringAdapter.toJson(writer, customScalarAdapters, value.fromFrequency)
      writer.name("toPlan")
      StringAdapter.toJson(writer, customScalarAdapters, value.toPlan)
      writer.name("toFrequency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.toFrequency)
      writer.name("subscriptionSource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionSource)
      writer.name("effectiveDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.effectiveDate)
    }
  }
}
