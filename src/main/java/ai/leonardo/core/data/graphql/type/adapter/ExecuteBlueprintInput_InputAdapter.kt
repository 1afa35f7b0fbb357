/*
 * Serializes an ExecuteBlueprintInput into request JSON and rejects reading it back. nodeInputs
 * and public are always written. collectionIds is written only when set. Each node input is
 * delegated to BlueprintNodeInput_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.ExecuteBlueprintInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object ExecuteBlueprintInput_InputAdapter :
    Adapter<ExecuteBlueprintInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExecuteBlueprintInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ExecuteBlueprintInput
  ) {
    // collectionIds is written only when it is a Present instance. Its content is a
    // nullable list of UUIDs.
    if (value.collectionIds is Present) {
      writer.name("collectionIds")
      NullableAnyAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.collectionIds)
    }
    // nodeInputs is required and is written as a list whose items each go through
    // BlueprintNodeInput_InputAdapter by way of notNull.
    writer.name("nodeInputs")
    BlueprintNodeInput_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.nodeInputs)
    // public is written with backticks in Kotlin because it is a keyword there. The JSON key is
    // still "public", and its value goes through nonNullBooleanAdapter.
    writer.name("public")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.`public`)
  }
}
