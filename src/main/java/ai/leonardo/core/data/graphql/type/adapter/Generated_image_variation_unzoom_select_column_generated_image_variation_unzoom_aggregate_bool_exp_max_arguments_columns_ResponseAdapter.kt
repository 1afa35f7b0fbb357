/*
 * Reads and writes the column enum for the max arguments as a single JSON token. Reading consumes
 * the next string and resolves it through safeValueOf. Writing emits the entry's rawValue on its
 * own, and any key or array around it is the caller's job.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_max_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object
    Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_max_arguments_columns_ResponseAdapter
    :
    Adapter<Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_max_arguments_columns>
    {
  public override
      // A null token stops at the !! with a NullPointerException, so safeValueOf never sees null.
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_max_arguments_columns =
      Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_max_arguments_columns.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_max_arguments_columns,
  ): Unit {
    writer.value(value.rawValue)
  }
}
