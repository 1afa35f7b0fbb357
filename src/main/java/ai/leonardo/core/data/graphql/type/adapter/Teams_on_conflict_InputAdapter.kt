package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.present

/**
 * Writes a Teams_on_conflict as a JSON object. Only toJson is usable, because this type is only
 * ever sent and never parsed.
 */
public object Teams_on_conflict_InputAdapter : Adapter<Teams_on_conflict> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_on_conflict,
  ) {
    // constraint is written on every call with no Present check, so value.constraint must always be
    // set; the other two keys are optional.
    writer.name("constraint")
    Teams_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    // update_columns and where are written only when they are a Present. Otherwise the key is left
    // out entirely rather than sent as null.
    if (value.update_columns is Present) {
      writer.name("update_columns")
      Teams_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      b2.a_2.s(Teams_bool_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
          value.where)
    }
  }

  /**
   * Always throws IllegalStateException via error(), so this adapter must never be used to parse a
   * response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Teams_on_conflict = error("Input type used in output position")

}
