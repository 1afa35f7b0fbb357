/*
 * Converts the bool_and-arguments column enum to and from JSON. Reading takes the next string
 * token and resolves it with safeValueOf. Writing emits the enum's rawValue as a plain string. The
 * object has no fields, so every call behaves the same no matter how the calls are ordered.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_bool_and_arguments_columns

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter : Adapter<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_bool_and_arguments_columns> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_bool_and_arguments_columns {
    // A null token fails at the !! with NullPointerException before safeValueOf is ever called.
    val rawValue = reader.nextString()!!
    return Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_bool_and_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_bool_and_arguments_columns,
  ) {
    // Emits just the string value, so the enclosing object adapter must write the key before
    // calling this.
    writer.value(value.rawValue)
  }
}
