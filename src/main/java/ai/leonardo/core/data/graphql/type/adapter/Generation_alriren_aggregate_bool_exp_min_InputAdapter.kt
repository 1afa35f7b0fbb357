package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_aggregate_bool_exp_min
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Generation_alriren_aggregate_bool_exp_min_InputAdapter :
    Adapter<Generation_alriren_aggregate_bool_exp_min> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_alriren_aggregate_bool_exp_min {
    // Always throws, because this adapter only writes this type.
    throw IllegalStateException(
        """
        Input type used in output position
        """.trimIndent()
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_aggregate_bool_exp_min,
  ) {
    // arguments is always written, as a single column.
    writer.name("arguments")
    Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_min_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.arguments)
    // distinct and filter are omitted, not written as null, unless the value is a Present.
    if(value.distinct is Present) {
        writer.name("distinct")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if(value.filter is Present) {
        writer.name("filter")
        Generation_alriren_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate is required and uses the Float8 comparison adapter.
    writer.name("predicate")
    Float8_comparison_exp_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.predicate)
  }
}
