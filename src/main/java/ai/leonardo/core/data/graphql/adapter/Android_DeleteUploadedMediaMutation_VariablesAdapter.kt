/*
 * Writes the mutation's variables into the request JSON. Only ids is written, under the key "ids",
 * and withDefaultValues is never read.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteUploadedMediaMutation
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as n_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

object Android_DeleteUploadedMediaMutation_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: Android_DeleteUploadedMediaMutation,
    customScalarAdapters: n_2,
    withDefaultValues: Boolean,
  ) {
    writer.S("ids")
    c_2.a(c_2.a).toJson(writer, customScalarAdapters, value.ids)
  }
}
