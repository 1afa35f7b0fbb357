/*
 * Serializes a Prompt_moderation_min_order_by input value for an Apollo GraphQL request, and
 * refuses to decode one because the type is only ever sent. toJson visits the eight ordering
 * fields in a fixed order. A field reaches the writer only when it is an Optional.Present, so an
 * absent field leaves no key at all instead of writing a null.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_min_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Prompt_moderation_min_order_by_InputAdapter : a_2<Prompt_moderation_min_order_by> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Prompt_moderation_min_order_by {
    // Reading this type from a response is not supported, and any call fails at once, so this
    // adapter must only be used for serialization.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Prompt_moderation_min_order_by,
  ) {
    // Optional.Absent fails this check and skips both the key and the value. A Present that holds
    // null still passes and goes to the adapter chain below.
    if (value.createdAt is d0_2<*>) {
      writer.d0("createdAt")
      // Each of the eight branches rebuilds this same Order_by_ResponseAdapter chain and differs
      // only in its key and property.
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.generationId is d0_2<*>) {
      writer.d0("generationId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.generationId)
    }
    if (value.id is d0_2<*>) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.id)
    }
    if (value.moderationApplied is d0_2<*>) {
      writer.d0("moderationApplied")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.moderationApplied)
    }
    if (value.moderationClassification is d0_2<*>) {
      writer.d0("moderationClassification")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.moderationClassification)
    }
    if (value.moderationFailed is d0_2<*>) {
      writer.d0("moderationFailed")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.moderationFailed)
    }
    if (value.moderationPassed is d0_2<*>) {
      writer.d0("moderationPassed")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.moderationPassed)
    }
    if (value.modifiedAt is d0_2<*>) {
      writer.d0("modifiedAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.modifiedAt)
    }
  }
}
