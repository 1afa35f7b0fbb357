package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetUploadedVideosQuery
import ai.leonardo.core.data.graphql.type.adapter.Uploaded_media_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.type.adapter.Uploaded_media_order_by_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Android_GetUploadedVideosQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: Android_GetUploadedVideosQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // Each variable is written only when its holder is a Present. Otherwise no key is written at all.
    if (value.where is Present) {
      writer.name("where")
      Uploaded_media_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
    // limit and offset share the adapter NullableIntAdapter and the same presence check.
    if (value.limit is Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.limit)
    }
    if (value.offset is Present) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.offset)
    }
    if (value.orderBy is Present) {
      writer.name("orderBy")
      Uploaded_media_order_by_InputAdapter.obj(false).list().nullable().present()
          .toJson(writer, customScalarAdapters, value.orderBy)
    }
  }
}
