package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetAlriRenPreprocessorsQuery
import ai.leonardo.core.data.graphql.type.adapter.Alriren_definition_bool_exp_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Only variables wrapped in Present are written. An absent variable leaves its key out entirely,
 * while a Present holding null still writes the key with a null value.
 */
object Android_GetAlriRenPreprocessorsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: Android_GetAlriRenPreprocessorsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // The value is copied into a local so the Present check and the write use the same read.
    val presentValue = value.offset

    if (presentValue is Present) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, presentValue)
    }

    val presentValue_ = value.limit

    if (presentValue_ is Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, presentValue_)
    }

    val presentValue__ = value.where

    if (presentValue__ is Present) {
      writer.name("where")
      Alriren_definition_bool_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, presentValue__)
    }
  }
}
