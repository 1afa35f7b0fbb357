package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_aggregate_bool_exp_avg
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serializes the avg aggregate condition. It is write-only.
 */
object Generated_image_category_aggregate_bool_exp_avg_InputAdapter :
  Adapter<Generated_image_category_aggregate_bool_exp_avg> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_category_aggregate_bool_exp_avg {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_category_aggregate_bool_exp_avg
  ) {
    // arguments and predicate have no Present check, so they are always written. distinct and
    // filter appear only when Present.
    writer.name("arguments")
    Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_avg_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Generated_image_category_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // The predicate goes through the Float8 comparison adapter, unlike bool_and and bool_or, which
    // use the Boolean one.
    writer.name("predicate")
    Float8_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
