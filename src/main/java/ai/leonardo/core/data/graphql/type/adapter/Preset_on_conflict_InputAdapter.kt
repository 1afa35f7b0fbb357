package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Preset_on_conflict
import rn.Adapter
import rn.Present
import rn.CustomScalarAdapters
import vn.JsonReader
import vn.JsonWriter

/**
 * Conflict rule for a preset insert. The constraint is mandatory, and the update columns and
 * filter are optional.
 */
object Preset_on_conflict_InputAdapter : Adapter<Preset_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Preset_on_conflict = throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Preset_on_conflict,
  ) {
    // constraint has no Present check, so this key is always written, in the enum's raw string
    // form.
    writer.name("constraint")
    Preset_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    // An absent list sends no key. A Present empty list is still written, as [].
    if (value.update_columns is Present) {
      writer.name("update_columns")
      rn.Adapters.present(rn.Adapters.list(Preset_update_column_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      rn.Adapters.present(rn.Adapters.nullable(rn.Adapters.obj(Preset_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.where)
    }
  }
}
