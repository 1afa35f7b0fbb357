/*
 * Converts the prompt-segment update-column enum to and from its raw string. toJson writes
 * rawValue, and it is the adapter the on-conflict adapter uses for each element of update_columns.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_prompt_segment_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_prompt_segment_update_column_ResponseAdapter :
    Adapter<Generation_prompt_segment_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_prompt_segment_update_column {
    // The !! makes a JSON null here throw, so safeValueOf only ever receives a non-null string.
    val rawValue = reader.nextString()!!
    return Generation_prompt_segment_update_column.safeValueOf(rawValue)
}

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_prompt_segment_update_column,
  ) {
    writer.value(value.rawValue)
  }
}
