/*
 * Writes the input for inserting an array of related changelog_content rows. The data list is
 * always written, with each element going through the content insert adapter. on_conflict is added
 * only when Present and goes through the on_conflict adapter. Reading this type from JSON throws
 * IllegalStateException.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Changelog_content_arr_rel_insert_input

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * input type for inserting array relation for table "changelog_content"
 */
public object Changelog_content_arr_rel_insert_input_InputAdapter :
    Adapter<Changelog_content_arr_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Changelog_content_arr_rel_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Changelog_content_arr_rel_insert_input,
  ) {
    // data has no Present check, so the key appears in every output, ahead of on_conflict.
    writer.name("data")
    Adapters.list(Adapters.obj(Changelog_content_insert_input_InputAdapter,
        false)).toJson(writer, customScalarAdapters, value.data)

    if (value.on_conflict is Present<*>) {
      writer.name("on_conflict")
      Adapters.present(Adapters.nullable(Adapters.obj(Changelog_content_on_conflict_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
