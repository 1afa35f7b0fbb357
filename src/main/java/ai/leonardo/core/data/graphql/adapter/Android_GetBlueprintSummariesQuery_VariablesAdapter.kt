package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetBlueprintSummariesQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list

object Android_GetBlueprintSummariesQuery_VariablesAdapter {
  // includeDefaults is not read by this adapter.
  fun serializeVariables(
    writer: JsonWriter,
    `value`: Android_GetBlueprintSummariesQuery,
    customScalarAdapters: CustomScalarAdapters,
    includeDefaults: Boolean
  ) {
    // akUUIDs has no Present check, so it is always written. An empty list goes out as an empty
    // JSON array.
    writer.name("akUUIDs")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.akUUIDs)
  }
}
