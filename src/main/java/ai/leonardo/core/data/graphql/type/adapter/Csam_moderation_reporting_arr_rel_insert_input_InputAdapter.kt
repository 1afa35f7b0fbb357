package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Csam_moderation_reporting_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Write-only input for a nested array insert, so fromJson throws.
 */
object Csam_moderation_reporting_arr_rel_insert_input_InputAdapter :
    Adapter<Csam_moderation_reporting_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Csam_moderation_reporting_arr_rel_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Csam_moderation_reporting_arr_rel_insert_input,
  ) {
    // data is written unconditionally, each element through the insert input adapter. on_conflict
    // is added only when Present.
    writer.name("data")
    Csam_moderation_reporting_insert_input_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.`data`)
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Csam_moderation_reporting_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
