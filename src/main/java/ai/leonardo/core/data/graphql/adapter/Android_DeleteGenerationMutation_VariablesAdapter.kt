/*
 * Writes the delete-generation variables as one "id" entry, serialised through StringAdapter from the
 * mutation's id property.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteGenerationMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object Android_DeleteGenerationMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: Android_DeleteGenerationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
