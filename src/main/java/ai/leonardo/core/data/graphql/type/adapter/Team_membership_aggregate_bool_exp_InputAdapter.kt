package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_membership_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Team_membership_aggregate_bool_exp_InputAdapter :
    Adapter<Team_membership_aggregate_bool_exp> {
  /**
   * Reading always throws, because this adapter exists only to write the filter.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Team_membership_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_membership_aggregate_bool_exp,
  ) {
    // count is written only when it is a Present. Otherwise toJson writes nothing at all.
    if (value.count is Present) {
      writer.name("count")
      Team_membership_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
  }
}
