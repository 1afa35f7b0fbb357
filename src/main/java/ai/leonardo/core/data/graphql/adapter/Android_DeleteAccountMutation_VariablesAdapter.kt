/*
 * Writes the delete-account mutation's only variable under the key "input", passing value.input to
 * DeleteUserRequestDTO_InputAdapter wrapped by DoubleAdapter with the same false flag the response
 * adapters use.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteAccountMutation
import ai.leonardo.core.data.graphql.type.adapter.DeleteUserRequestDTO_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object Android_DeleteAccountMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: Android_DeleteAccountMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    writer.name("input")
    DeleteUserRequestDTO_InputAdapter.obj(false)
        .toJson(writer, customScalarAdapters, value.input)
  }
}
