/*
 * Writes a Generated_images_aggregate_bool_exp_avg input value into an open JSON object. arguments
 * and predicate are written on every call. distinct and filter appear only when Present. Key order
 * is arguments, then any optional keys, then predicate. fromJson always throws, so the adapter
 * covers only outgoing requests.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_aggregate_bool_exp_avg
import ai.leonardo.core.data.graphql.adapter.OptionalInputAdapters
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_images_aggregate_bool_exp_avg_InputAdapter :
    Adapter<Generated_images_aggregate_bool_exp_avg> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_aggregate_bool_exp_avg,
  ) {
    // arguments carries no Present check, so the key is written on every call, and the column
    // adapter receives value.arguments directly.
    writer.name("arguments")
    Generated_images_select_column_generated_images_aggregate_bool_exp_avg_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.name("distinct")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.distinct)
    }
    // filter goes through OptionalInputAdapters.nullable, not the Adapters.present chain used for
    // distinct. That adapter receives the whole Optional.
    if (value.filter is Present) {
      writer.name("filter")
      OptionalInputAdapters.nullable(Generated_images_bool_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
          value.filter)
    }
    // predicate is written on every call. Float8_comparison_exp_InputAdapter fills it through the
    // obj wrapper.
    writer.name("predicate")
    Adapters.obj(Float8_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_images_aggregate_bool_exp_avg = throw
      IllegalStateException("Input type used in output position")
}
