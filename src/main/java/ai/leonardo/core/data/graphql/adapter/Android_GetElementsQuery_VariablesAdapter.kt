/*
 * Writes the Android_GetElementsQuery variables to a writer. Each of where, offset, limit and
 * order_by is written as a d0 name followed by its value, but only when the field is a Present
 * instance; otherwise both the name and the value are left out.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetElementsQuery
import ai.leonardo.core.data.graphql.type.adapter.Loras_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Loras_order_by_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Android_GetElementsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: Android_GetElementsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    // Keys go out in the fixed order where, offset, limit, order_by, and any of them may be
    // absent.
    if (value.where is Present) {
    writer.name("where")
      Loras_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
    if (value.offset is Present) {
    writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }
    if (value.limit is Present) {
    writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.order_by is Present) {
    writer.name("order_by")
      Loras_order_by_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value.order_by)
    }
  }
}
