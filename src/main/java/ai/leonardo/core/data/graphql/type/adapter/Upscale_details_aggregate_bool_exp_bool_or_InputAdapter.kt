/*
 * Writes a bool_or aggregate filter input as JSON field pairs for a GraphQL request; parsing one
 * back is unsupported and throws. The caller's obj() wrapper supplies the braces. This adapter
 * writes arguments and predicate every time, and writes distinct and filter only when they are
 * set.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_aggregate_bool_exp_bool_or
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

public object Upscale_details_aggregate_bool_exp_bool_or_InputAdapter :
    Adapter<Upscale_details_aggregate_bool_exp_bool_or> {
  /**
   * Input objects only travel from client to server, so any attempt to read one from a response
   * fails with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Upscale_details_aggregate_bool_exp_bool_or = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Upscale_details_aggregate_bool_exp_bool_or,
  ) {
    writer.name("arguments")
    Upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    // filter chains obj(false), nullable() and present(). present() unwraps the Optional,
    // nullable() writes null for Present(null), and obj(false) wraps a non-null filter in braces.
    if (value.filter is Present) {
      writer.name("filter")
      Upscale_details_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    Boolean_comparison_exp_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.predicate)
  }
}
