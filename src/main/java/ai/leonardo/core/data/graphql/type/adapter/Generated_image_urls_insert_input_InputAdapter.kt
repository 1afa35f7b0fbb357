/*
 * Writes a Generated_image_urls_insert_input as request JSON and refuses decoding in fromJson.
 * Each of asset, id and thumbnail is written only when it is Optional.Present. All three use the
 * same adapter chain built from c_2.f, so they are encoded the same way.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_urls_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_urls_insert_input_InputAdapter : a_2<Generated_image_urls_insert_input> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_urls_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_urls_insert_input,
  ) {
    // The three checks are independent, so any subset of the fields may appear. A field that is
    // not Present adds no key at all.
    if (value.asset is d0_2) {
      writer.d0("asset")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.asset)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.id)
    }
    if (value.thumbnail is d0_2) {
      writer.d0("thumbnail")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.thumbnail)
    }
  }
}
