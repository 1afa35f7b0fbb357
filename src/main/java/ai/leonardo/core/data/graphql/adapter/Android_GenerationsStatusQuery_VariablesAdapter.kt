package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GenerationsStatusQuery
import ai.leonardo.core.data.graphql.type.adapter.Generations_bool_exp_InputAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object Android_GenerationsStatusQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: Android_GenerationsStatusQuery,
    customScalarAdapters: m_2,
    withDefaultValues: Boolean,
  ) {
    // The filter is written only when it is a d0_2. Otherwise nothing is written, unless
    // withDefaultValues asks for "where" to be sent as the document's default, an empty object.
    if (value.where is d0_2) {
      writer.d0("where")
      b2.a_2.q(Generations_bool_exp_InputAdapter, false).x(writer, customScalarAdapters, value.where)
    } else if (withDefaultValues) {
      writer.d0("where")
      c_2.j.toJson(writer, customScalarAdapters, emptyMap<String, Any?>())
    }
  }
}
