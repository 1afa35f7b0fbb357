/*
 * Writes the Android_GetFlowStateStylesQuery variables: where, limit, offset and order_by are each
 * emitted only when the field is a Present instance. Any other value skips both the d0 name and the
 * value.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetFlowStateStylesQuery
import ai.leonardo.core.data.graphql.type.adapter.Style_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Style_order_by_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Android_GetFlowStateStylesQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: Android_GetFlowStateStylesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    if (value.where is Present) {
    writer.name("where")
      Style_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
    // Here limit is written before offset, the reverse of the order used for the elements query
    // variables.
    if (value.limit is Present) {
    writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.offset is Present) {
    writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }
    if (value.order_by is Present) {
    writer.name("order_by")
      Style_order_by_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value.order_by)
    }
  }
}
