package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_aggregate_bool_exp_corr_arguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

// Write-only adapter for the X/Y column pair.
object Generations_aggregate_bool_exp_corr_arguments_InputAdapter : Adapter<Generations_aggregate_bool_exp_corr_arguments> {
  override
      /**
       * Always throws IllegalStateException, because this input type is never decoded.
       */
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generations_aggregate_bool_exp_corr_arguments = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_aggregate_bool_exp_corr_arguments,
  ) {
    // The wire keys are upper-case "X" and "Y" while the properties are x and y. Renaming the
    // properties must not change these keys.
    writer.name("X")
    Generations_select_column_generations_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.x)
    // Y goes through the same column adapter as X.
    writer.name("Y")
    Generations_select_column_generations_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.y)
  }
}
