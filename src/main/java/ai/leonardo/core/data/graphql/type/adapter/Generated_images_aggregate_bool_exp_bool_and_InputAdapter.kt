/*
 * Serializes a Generated_images_aggregate_bool_exp_bool_and input value as pairs in an object the
 * caller opened. The required arguments and predicate keys are written on every call. The optional
 * distinct and filter keys appear between them only when Present. fromJson throws on every call,
 * so this adapter is used only for writing.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_aggregate_bool_exp_bool_and
import ai.leonardo.core.data.graphql.adapter.OptionalInputAdapters
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_images_aggregate_bool_exp_bool_and_InputAdapter :
    Adapter<Generated_images_aggregate_bool_exp_bool_and> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_images_aggregate_bool_exp_bool_and,
  ) {
    // Written unconditionally, with the column value converted by the bool_and-specific
    // select-column adapter.
    writer.name("arguments")
    Generated_images_select_column_generated_images_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.name("distinct")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.distinct)
    }
    // filter reuses Generated_images_bool_exp_InputAdapter through OptionalInputAdapters.nullable,
    // the same route the avg and corr adapters use.
    if (value.filter is Present) {
      writer.name("filter")
      OptionalInputAdapters.nullable(Generated_images_bool_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
          value.filter)
    }
    // Unlike avg and corr, the predicate here goes through Boolean_comparison_exp_InputAdapter,
    // not the Float8 one.
    writer.name("predicate")
    Adapters.obj(Boolean_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_images_aggregate_bool_exp_bool_and = throw
      IllegalStateException("Input type used in output position")
}
