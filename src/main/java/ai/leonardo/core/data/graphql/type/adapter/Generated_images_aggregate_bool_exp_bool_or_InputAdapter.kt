/*
 * Writes a Generated_images_aggregate_bool_exp_bool_or input value as name/value pairs into an
 * open object. arguments and predicate are always present. distinct and filter are emitted only
 * for Present Optionals. The layout matches the bool_and adapter except for the column adapter
 * used for arguments. fromJson always throws, so this adapter only serializes.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_aggregate_bool_exp_bool_or
import ai.leonardo.core.data.graphql.adapter.OptionalInputAdapters
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_images_aggregate_bool_exp_bool_or_InputAdapter :
    Adapter<Generated_images_aggregate_bool_exp_bool_or> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_aggregate_bool_exp_bool_or,
  ) {
    writer.name("arguments")
    Generated_images_select_column_generated_images_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    // If distinct is absent, the key is left out. Only a Present Optional reaches the
    // present/NullableBooleanAdapter chain.
    if (value.distinct is Present) {
      writer.name("distinct")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      OptionalInputAdapters.nullable(Generated_images_bool_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
          value.filter)
    }
    // predicate uses Boolean_comparison_exp_InputAdapter wrapped by obj, the same as bool_and. It
    // is written last and on every call.
    writer.name("predicate")
    Adapters.obj(Boolean_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_images_aggregate_bool_exp_bool_or = throw
      IllegalStateException("Input type used in output position")
}
