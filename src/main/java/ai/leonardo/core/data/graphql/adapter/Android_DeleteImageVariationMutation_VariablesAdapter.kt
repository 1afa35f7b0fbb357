/*
 * Writes the mutation's only variable as a named field, using the same StringAdapter value adapter that
 * the response side uses for the returned string id.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteImageVariationMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object Android_DeleteImageVariationMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: Android_DeleteImageVariationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
