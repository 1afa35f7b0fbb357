package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Generation_alriren_aggregate_bool_exp_count_InputAdapter :
    Adapter<Generation_alriren_aggregate_bool_exp_count> {
  /**
   * Always throws: reading this input type from a response is not supported.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_alriren_aggregate_bool_exp_count {
    throw IllegalStateException(
        """
        Input type used in output position
        """.trimIndent()
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_aggregate_bool_exp_count,
  ) {
    // Unlike the other aggregates here, arguments is optional too. It is written as a list of
    // columns only when it is a Present; otherwise no key appears.
    if(value.arguments is Present) {
        writer.name("arguments")
        Generation_alriren_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
                value.arguments)
    }
    if(value.distinct is Present) {
        writer.name("distinct")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if(value.filter is Present) {
        writer.name("filter")
        Generation_alriren_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate is always written and uses the Int comparison adapter.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.predicate)
  }
}
