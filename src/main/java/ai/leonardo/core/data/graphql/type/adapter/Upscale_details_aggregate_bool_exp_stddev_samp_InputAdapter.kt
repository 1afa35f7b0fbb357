/*
 * Turns a stddev_samp aggregate filter input into GraphQL variable JSON. It writes a column
 * argument, optional distinct and filter, and a predicate through the Float8 comparison adapter.
 * It writes bare name/value pairs, leaving the enclosing braces to an obj() wrapper at the call
 * site, and it refuses to decode.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_aggregate_bool_exp_stddev_samp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent

public object Upscale_details_aggregate_bool_exp_stddev_samp_InputAdapter :
    Adapter<Upscale_details_aggregate_bool_exp_stddev_samp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Upscale_details_aggregate_bool_exp_stddev_samp = throw IllegalStateException("Input type used in output position")

  /**
   * Keys come out in a fixed order. For example, distinct = Present(true) with filter Absent
   * yields arguments, then distinct as true, then predicate, with no filter key.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Upscale_details_aggregate_bool_exp_stddev_samp,
  ) {
    writer.name("arguments")
    Upscale_details_select_column_upscale_details_aggregate_bool_exp_stddev_samp_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      // Every aggregate filter in these adapters nests its filter through this same bool_exp
      // adapter, so a change there affects all of them.
      Upscale_details_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    Float8_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
