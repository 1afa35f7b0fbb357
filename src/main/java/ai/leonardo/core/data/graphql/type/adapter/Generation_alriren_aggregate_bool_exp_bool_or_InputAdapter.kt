package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_aggregate_bool_exp_bool_or
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Generation_alriren_aggregate_bool_exp_bool_or_InputAdapter :
    Adapter<Generation_alriren_aggregate_bool_exp_bool_or> {
  /**
   * Always throws: this adapter only writes this type, so any attempt to read it from a response
   * fails here.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_alriren_aggregate_bool_exp_bool_or {
    throw IllegalStateException(
        """
        Input type used in output position
        """.trimIndent()
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_aggregate_bool_exp_bool_or,
  ) {
    writer.name("arguments")
    Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.arguments)
    // distinct and filter are written only when their value is a Present; otherwise the key is left
    // out rather than sent as null.
    if(value.distinct is Present) {
        writer.name("distinct")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if(value.filter is Present) {
        writer.name("filter")
        Generation_alriren_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate is always written and uses the Boolean comparison adapter.
    writer.name("predicate")
    Boolean_comparison_exp_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.predicate)
  }
}
