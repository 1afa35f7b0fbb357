/*
 * Converts the bool_and-arguments column type to and from JSON. fromJson reads a single string
 * token and resolves it with safeValueOf. toJson writes rawValue back as a bare string, so a value
 * read from a given string is written out as its rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_select_column_generated_images_aggregate_bool_exp_bool_and_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_images_select_column_generated_images_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter :
    Adapter<Generated_images_select_column_generated_images_aggregate_bool_exp_bool_and_arguments_columns> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_images_select_column_generated_images_aggregate_bool_exp_bool_and_arguments_columns {
    // nextString() may yield null for a null token, and the !! then throws NullPointerException,
    // so nulls must be handled by an outer nullable() wrapper.
    val rawValue = reader.nextString()!!
    return Generated_images_select_column_generated_images_aggregate_bool_exp_bool_and_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_select_column_generated_images_aggregate_bool_exp_bool_and_arguments_columns,
  ) {
    // No object braces or key are written here; the caller supplies the surrounding name or array
    // slot.
    writer.value(value.rawValue)
  }
}
