/*
 * Writes a Generations_aggregate_bool_exp_stddev_samp input as JSON pairs inside an object the
 * caller has opened; decoding is refused. The arguments and predicate keys are written for every
 * value. The distinct and filter keys depend on whether their Optional is Present, which is how
 * leaving a field unset differs from setting it to null.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_aggregate_bool_exp_stddev_samp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Generations_aggregate_bool_exp_stddev_samp_InputAdapter :
    Adapter<Generations_aggregate_bool_exp_stddev_samp> {
  /**
   * Throws when decoding, since this adapter exists only to serialize request inputs.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generations_aggregate_bool_exp_stddev_samp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_aggregate_bool_exp_stddev_samp,
  ) {
    writer.name("arguments")
    Generations_select_column_generations_aggregate_bool_exp_stddev_samp_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    // Skipping Absent here matters, because the present adapter on the next lines expects a
    // Present value to unwrap.
    if (value.distinct is Present) {
      writer.name("distinct")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      // nullable lets Present(null) be written as JSON null instead of failing on the missing
      // object.
      Generations_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    Adapters.obj(Float8_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
