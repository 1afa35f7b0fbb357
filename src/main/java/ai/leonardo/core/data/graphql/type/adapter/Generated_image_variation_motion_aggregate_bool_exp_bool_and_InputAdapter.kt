package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_motion_aggregate_bool_exp_bool_and
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Generated_image_variation_motion_aggregate_bool_exp_bool_and_InputAdapter :
    Adapter<Generated_image_variation_motion_aggregate_bool_exp_bool_and> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_motion_aggregate_bool_exp_bool_and {
    // Always throws, because this input type has no reading path.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generated_image_variation_motion_aggregate_bool_exp_bool_and,
  ) {
    // arguments is written with no Present check, so every bool_and value must carry it.
    writer.name("arguments")
    Generated_image_variation_motion_select_column_generated_image_variation_motion_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(
      writer,
      customScalarAdapters,
      value.arguments)
    
    // distinct and filter are written only when they are a Present.
    if (value.distinct is Present) {
      writer.name("distinct")
      
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      
      Generated_image_variation_motion_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate is also required and uses Boolean_comparison_exp. It is written after the optional
    // fields.
    writer.name("predicate")
    
    Boolean_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
