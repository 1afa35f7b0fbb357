/*
 * Writes the variables of Android_GetAlriRenPreprocessorsQuery as name/value pairs into a JSON
 * object the caller has already opened, in the order offset, limit, where. Each variable is an
 * Optional, and only a Present one is written, so an Absent variable leaves its name out entirely
 * rather than being sent as null.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetAlriRenPreprocessorsQuery
import ai.leonardo.core.data.graphql.type.adapter.Alriren_definition_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonWriter

object Android_GetAlriRenPreprocessorsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: Android_GetAlriRenPreprocessorsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    val presentValue = value.offset

    if (presentValue is Present) {
      writer.name("offset")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, presentValue)
    }

    val presentValue_ = value.limit

    if (presentValue_ is Present) {
      writer.name("limit")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, presentValue_)
    }

    val presentValue__ = value.where

    if (presentValue__ is Present) {
      writer.name("where")
      // where goes through Alriren_definition_bool_exp_InputAdapter wrapped in nullable, so a
      // Present value holding null still writes the name "where" followed by null.
      Adapters.present(Adapters.nullable(Adapters.obj(Alriren_definition_bool_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, presentValue__)
    }
  }
}
