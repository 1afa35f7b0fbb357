package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_model_overrides_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

// @formatter:off
internal object Team_model_overrides_select_column_ResponseAdapter : Adapter<Team_model_overrides_select_column> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_model_overrides_select_column {
    // A non-null string is required and mapped through safeValueOf. toJson writes rawValue back,
    // so both directions use the same string.
    val __string = reader.nextString()!!
    return Team_model_overrides_select_column.safeValueOf(__string)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_model_overrides_select_column,
  ) {
    writer.value(value.rawValue)
  }
}
