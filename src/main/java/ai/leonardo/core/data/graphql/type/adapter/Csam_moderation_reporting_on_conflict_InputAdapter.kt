package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Csam_moderation_reporting_on_conflict
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.Present
import json.JsonReader
import json.JsonWriter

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
    writer.d0("constraint")
    Csam_moderation_reporting_constraint_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.constraint)
    if (value.update_columns is Present<*>) {
      writer.d0("update_columns")
      Adapters.e(Adapters.a(Csam_moderation_reporting_update_column_ResponseAdapter)).toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Present<*>) {
      writer.d0("where")
      Adapters.e(Adapters.b(Adapters.obj(Csam_moderation_reporting_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.where)
    }
  }
}
