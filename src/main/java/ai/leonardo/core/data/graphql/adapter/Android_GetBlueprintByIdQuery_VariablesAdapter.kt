package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetBlueprintByIdQuery
import ai.leonardo.core.data.graphql.type.adapter.BlueprintVersionsFilterInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object Android_GetBlueprintByIdQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: Android_GetBlueprintByIdQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Both variables are written on every call. withDefaultValues is never consulted here, so a
    // null filter input still goes through the DoubleAdapter adapter.
    writer.name("akUUID")
    StringAdapter.toJson(writer, customScalarAdapters, value.akUUID)

    writer.name("blueprintVersionFilterInput")
    BlueprintVersionsFilterInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.blueprintVersionFilterInput)
  }
}
