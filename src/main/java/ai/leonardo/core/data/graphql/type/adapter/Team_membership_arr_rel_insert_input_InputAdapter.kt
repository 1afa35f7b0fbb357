package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_membership_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Team_membership_arr_rel_insert_input_InputAdapter :
    Adapter<Team_membership_arr_rel_insert_input> {
  /**
   * Reading always throws, because this type is only used as mutation input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Team_membership_arr_rel_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_membership_arr_rel_insert_input,
  ) {
    // data is always written, as a list through StringAdapter. on_conflict is added only when it is a
    // Present.
    writer.name("data")
    Team_membership_insert_input_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.data)
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Team_membership_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
