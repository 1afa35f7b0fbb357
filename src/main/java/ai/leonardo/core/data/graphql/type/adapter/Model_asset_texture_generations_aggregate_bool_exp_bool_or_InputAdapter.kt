package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_aggregate_bool_exp_bool_or
import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_bool_exp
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
 * Writes the bool_or aggregate filter. arguments and predicate are always emitted, while distinct
 * and filter are emitted only when Present.
 */
public object Model_asset_texture_generations_aggregate_bool_exp_bool_or_InputAdapter :
        Adapter<Model_asset_texture_generations_aggregate_bool_exp_bool_or> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Model_asset_texture_generations_aggregate_bool_exp_bool_or {
    // Input types are write-only, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_generations_aggregate_bool_exp_bool_or,
  ) {
    // There is no Present check here. arguments is written on every call, through the
    // select-column ResponseAdapter.
    writer.name("arguments")
    Model_asset_texture_generations_select_column_model_asset_texture_generations_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Model_asset_texture_generations_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate is also unconditional and is written as a Boolean_comparison_exp.
    writer.name("predicate")
    Boolean_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
