/*
 * Writes the aggregate boolean filter for user state, which is made of three optional sub-filters,
 * into GraphQL variable JSON. Each sub-filter goes to its own input adapter wrapped in obj(). That
 * wrapper opens and closes a nested object around the adapter's fields, so the output looks like
 * "count": {...}. Reading throws because input types are write-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_state_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional

object User_state_aggregate_bool_exp_InputAdapter : Adapter<User_state_aggregate_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_state_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_state_aggregate_bool_exp,
  ) {
    // Each key is written only when its Optional is Present. If all three are Absent, nothing is
    // written, and the enclosing object stays empty as {}.
    if (value.bool_and is Present) {
      writer.name("bool_and")
      User_state_aggregate_bool_exp_bool_and_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is Present) {
      writer.name("bool_or")
      User_state_aggregate_bool_exp_bool_or_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.bool_or)
    }
    if (value.count is Present) {
      writer.name("count")
      User_state_aggregate_bool_exp_count_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.count)
    }
  }
}
