/*
 * Writes an Init_images_aggregate_bool_exp_bool_and object for a request, and decoding one fails.
 * Fields go out in a fixed order. arguments and predicate are written every time, while distinct
 * and filter are written only when Present. arguments goes to the select-column response adapter
 * and predicate to the Boolean comparison adapter, so each nested value is encoded by its own
 * adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Init_images_aggregate_bool_exp_bool_and
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Init_images_aggregate_bool_exp_bool_and_InputAdapter : Adapter<Init_images_aggregate_bool_exp_bool_and> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Init_images_aggregate_bool_exp_bool_and {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Init_images_aggregate_bool_exp_bool_and,
  ) {
    // arguments has no Present check, so this key is emitted for every value and the field must be
    // set.
    writer.d0("arguments")
    Init_images_select_column_init_images_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.d0("distinct")
      Adapters.present(Adapters.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.d0("filter")
      Adapters.present(Adapters.nullable(Adapters.obj(Init_images_bool_exp_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.filter)
    }
    // predicate is likewise written unconditionally, after all optional fields, so it always comes
    // last in the output.
    writer.d0("predicate")
    Adapters.obj(Boolean_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
