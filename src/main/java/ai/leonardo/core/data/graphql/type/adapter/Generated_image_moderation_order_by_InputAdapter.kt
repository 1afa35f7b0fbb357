/*
 * Writes a Generated_image_moderation_order_by value as request JSON members, one key per field
 * held in Optional.Present. Five fields pass their value through Order_by_ResponseAdapter.
 * generated_image instead nests a full Generated_images_order_by, so it carries a whole nested
 * ordering object rather than a single Order_by value. Parsing is refused.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_moderation_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_moderation_order_by_InputAdapter :
    a_2<Generated_image_moderation_order_by> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_moderation_order_by {
    // Always throws IllegalStateException, so this adapter can only serialize.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_moderation_order_by,
  ) {
    // Keys follow the fixed order createdAt, generatedImageId, generated_image, id,
    // moderationClassification, moderationObject. With only id and createdAt Present, the output
    // has createdAt first and id second, however the value was built.
    if (value.createdAt is d0_2<*>) {
      writer.d0("createdAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.generatedImageId is d0_2<*>) {
      writer.d0("generatedImageId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.generatedImageId)
    }
    if (value.generated_image is d0_2<*>) {
      writer.d0("generated_image")
      c_2.e(c_2.b(c_2.c(Generated_images_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.generated_image)
    }
    if (value.id is d0_2<*>) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.id)
    }
    if (value.moderationClassification is d0_2<*>) {
      writer.d0("moderationClassification")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.moderationClassification)
    }
    if (value.moderationObject is d0_2<*>) {
      writer.d0("moderationObject")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.moderationObject)
    }
  }
}
