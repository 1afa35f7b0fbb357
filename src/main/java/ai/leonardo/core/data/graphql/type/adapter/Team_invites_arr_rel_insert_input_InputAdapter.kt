/*
 * Writes the wrapper used to insert team invites through a relation as a JSON object, and never
 * reads one back. The data field is always written through the insert-input adapter with an extra
 * StringAdapter layer. on_conflict is written only when it holds a Present, through the on-conflict adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_invites_arr_rel_insert_input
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

object Team_invites_arr_rel_insert_input_InputAdapter : Adapter<Team_invites_arr_rel_insert_input> {
  /**
   * Always throws, because this type only goes out in requests; meeting it while reading a
   * response is an error.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Team_invites_arr_rel_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Team_invites_arr_rel_insert_input
  ) {
    writer.name("data")
    // data has no Present guard, so every value must carry it.
    Team_invites_insert_input_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.data)
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Team_invites_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
