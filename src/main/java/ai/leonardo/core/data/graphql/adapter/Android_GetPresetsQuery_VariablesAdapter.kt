package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetPresetsQuery
import ai.leonardo.core.data.graphql.type.adapter.Preset_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Preset_order_by_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * where and order_by are sent only when Present. Both are nullable, so a Present holding null
 * sends an explicit null rather than omitting the key.
 */
object Android_GetPresetsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: Android_GetPresetsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    val presentValue = value.where

    if (presentValue is Present) {
      writer.name("where")
      Preset_bool_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, presentValue)
    }

    val presentValue_ = value.order_by

    if (presentValue_ is Present) {
      writer.name("order_by")
      // order_by is written as a JSON list that keeps the order of the entries given.
      Preset_order_by_InputAdapter.obj(false).list().nullable().present()
          .toJson(writer, customScalarAdapters, presentValue_)
    }
  }
}
