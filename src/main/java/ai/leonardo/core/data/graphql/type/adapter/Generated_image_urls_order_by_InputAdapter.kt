/*
 * Writes a Generated_image_urls_order_by value as request JSON. For each of asset, id and
 * thumbnail that is Optional.Present, the key goes to d0 and the value goes through an adapter
 * built from Order_by_ResponseAdapter. Decoding is not supported, and fromJson throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_urls_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_urls_order_by_InputAdapter : a_2<Generated_image_urls_order_by> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_urls_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_urls_order_by,
  ) {
    // Only Present fields are written, so an omitted field adds no ordering entry. The keys come
    // out in this fixed order: asset, id, thumbnail.
    if (value.asset is d0_2) {
      writer.d0("asset")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.asset)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id)
    }
    if (value.thumbnail is d0_2) {
      writer.d0("thumbnail")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.thumbnail)
    }
  }
}
