/*
 * Serializes an ImageInput as exactly two keys, id and then type; type is converted by
 * InitImageType_ResponseAdapter. Reading throws, because the type is only ever sent.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.ImageInput
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as o_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.O

object ImageInput_InputAdapter : a_2<ImageInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: o_2): ImageInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    `value`: ImageInput,
  ) {
    // Neither field is Optional, so every call emits both keys, each paired with its value, in
    // this order.
    writer.O("id")
    c_2.a.toJson(writer, customScalarAdapters, value.id)
    writer.O("type")
    InitImageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
