/*
 * Serializes the bool_or aggregate condition into the enclosing JSON object. arguments and
 * predicate are mandatory and written every time, while distinct and filter depend on their
 * Optional being Present. It differs from the bool_and adapter only in its value type and its
 * arguments adapter; its predicate also uses Boolean_comparison_exp_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_aggregate_bool_exp_bool_or
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Generated_image_category_aggregate_bool_exp_bool_or_InputAdapter :
  Adapter<Generated_image_category_aggregate_bool_exp_bool_or> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_category_aggregate_bool_exp_bool_or {
    // Calling fromJson on this adapter always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_category_aggregate_bool_exp_bool_or
  ) {
    // Writing arguments before the optional checks makes it the first key in every output.
    writer.name("arguments")
    Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.name("distinct")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.distinct)
    }
    // filter accepts Present(null), which writes null, or a condition object, which is written by
    // Generated_image_category_bool_exp_InputAdapter.
    if (value.filter is Present) {
      writer.name("filter")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_image_category_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate is the closing key; the object around these fields is ended by the caller.
    writer.name("predicate")
    Adapters.obj(Boolean_comparison_exp_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
