package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetStylesQuery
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

/**
 * The variable keys are written in the order where, limit, offset, order_by.
 */
object Android_GetStylesQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: Android_GetStylesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    // A variable that is not a Present is left out entirely, key included, not written as null.
    if (value.where is Present) {
      writer.name("where")
      Style_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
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
