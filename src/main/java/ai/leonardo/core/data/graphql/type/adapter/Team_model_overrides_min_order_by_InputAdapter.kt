/*
 * Serializes Team_model_overrides_min_order_by to JSON, and is usable only for writing because
 * fromJson throws IllegalStateException. The same five columns as the max variant are checked in
 * the same order, createdAt through updatedByUserId. Each present column is encoded through
 * c_2.e(c_2.b(Order_by_ResponseAdapter)), and absent ones are skipped.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_model_overrides_min_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

// @formatter:off
internal object Team_model_overrides_min_order_by_InputAdapter : a_2<Team_model_overrides_min_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Team_model_overrides_min_order_by =
      throw IllegalStateException("Input type used in output position")
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Team_model_overrides_min_order_by,
  ) {
    // Only fields that were explicitly set are written.
    if (value.createdAt is d0_2<*>) {
      writer.d0("createdAt")
      // If all five fields are Absent, toJson emits no fields for this value; if only id and
      // teamId are set, just those two keys appear, in that order.
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.id is d0_2<*>) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id)
    }
    if (value.modelIdentifier is d0_2<*>) {
      writer.d0("modelIdentifier")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.modelIdentifier)
    }
    if (value.teamId is d0_2<*>) {
      writer.d0("teamId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.teamId)
    }
    if (value.updatedByUserId is d0_2<*>) {
      writer.d0("updatedByUserId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.updatedByUserId)
    }
  }
}
