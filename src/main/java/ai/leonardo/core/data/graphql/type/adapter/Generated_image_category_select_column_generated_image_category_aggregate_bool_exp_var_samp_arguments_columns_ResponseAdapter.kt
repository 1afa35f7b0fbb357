/*
 * Converts this column enum to and from its JSON string form. fromJson reads one string token and
 * hands it to safeValueOf, and toJson hands the constant's rawValue to the writer. The object
 * holds no state, so one instance serves every call.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_var_samp_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

public object Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_var_samp_arguments_columns_ResponseAdapter :
    Adapter<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_var_samp_arguments_columns> {
  /**
   * The !! turns a null from nextString into a NullPointerException before safeValueOf is called,
   * so a null token never reaches the enum lookup.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_var_samp_arguments_columns =
      Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_var_samp_arguments_columns.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_var_samp_arguments_columns,
  ) {
    // The writer gets rawValue, not the Kotlin constant name, so the text on the wire is whatever
    // rawValue holds for that constant.
    writer.m0(value.rawValue)
  }
}
