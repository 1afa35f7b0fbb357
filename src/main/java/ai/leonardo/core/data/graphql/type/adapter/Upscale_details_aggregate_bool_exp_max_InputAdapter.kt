/*
 * Turns a max aggregate filter input into JSON pairs for a GraphQL request. It writes one column
 * as arguments, distinct and filter only when Present, and a predicate as an object through the
 * Float8 comparison adapter. The caller's obj() wrapper supplies the braces, and fromJson throws
 * because the type is input-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_aggregate_bool_exp_max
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

public object Upscale_details_aggregate_bool_exp_max_InputAdapter :
    Adapter<Upscale_details_aggregate_bool_exp_max> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Upscale_details_aggregate_bool_exp_max = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Upscale_details_aggregate_bool_exp_max,
  ) {
    // arguments is a single column, not an object, so it is written straight through the column
    // adapter with no obj() wrapping.
    writer.name("arguments")
    Upscale_details_select_column_upscale_details_aggregate_bool_exp_max_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Upscale_details_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate has no Optional or nullable() wrapping, so it is always written, as an object.
    writer.name("predicate")
    Float8_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
