package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic_aggregate_bool_exp_bool_and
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
 * Writes the bool_and aggregate condition. fromJson always throws.
 */
public object Generated_image_variation_generic_aggregate_bool_exp_bool_and_InputAdapter :
    Adapter<Generated_image_variation_generic_aggregate_bool_exp_bool_and> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_generic_aggregate_bool_exp_bool_and {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_generic_aggregate_bool_exp_bool_and,
  ) {
    // arguments and predicate are written with no Present check, so both must be set. Only distinct
    // and filter can be left out.
    writer.name("arguments")
    // arguments uses a column adapter specific to bool_and, not the generic select-column adapter
    // that count uses.
    Generated_image_variation_generic_select_column_generated_image_variation_generic_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.arguments)
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Generated_image_variation_generic_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    Boolean_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
