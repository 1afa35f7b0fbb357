/*
 * Writes the mutation's only variable, the string id, as the field "id" through the StringAdapter adapter
 * shared with the response side.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteInitImageMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object Android_DeleteInitImageMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: Android_DeleteInitImageMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
