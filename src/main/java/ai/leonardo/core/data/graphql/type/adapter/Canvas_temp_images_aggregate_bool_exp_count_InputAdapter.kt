/*
 * Serializes a count condition over canvas temp images: which columns to count, a distinct flag,
 * an optional row filter and a required integer comparison. The first three fields are written
 * only when Present, and predicate is written on every call, always as the last key. Nested
 * objects go to their own input adapters. Decoding is refused.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_temp_images_aggregate_bool_exp_count
import ai.leonardo.core.data.graphql.type.Canvas_temp_images_bool_exp
import ai.leonardo.core.data.graphql.type.Canvas_temp_images_select_column
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Canvas_temp_images_aggregate_bool_exp_count_InputAdapter : Adapter<Canvas_temp_images_aggregate_bool_exp_count>
    {
  /**
   * Always throws IllegalStateException, since this condition is only ever sent, never received.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_temp_images_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Canvas_temp_images_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Present<*>) {
      writer.name("arguments")
      // arguments is a nullable list of select-column enums, each written as its rawValue by the
      // select-column adapter.
      Adapters.present(Adapters.nullable(Adapters.list(Canvas_temp_images_select_column_ResponseAdapter))).toJson(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present<*>) {
      writer.name("distinct")
      // distinct goes through Adapters.i with no nullable wrapper, unlike arguments and filter.
      Adapters.present(Adapters.i).toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present<*>) {
      writer.name("filter")
      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_temp_images_bool_exp_InputAdapter,
        false))).toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate has no Present check, so value.predicate must always be set; the integer
    // comparison adapter writes it.
    writer.name("predicate")
    Adapters.obj(Int_comparison_exp_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.predicate)
  }
}
