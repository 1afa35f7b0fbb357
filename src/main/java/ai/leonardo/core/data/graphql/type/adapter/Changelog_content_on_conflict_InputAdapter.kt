package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Changelog_content_on_conflict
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
 * Serialises the conflict clause used when inserting changelog content rows.
 */
public object Changelog_content_on_conflict_InputAdapter : Adapter<Changelog_content_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Changelog_content_on_conflict = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Changelog_content_on_conflict,
  ) {
    // constraint is written on every call with no Present check, so value.constraint must always be
    // set. update_columns and where are dropped unless they are Present.
    writer.name("constraint") 
    Changelog_content_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Present) {
      writer.name("update_columns") 
      Changelog_content_update_column_ResponseAdapter.list().present()
      .toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where") 
      Changelog_content_bool_exp_InputAdapter.obj(false).nullable().present()
      .toJson(writer, customScalarAdapters, value.where)
    }
  }
}
