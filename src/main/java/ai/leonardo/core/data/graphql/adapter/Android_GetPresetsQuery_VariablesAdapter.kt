/*
 * Writes the where filter and the order_by list of Android_GetPresetsQuery into a JSON object the
 * caller has already opened, each one only when its Optional is Present. An Absent variable is
 * left out entirely instead of being sent as null.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetPresetsQuery
import ai.leonardo.core.data.graphql.type.adapter.Preset_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Preset_order_by_InputAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonWriter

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
      Adapters.present(Adapters.nullable(Adapters.obj(Preset_bool_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, presentValue)
    }

    val presentValue_ = value.order_by

    if (presentValue_ is Present) {
      writer.name("order_by")
      // order_by is a nullable list of objects serialised by Preset_order_by_InputAdapter, so a
      // Present value may be null or a list of several orderings, written in list order.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Preset_order_by_InputAdapter, false))))
          .toJson(writer, customScalarAdapters, presentValue_)
    }
  }
}
