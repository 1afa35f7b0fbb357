/*
 * Writes the max order-by input for image feedback, pairing each column with a sort direction
 * serialized by Order_by_ResponseAdapter. Its column set is wider than the avg input: besides id
 * and the four scores, it covers createdAt, generatedImageId, ratingType, updatedAt and userId,
 * which the avg input does not list. Only Present fields produce keys, and the type is input-only,
 * so fromJson throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_feedback_max_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_feedback_max_order_by_InputAdapter : a_2<Generated_image_feedback_max_order_by> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generated_image_feedback_max_order_by = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_feedback_max_order_by,
  ) {
    // Example: if createdAt is Present and every other field is Absent, createdAt is the only key
    // written.
    if (value.createdAt is d0_2<*>) {
      writer.d0("createdAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.generatedImageId is d0_2<*>) {
      writer.d0("generatedImageId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.generatedImageId)
    }
    if (value.id is d0_2<*>) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.id)
    }
    if (value.imageQuality is d0_2<*>) {
      writer.d0("imageQuality")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.imageQuality)
    }
    if (value.promptAdherence is d0_2<*>) {
      writer.d0("promptAdherence")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.promptAdherence)
    }
    if (value.rating is d0_2<*>) {
      writer.d0("rating")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.rating)
    }
    // ratingType appears here but not in the avg order-by input.
    if (value.ratingType is d0_2<*>) {
      writer.d0("ratingType")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.ratingType)
    }
    if (value.styleAdherence is d0_2<*>) {
      writer.d0("styleAdherence")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.styleAdherence)
    }
    if (value.updatedAt is d0_2<*>) {
      writer.d0("updatedAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.updatedAt)
    }
    // userId is the last key checked, so a value with all fields Absent writes no keys at all.
    if (value.userId is d0_2<*>) {
      writer.d0("userId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.userId)
    }
  }
}
