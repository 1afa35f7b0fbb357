package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_aggregate_bool_exp_avg
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

// Write-only adapter: required fields are always written, optional ones only when present.
object Generations_aggregate_bool_exp_avg_InputAdapter : Adapter<Generations_aggregate_bool_exp_avg> {
  /**
   * Always throws IllegalStateException, because decoding an input type is treated as a misuse.
   */
  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generations_aggregate_bool_exp_avg = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_aggregate_bool_exp_avg,
  ) {
    // Written unconditionally, as predicate is. Only distinct and filter can be left out of the
    // object.
    writer.name("arguments")
    Generations_select_column_generations_aggregate_bool_exp_avg_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.arguments)
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Generations_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // Predicate uses the Float8 comparison adapter and is always emitted last.
    Float8_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
