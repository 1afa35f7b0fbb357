package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetPresetsQuery
import ai.leonardo.core.data.graphql.type.adapter.Preset_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Preset_order_by_InputAdapter
import em.Adapters
import em.CustomScalarAdapters
import em.Present
import im.JsonWriter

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
      Adapters.optional(Adapters.nullable(Adapters.obj(Preset_bool_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, presentValue)
    }

    val presentValue_ = value.order_by

    if (presentValue_ is Present) {
      writer.name("order_by")
      // order_by is written as a JSON list that keeps the order of the entries given.
      Adapters.optional(Adapters.nullable(Adapters.list(Adapters.obj(Preset_order_by_InputAdapter, false))))
          .toJson(writer, customScalarAdapters, presentValue_)
    }
  }
}
