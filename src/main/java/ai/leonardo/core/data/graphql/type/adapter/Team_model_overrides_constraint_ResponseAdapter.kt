package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_model_overrides_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

// @formatter:off
internal object Team_model_overrides_constraint_ResponseAdapter : Adapter<Team_model_overrides_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_model_overrides_constraint {
    // A non-null string is required here and is mapped to the enum by safeValueOf. toJson writes
    // rawValue, so the same string is used in both directions.
    val __string = reader.nextString()!!
    return Team_model_overrides_constraint.safeValueOf(__string)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_model_overrides_constraint,
  ) {
    writer.value(value.rawValue)
  }
}
