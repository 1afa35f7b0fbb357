package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_aggregate_bool_exp_max
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Generation_alriren_aggregate_bool_exp_max_InputAdapter :
    Adapter<Generation_alriren_aggregate_bool_exp_max> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_alriren_aggregate_bool_exp_max {
    // Always throws: reading this input type from a response is not supported.
    throw IllegalStateException(
        """
        Input type used in output position
        """.trimIndent()
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_aggregate_bool_exp_max,
  ) {
    // arguments is required and written as one column value.
    writer.name("arguments")
    Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_max_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.arguments)
    // Keys are written in a fixed order: arguments, distinct, filter, predicate. distinct and
    // filter appear only when their value is a Present.
    if(value.distinct is Present) {
        writer.name("distinct")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if(value.filter is Present) {
        writer.name("filter")
        Generation_alriren_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate uses the Float8 comparison adapter.
    writer.name("predicate")
    Float8_comparison_exp_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.predicate)
  }
}
