/*
 * Turns a covar_samp aggregate filter input into GraphQL variables and follows the same shape as
 * corr: a nested arguments object, optional distinct and filter, and a Float8 predicate. Keys are
 * written in a fixed order without enclosing braces, which the caller adds through obj(). fromJson
 * rejects use in output position.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_aggregate_bool_exp_covar_samp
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

public object Upscale_details_aggregate_bool_exp_covar_samp_InputAdapter :
    Adapter<Upscale_details_aggregate_bool_exp_covar_samp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Upscale_details_aggregate_bool_exp_covar_samp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Upscale_details_aggregate_bool_exp_covar_samp,
  ) {
    writer.name("arguments")
    // The nested arguments adapter writes only the X and Y pairs; obj(false) surrounds them with
    // the braces that make arguments a JSON object.
    Upscale_details_aggregate_bool_exp_covar_samp_arguments_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    // An Absent filter leaves no filter key at all, whereas Present(null) writes filter as null.
    if (value.filter is Present) {
      writer.name("filter")
      Upscale_details_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    Float8_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
