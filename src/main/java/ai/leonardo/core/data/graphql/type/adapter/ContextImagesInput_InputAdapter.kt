/*
 * Writes a ContextImagesInput: attributes only when it is Optional.Present, then id and type every
 * time. type uses InitImageType_ResponseAdapter, the same adapter ImageInput_InputAdapter uses for
 * its type key. fromJson throws, so the adapter is write-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.ContextImagesInput
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as g0_2
import com.apollographql.apollo.api.CustomScalarAdapters as o_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.G
import ai.leonardo.core.data.graphql.adapter.O

object ContextImagesInput_InputAdapter : a_2<ContextImagesInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: o_2): ContextImagesInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    `value`: ContextImagesInput,
  ) {
    // An Absent attributes leaves the key out entirely, while a Present one emits the key even if
    // it wraps null.
    if (value.attributes is g0_2) {
      writer.O("attributes")
      c_2.e(c_2.j).G(writer, customScalarAdapters, value.attributes)
    }
    writer.O("id")
    c_2.a.toJson(writer, customScalarAdapters, value.id)
    writer.O("type")
    InitImageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
