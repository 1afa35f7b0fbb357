/*
 * Serializes an aggregate order-by input for uploaded-media moderation rows into JSON through
 * Apollo's Adapter interface, writing one key per aggregate function. Each property is an
 * Optional, and a key is written only when its property holds Optional.Present, in the fixed order
 * the checks appear. An aggregate left as Optional.Absent is therefore left out of the request
 * rather than sent. The count key goes straight through Order_by_ResponseAdapter. Every other key
 * hands its nested object to its own per-aggregate order-by adapter, such as the avg adapter in
 * this package.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_moderation_aggregate_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Uploaded_media_moderation_aggregate_order_by_InputAdapter : a_2<Uploaded_media_moderation_aggregate_order_by> {
  /**
   * Only serialization is supported here. Any attempt to parse this type from a response throws,
   * so this adapter must never be attached to an output field.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Uploaded_media_moderation_aggregate_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Uploaded_media_moderation_aggregate_order_by
  ) {
    // Example: a value where only count and max are Present yields just the keys count and then
    // max. Every Absent field produces no key at all.
    if (value.avg is d0_2) {
      writer.d0("avg")
      // The nested avg object is written by Uploaded_media_moderation_avg_order_by_InputAdapter,
      // which applies the same Present-only rule to its own checkedFrameCount and id fields.
      c_2.e(c_2.b(c_2.c(Uploaded_media_moderation_avg_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.avg)
    }
    // Unlike the other keys, count is a single sort direction rather than a nested object, so it
    // uses Order_by_ResponseAdapter with no per-aggregate adapter.
    if (value.count is d0_2) {
      writer.d0("count")
      c_2.e(c_2.b(Order_by_ResponseAdapter))
          .x(writer, customScalarAdapters, value.count)
    }
    if (value.max is d0_2) {
      writer.d0("max")
      c_2.e(c_2.b(c_2.c(Uploaded_media_moderation_max_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.max)
    }
    if (value.min is d0_2) {
      writer.d0("min")
      c_2.e(c_2.b(c_2.c(Uploaded_media_moderation_min_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.min)
    }
    if (value.stddev is d0_2) {
      writer.d0("stddev")
      c_2.e(c_2.b(c_2.c(Uploaded_media_moderation_stddev_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is d0_2) {
      writer.d0("stddev_pop")
      c_2.e(c_2.b(c_2.c(Uploaded_media_moderation_stddev_pop_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is d0_2) {
      writer.d0("stddev_samp")
      c_2.e(c_2.b(c_2.c(Uploaded_media_moderation_stddev_samp_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is d0_2) {
      writer.d0("sum")
      c_2.e(c_2.b(c_2.c(Uploaded_media_moderation_sum_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.sum)
    }
    if (value.var_pop is d0_2) {
      writer.d0("var_pop")
      c_2.e(c_2.b(c_2.c(Uploaded_media_moderation_var_pop_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is d0_2) {
      writer.d0("var_samp")
      c_2.e(c_2.b(c_2.c(Uploaded_media_moderation_var_samp_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.var_samp)
    }
    if (value.variance is d0_2) {
      writer.d0("variance")
      c_2.e(c_2.b(c_2.c(Uploaded_media_moderation_variance_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.variance)
    }
  }
}
