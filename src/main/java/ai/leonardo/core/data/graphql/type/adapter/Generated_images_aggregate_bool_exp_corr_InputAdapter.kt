/*
 * Serializes a Generated_images_aggregate_bool_exp_corr input value into an object the caller has
 * opened. Unlike avg, bool_and and bool_or, arguments here is a nested object. It is written
 * through Generated_images_aggregate_bool_exp_corr_arguments_InputAdapter. distinct and filter are
 * written only when Present. predicate is written on every call, through
 * Float8_comparison_exp_InputAdapter. fromJson always throws, so this serves outgoing requests
 * only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_aggregate_bool_exp_corr
import ai.leonardo.core.data.graphql.adapter.OptionalInputAdapters
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_images_aggregate_bool_exp_corr_InputAdapter :
    Adapter<Generated_images_aggregate_bool_exp_corr> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_aggregate_bool_exp_corr,
  ) {
    // The obj wrapper holds the X and Y pairs written by the arguments adapter, so they land under
    // the arguments key.
    writer.name("arguments")
    Adapters.obj(Generated_images_aggregate_bool_exp_corr_arguments_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.name("distinct")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      OptionalInputAdapters.nullable(Generated_images_bool_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
          value.filter)
    }
    writer.name("predicate")
    Adapters.obj(Float8_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }

  /**
   * Always throws; corr input is never parsed.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_images_aggregate_bool_exp_corr = throw
      IllegalStateException("Input type used in output position")
}
