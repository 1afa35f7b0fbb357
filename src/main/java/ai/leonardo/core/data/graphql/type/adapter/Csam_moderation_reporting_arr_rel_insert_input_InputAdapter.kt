/*
 * Writes the Csam_moderation_reporting_arr_rel_insert_input wrapper as request JSON; reading one
 * throws. data is always written first, through
 * Csam_moderation_reporting_insert_input_InputAdapter. on_conflict follows only when it is
 * Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Csam_moderation_reporting_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0

object Csam_moderation_reporting_arr_rel_insert_input_InputAdapter :
    Adapter<Csam_moderation_reporting_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Csam_moderation_reporting_arr_rel_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Csam_moderation_reporting_arr_rel_insert_input,
  ) {
    // data is required, so its key is written on every call whatever it contains.
    writer.d0("data")
    Adapters.a(Adapters.obj(Csam_moderation_reporting_insert_input_InputAdapter,
        false)).toJson(writer, customScalarAdapters, value.`data`)
    // When present, on_conflict is written by Csam_moderation_reporting_on_conflict_InputAdapter.
    // That adapter always needs a constraint and may add update_columns and where.
    if (value.on_conflict is Present<*>) {
      writer.d0("on_conflict")
      Adapters.e(Adapters.b(Adapters.obj(Csam_moderation_reporting_on_conflict_InputAdapter, false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
