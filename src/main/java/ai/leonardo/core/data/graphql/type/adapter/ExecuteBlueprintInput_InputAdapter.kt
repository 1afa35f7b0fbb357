/*
 * Serializes an ExecuteBlueprintInput into request JSON and rejects reading it back. nodeInputs
 * and public are always written. collectionIds is written only when set. Each node input is
 * delegated to BlueprintNodeInput_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.ExecuteBlueprintInput
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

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
      ApolloAdapters.present(ApolloAdapters.nullable(ApolloAdapters.list(ApolloAdapters.AnyAdapter))).toJson(writer,
          customScalarAdapters, value.collectionIds)
    }
    // nodeInputs is required and is written as a list whose items each go through
    // BlueprintNodeInput_InputAdapter by way of notNull.
    writer.name("nodeInputs")
    ApolloAdapters.list(ApolloAdapters.obj(BlueprintNodeInput_InputAdapter,
        false)).toJson(writer, customScalarAdapters, value.nodeInputs)
    // public is written with backticks in Kotlin because it is a keyword there. The JSON key is
    // still "public", and its value goes through nonNullBooleanAdapter.
    writer.name("public")
    ApolloAdapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.`public`)
  }
}
