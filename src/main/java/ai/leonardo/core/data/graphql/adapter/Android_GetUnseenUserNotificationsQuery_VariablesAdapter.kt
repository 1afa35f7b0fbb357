/*
 * Writes the optional limit and offset variables, emitting a key only when its Optional is
 * Present. An Absent value leaves the key out entirely, while a Present value, null included, is
 * handed to the present-wrapped NullableIntAdapter. For example, limit = Present(20) with offset
 * Absent writes only "limit" with 20.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetUnseenUserNotificationsQuery
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

object Android_GetUnseenUserNotificationsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: Android_GetUnseenUserNotificationsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // The Present test has to come before writer.name, because a name written without a following
    // value would leave the JSON unbalanced.
    if (value.limit is Present) {
      writer.name("limit")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.limit)
    }

    if (value.offset is Present) {
      writer.name("offset")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.offset)
    }
  }
}
