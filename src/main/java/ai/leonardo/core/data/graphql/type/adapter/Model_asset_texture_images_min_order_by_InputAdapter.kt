/*
 * Writes a Model_asset_texture_images_min_order_by input object as JSON through the Apollo Adapter
 * interface, one way only. toJson visits eight sort properties in a fixed order. For each one
 * holding Optional.Present, it passes the key to d0 and then the value to an ApolloAdapters
 * wrapper around Order_by_ResponseAdapter. Properties that are not set are skipped entirely.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_images_min_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object Model_asset_texture_images_min_order_by_InputAdapter :
    a_2<Model_asset_texture_images_min_order_by> {
  /**
   * Decoding is refused: the call throws IllegalStateException and leaves the reader untouched.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Model_asset_texture_images_min_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Model_asset_texture_images_min_order_by
  ) {
    // A Present wrapper holding null still passes this check and is handed to the inner adapter;
    // only an unset property is left out.
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.id)
    }
    if (value.modelAssetGenerationId is d0_2) {
      writer.d0("modelAssetGenerationId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.modelAssetGenerationId)
    }
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.teamId)
    }
    if (value.type is d0_2) {
      writer.d0("type")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.type)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.updatedAt)
    }
    if (value.url is d0_2) {
      writer.d0("url")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.url)
    }
    // Adding a property here means one more guarded block with its own key literal, and the order
    // of the blocks sets the order of the d0 calls.
    if (value.userId is d0_2) {
      writer.d0("userId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.userId)
    }
  }
}
