package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GenerationsStatusQuery
import ai.leonardo.core.data.graphql.type.adapter.Generations_bool_exp_InputAdapter
import app.collections.u_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonWriter
import graphql.a_2

object Android_GenerationsStatusQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: Android_GenerationsStatusQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The filter is written only when it is a Present. Otherwise nothing is written, unless
    // withDefaultValues asks for "where" to be sent with u_2.a.
    if (value.where is Present) {
      writer.name("where")
      a_2.e(Generations_bool_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.where)
    } else if (withDefaultValues) {
      writer.name("where")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, u_2.a)
    }
  }
}
