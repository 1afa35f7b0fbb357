/*
 * Writes the delete-image mutation's single variable under the key "id", using the StringAdapter adapter
 * on value.id.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteImageMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object Android_DeleteImageMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: Android_DeleteImageMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
