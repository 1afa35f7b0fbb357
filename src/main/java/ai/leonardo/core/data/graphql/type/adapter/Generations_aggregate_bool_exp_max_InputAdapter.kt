/*
 * Turns a Generations_aggregate_bool_exp_max value into GraphQL request JSON and cannot read one
 * back. toJson writes only name/value pairs, so the caller must already have opened the JSON
 * object, for example by wrapping this adapter with obj. The arguments and predicate keys are
 * written for every value. The distinct and filter keys are written only when they hold Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_aggregate_bool_exp_max
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Generations_aggregate_bool_exp_max_InputAdapter : Adapter<Generations_aggregate_bool_exp_max> {
  /**
   * Input types only travel from client to server, so any attempt to decode one throws at once.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generations_aggregate_bool_exp_max = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_aggregate_bool_exp_max,
  ) {
    writer.name("arguments")
    Generations_select_column_generations_aggregate_bool_exp_max_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    // Absent leaves the key out entirely, while Present(null) writes an explicit null.
    if (value.distinct is Present) {
      writer.name("distinct")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      // The present adapter unwraps the Optional, so it may only be reached after the Present
      // check above.
      Generations_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // obj opens and closes a nested JSON object around the comparison fields.
    Adapters.obj(Float8_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
