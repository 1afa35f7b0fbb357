package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Changelog_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Wraps a changelog insert as data plus an optional conflict clause.
 */
public object Changelog_obj_rel_insert_input_InputAdapter : Adapter<Changelog_obj_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Changelog_obj_rel_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Changelog_obj_rel_insert_input,
  ) {
    // data is required: it is written on every call with no Present check. on_conflict appears only
    // when it is a Present.
    writer.name("data") 
    Changelog_insert_input_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.data)
    if (value.on_conflict is Present) {
      writer.name("on_conflict") 
      Changelog_on_conflict_InputAdapter.obj(false).nullable().present()
      .toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
