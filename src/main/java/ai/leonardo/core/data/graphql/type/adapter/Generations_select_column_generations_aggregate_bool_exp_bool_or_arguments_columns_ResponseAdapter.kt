package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_select_column_generations_aggregate_bool_exp_bool_or_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Maps this column type to and from a plain JSON string.
 */
public object Generations_select_column_generations_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter :
    Adapter<Generations_select_column_generations_aggregate_bool_exp_bool_or_arguments_columns> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generations_select_column_generations_aggregate_bool_exp_bool_or_arguments_columns {
    // "reader" and "customScalarAdapters" name this method's own parameters, passed with them.
    val rawValue = reader.nextString()!!
    return
        Generations_select_column_generations_aggregate_bool_exp_bool_or_arguments_columns.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_select_column_generations_aggregate_bool_exp_bool_or_arguments_columns,
  ) {
    // Writes rawValue, the same string form that fromJson reads.
    writer.value(value.rawValue)
  }
}
