/*
 * Writes a BlueprintNodeInput as three named entries, nodeId, settingName and value, and throws if
 * asked to read one.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.BlueprintNodeInput
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.writeAny

object BlueprintNodeInput_InputAdapter : Adapter<BlueprintNodeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BlueprintNodeInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlueprintNodeInput,
  ) {
    writer.d0("nodeId")
    // There is no Present check, so nodeId and settingName are always written, each directly
    // through Adapters.a.toJson with no Optional wrapper.
    Adapters.a.toJson(writer, customScalarAdapters, value.nodeId)
    writer.d0("settingName")
    Adapters.a.toJson(writer, customScalarAdapters, value.settingName)
    writer.d0("value")
    // value has no typed adapter; Apollo's writeAny walks whatever maps, lists or scalars it
    // holds.
    writer.writeAny(value.value)
  }
}
