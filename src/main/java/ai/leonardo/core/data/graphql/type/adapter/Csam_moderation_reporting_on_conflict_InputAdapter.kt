package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Csam_moderation_reporting_on_conflict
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
 * Write-only, so fromJson throws.
 */
object Csam_moderation_reporting_on_conflict_InputAdapter : Adapter<Csam_moderation_reporting_on_conflict>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Csam_moderation_reporting_on_conflict = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Csam_moderation_reporting_on_conflict,
  ) {
    // constraint is always written, through the enum adapter, which writes its rawValue.
    // update_columns and where are added only when Present.
    writer.name("constraint")
    Csam_moderation_reporting_constraint_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.constraint)
    if (value.update_columns is Present) {
      writer.name("update_columns")
      Csam_moderation_reporting_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      Csam_moderation_reporting_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
