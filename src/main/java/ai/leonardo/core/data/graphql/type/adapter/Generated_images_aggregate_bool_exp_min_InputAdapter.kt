package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_aggregate_bool_exp_min
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Generated_images_aggregate_bool_exp_min_InputAdapter :
    Adapter<Generated_images_aggregate_bool_exp_min> {
  /**
   * Always throws, since this input type has only a writing path.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_images_aggregate_bool_exp_min = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_aggregate_bool_exp_min,
  ) {
    // arguments is always written, and its value is handled by a column adapter, not a nested
    // input adapter.
    writer.name("arguments")
    Generated_images_select_column_generated_images_aggregate_bool_exp_min_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      b2.a_2.q(Generated_images_bool_exp_InputAdapter,
          false).toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate is unconditional; only distinct and filter above can be left out.
    writer.name("predicate")
    Float8_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
