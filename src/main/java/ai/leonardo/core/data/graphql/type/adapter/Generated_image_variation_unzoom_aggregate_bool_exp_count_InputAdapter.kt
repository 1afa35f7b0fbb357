/*
 * Writes a count aggregate filter input to request JSON. The optional entries arguments, distinct
 * and filter are each written only when their Optional is Present, so an Absent one produces no
 * key and no value. predicate is required and is always written last. Each value's adapter is
 * built at call time by nesting ApolloAdapters helpers around an element adapter, and it is not
 * kept between calls.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional

public object Generated_image_variation_unzoom_aggregate_bool_exp_count_InputAdapter : Adapter<Generated_image_variation_unzoom_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_unzoom_aggregate_bool_exp_count {
    // Reaching fromJson means this input type was used where a response is read, and this
    // exception reports that.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_unzoom_aggregate_bool_exp_count,
  ) {
    // The name and the value sit inside one check, so an Absent arguments leaves nothing behind in
    // the output.
    if (value.arguments is Present) {
      writer.d0("arguments")
      // Unlike the other aggregate filters, arguments here wraps the plain select-column adapter
      // in a three-level chain, not in a dedicated arguments adapter.
      Adapters.e(Adapters.b(Adapters.a(Generated_image_variation_unzoom_select_column_ResponseAdapter))).x(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.d0("distinct")
      // Like the other entries, x receives the Optional itself rather than its unwrapped content.
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.d0("filter")
      Adapters.e(Adapters.b(Adapters.c(Generated_image_variation_unzoom_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.filter)
    }
    // predicate has no Present check and goes through the Int comparison adapter. This is the only
    // integer comparison in these filters; the others use Float8_comparison_exp_InputAdapter.
    writer.d0("predicate")
    Adapters.c(Int_comparison_exp_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
