package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.BlueprintNodeInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.launchdarkly.sdk.android.a1_2

object BlueprintNodeInput_InputAdapter : Adapter<BlueprintNodeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BlueprintNodeInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * All three fields are written unconditionally, with no Present checks, so every instance sends
   * nodeId, settingName and value.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlueprintNodeInput,
  ) {
    writer.name("nodeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.nodeId)
    writer.name("settingName")
    StringAdapter.toJson(writer, customScalarAdapters, value.settingName)
    writer.name("value")
    // Unlike the other two fields, value is written without customScalarAdapters.
    a1_2.O(writer, value.value)
  }
}
