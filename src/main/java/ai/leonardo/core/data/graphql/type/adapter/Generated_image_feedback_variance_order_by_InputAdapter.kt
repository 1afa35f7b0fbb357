/*
 * Writes a Generated_image_feedback_variance_order_by value as request JSON members, one per field
 * that holds Optional.Present, with each value going through Order_by_ResponseAdapter. It uses the
 * same five keys, in the same order, as the var_samp adapter above; the two adapters differ only
 * in the input type they accept.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_feedback_variance_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_feedback_variance_order_by_InputAdapter :
    a_2<Generated_image_feedback_variance_order_by> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_feedback_variance_order_by {
    // Throws on every call, so the type cannot appear in parsed data.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_feedback_variance_order_by,
  ) {
    // An Optional.Absent field is skipped and adds no key at all. For example, a value with id and
    // rating Present produces exactly two keys, with id before rating.
    if (value.id is d0_2<*>) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.id)
    }
    if (value.imageQuality is d0_2<*>) {
      writer.d0("imageQuality")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.imageQuality)
    }
    if (value.promptAdherence is d0_2<*>) {
      writer.d0("promptAdherence")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.promptAdherence)
    }
    if (value.rating is d0_2<*>) {
      writer.d0("rating")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.rating)
    }
    if (value.styleAdherence is d0_2<*>) {
      writer.d0("styleAdherence")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.styleAdherence)
    }
  }
}
