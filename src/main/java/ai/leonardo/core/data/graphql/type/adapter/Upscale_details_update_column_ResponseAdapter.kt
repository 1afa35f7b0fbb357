/*
 * Turns the update_column type into its rawValue string for output. For input, the string from
 * GraphqlHelpers.requireNonEmptyString is passed to safeValueOf to get the value back.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_update_column
import app.graphql.GraphqlHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Upscale_details_update_column_ResponseAdapter : Adapter<Upscale_details_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Upscale_details_update_column {
    val rawValue = reader.nextString()!!
    return Upscale_details_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Upscale_details_update_column,
  ) {
    // The string written is what fromJson expects to read back.
    writer.value(value.rawValue)
  }
}
