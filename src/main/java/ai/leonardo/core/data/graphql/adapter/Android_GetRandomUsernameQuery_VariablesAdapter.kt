/*
 * Writes the random-username query's only variable under "getRandomUsernameInput". It hands the
 * input value to GetRandomUsernameDto_InputAdapter wrapped in Adapters.obj, so that adapter
 * decides which of the input's fields are written.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetRandomUsernameQuery
import ai.leonardo.core.data.graphql.type.adapter.GetRandomUsernameDto_InputAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object Android_GetRandomUsernameQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: Android_GetRandomUsernameQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    writer.name("getRandomUsernameInput")
    Adapters.obj(GetRandomUsernameDto_InputAdapter).toJson(writer, customScalarAdapters, value.getRandomUsernameInput)
  }
}
