package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_aggregate_bool_exp_covar_samp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Generation_alriren_aggregate_bool_exp_covar_samp_InputAdapter :
    Adapter<Generation_alriren_aggregate_bool_exp_covar_samp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_alriren_aggregate_bool_exp_covar_samp {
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
    `value`: Generation_alriren_aggregate_bool_exp_covar_samp,
  ) {
    writer.name("arguments")
    // arguments is a nested X/Y object with its own adapter and is always written.
    Generation_alriren_aggregate_bool_exp_covar_samp_arguments_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.arguments)
    // distinct and filter are skipped entirely unless the value is a Present.
    if(value.distinct is Present) {
        writer.name("distinct")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if(value.filter is Present) {
        writer.name("filter")
        Generation_alriren_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate is required and goes through the Float8 comparison adapter.
    writer.name("predicate")
    Float8_comparison_exp_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.predicate)
  }
}
