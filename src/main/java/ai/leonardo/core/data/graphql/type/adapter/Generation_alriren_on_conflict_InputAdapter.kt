/*
 * Writes a Generation_alriren_on_conflict value as request JSON and refuses to decode one.
 * constraint is written unconditionally. update_columns and where are added only when the caller
 * set them as Optional.Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_on_conflict

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Present

public object Generation_alriren_on_conflict_InputAdapter : Adapter<Generation_alriren_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_alriren_on_conflict {
    // Reading this type is not supported; the call always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_on_conflict,
  ) {
    // constraint is not wrapped in Optional, so its key and value appear in every output.
    writer.name("constraint")
    Generation_alriren_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)

    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // The list adapter has no nullable wrapper, so a present update_columns holds a list. Each
      // element is written by Generation_alriren_update_column_ResponseAdapter.
      Generation_alriren_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }

    if (value.where is Optional.Present) {
      writer.name("where")
      // obj(false) writes the filter inside its own nested JSON object, and nullable lets
      // Present(null) go out as JSON null.
      Generation_alriren_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
