package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Changelog_on_conflict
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
 * Conflict clause for changelog inserts. It has the same shape as the content clause but uses the
 * changelog constraint and column adapters.
 */
public object Changelog_on_conflict_InputAdapter : Adapter<Changelog_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Changelog_on_conflict = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Changelog_on_conflict,
  ) {
    // constraint is always written first with no Present check, so it must be set. The other two keys
    // are omitted unless they are Present.
    writer.name("constraint") 
    Changelog_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Present) {
      writer.name("update_columns") 
      Changelog_update_column_ResponseAdapter.list().present()
      .toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where") 
      Changelog_bool_exp_InputAdapter.obj(false).nullable().present()
      .toJson(writer, customScalarAdapters, value.where)
    }
  }
}
