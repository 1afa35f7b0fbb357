/*
 * Maps the bool_or argument column type between JSON and Kotlin. Reading takes one string token
 * and resolves it with safeValueOf. Writing emits rawValue as one value. Apart from the type
 * involved, both directions match the bool_and adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_motion_select_column_generated_image_variation_motion_aggregate_bool_exp_bool_or_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_image_variation_motion_select_column_generated_image_variation_motion_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter :
    Adapter<Generated_image_variation_motion_select_column_generated_image_variation_motion_aggregate_bool_exp_bool_or_arguments_columns>
    {
  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_motion_select_column_generated_image_variation_motion_aggregate_bool_exp_bool_or_arguments_columns {
    // Fails with NullPointerException on a null token, because the !! is applied before the
    // lookup.
    val string = reader.nextString()!!
    return Generated_image_variation_motion_select_column_generated_image_variation_motion_aggregate_bool_exp_bool_or_arguments_columns.safeValueOf(string)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_motion_select_column_generated_image_variation_motion_aggregate_bool_exp_bool_or_arguments_columns,
  ) {
    // Only rawValue is written, so any other property the value may have is not serialized.
    writer.value(value.rawValue)
  }
}
