/*
 * Writes the uploads query's variables, one key and value per variable, in the order where, limit,
 * offset, orderBy. Each value runs through an adapter chain topped by AnyAdapter. limit and offset
 * share NullableIntAdapter, while where and orderBy wrap their input adapters in IntAdapter, and orderBy also adds
 * StringAdapter.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetUserUploadsQuery
import ai.leonardo.core.data.graphql.type.adapter.Init_images_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Init_images_order_by_InputAdapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Android_GetUserUploadsQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: Android_GetUserUploadsQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Only variables that are present get written
    if (value.where is Present) {
      writer.name("where")
      Init_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
    if (value.limit is Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.offset is Present) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }
    if (value.orderBy is Present) {
      writer.name("orderBy")
      // For example, a value whose where and orderBy are Present but whose limit and offset are not
      // produces only the "where" and "orderBy" keys, in that order.
      Init_images_order_by_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value.orderBy)
    }
  }
}
