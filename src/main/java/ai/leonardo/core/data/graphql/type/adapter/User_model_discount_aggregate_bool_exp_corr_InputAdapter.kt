package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_aggregate_bool_exp_corr
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object User_model_discount_aggregate_bool_exp_corr_InputAdapter : Adapter<User_model_discount_aggregate_bool_exp_corr> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_model_discount_aggregate_bool_exp_corr = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_model_discount_aggregate_bool_exp_corr,
  ) {
    // arguments and predicate are always written. distinct and filter are written only when they
    // are rn.d0_2 instances.
    writer.name("arguments")
    // Unlike avg, corr takes a nested arguments object holding two columns rather than a single
    // column.
    User_model_discount_aggregate_bool_exp_corr_arguments_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.arguments)
    if (value.distinct is rn.d0_2) {
      writer.name("distinct")

      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.distinct)
    }
    if (value.filter is rn.d0_2) {
      writer.name("filter")

      User_model_discount_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }

    writer.name("predicate")

    Float8_comparison_exp_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.predicate)

  }
}
