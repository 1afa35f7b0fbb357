/*
 * Writes the variables of Android_GetUploadedVideosQuery: where, limit, offset and orderBy. Each
 * is an Apollo Optional and is emitted only when it is Optional.Present. An absent variable
 * therefore leaves no key in the output at all, not even null.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetUploadedVideosQuery
import ai.leonardo.core.data.graphql.type.adapter.Uploaded_media_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Uploaded_media_order_by_InputAdapter

import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonWriter as g_2

object Android_GetUploadedVideosQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    `value`: Android_GetUploadedVideosQuery,
    customScalarAdapters: m_2,
    withDefaults: Boolean,
  ) {
    if (value.where is d0_2) {
      writer.d0("where")
      c_2.e(c_2.b(c_2.c(Uploaded_media_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.where)
    }
    // limit and offset share the same wrapped c_2.h adapter, so both carry the same value type.
    if (value.limit is d0_2) {
      writer.d0("limit")
      c_2.e(c_2.h).x(writer, customScalarAdapters,
          value.limit)
    }
    if (value.offset is d0_2) {
      writer.d0("offset")
      c_2.e(c_2.h).x(writer, customScalarAdapters,
          value.offset)
    }
    if (value.orderBy is d0_2) {
      writer.d0("orderBy")
      // orderBy adds c_2.a around its input adapter. This is the same wrapping that yields a List
      // of Uploaded_medium in the response adapter.
      c_2.e(c_2.b(c_2.a(c_2.c(Uploaded_media_order_by_InputAdapter, false))))
          .x(writer, customScalarAdapters, value.orderBy)
    }
  }
}
