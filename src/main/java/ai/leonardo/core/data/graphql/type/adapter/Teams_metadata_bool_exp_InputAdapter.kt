package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_metadata_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import helpers.presentTimestampComparison

/**
 * Filter expression for teams metadata. Fields are written only when their value is a Present.
 */
object Teams_metadata_bool_exp_InputAdapter : Adapter<Teams_metadata_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Teams_metadata_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_metadata_bool_exp,
  ) {
    // _and and _or reuse this adapter for each list element, and _not reuses it for a single
    // child. Nesting is therefore as deep as the value itself and stops where no nested field is a
    // Present.
    if (value._and is Present) {
      writer.name("_and")
      this.obj(false).list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      this.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      this.obj(false).list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    // createdAt and deprecated share the timestamp comparison adapter, while id and teamId share
    // the bigint one.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      presentTimestampComparison(Timestamp_comparison_exp_InputAdapter, false).toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.deprecated is Present) {
      writer.name("deprecated")
      presentTimestampComparison(Timestamp_comparison_exp_InputAdapter, false).toJson(writer,
          customScalarAdapters, value.deprecated)
    }
    if (value.id is Present) {
      writer.name("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.metadata is Present) {
      writer.name("metadata")
      Jsonb_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.metadata)
    }
    // team nests the filter for the related team rather than this type.
    if (value.team is Present) {
      writer.name("team")
      Teams_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.team)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.teamId)
    }
  }
}
