package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_aggregate_bool_exp_covar_samp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object User_model_discount_aggregate_bool_exp_covar_samp_InputAdapter : Adapter<User_model_discount_aggregate_bool_exp_covar_samp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_model_discount_aggregate_bool_exp_covar_samp = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_model_discount_aggregate_bool_exp_covar_samp,
  ) {
    // arguments and predicate are always written and must be set. distinct and filter are written
    // only as rn.d0_2 instances.
    writer.name("arguments")
    // Like corr, covar_samp takes a two-column arguments object with its own adapter.
    User_model_discount_aggregate_bool_exp_covar_samp_arguments_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.arguments)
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

    // The predicate is a Float8 comparison, the same as avg and corr.
    Float8_comparison_exp_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.predicate)

  }
}
