/*
 * Converts the Team_model_overrides_update_column enum to and from its JSON string form. fromJson
 * reads a string and maps it with safeValueOf, and toJson writes the constant's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_model_overrides_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Team_model_overrides_update_column_ResponseAdapter :
    Adapter<Team_model_overrides_update_column> {
  /**
   * The !! throws NullPointerException if nextString returns null.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Team_model_overrides_update_column = Team_model_overrides_update_column.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_model_overrides_update_column
  ) {
    writer.value(value.rawValue)
  }
}
