package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetUploadedMediaSourceQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object Android_GetUploadedMediaSourceQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: Android_GetUploadedMediaSourceQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // The id variable is written unconditionally, with no presence check.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
