package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Loras_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Aggregate filter over loras. bool_and, bool_or and count each have their own nested adapter.
 */
public object Loras_aggregate_bool_exp_InputAdapter : Adapter<Loras_aggregate_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Loras_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_aggregate_bool_exp,
  ) {
    // Only the aggregates present as Present values are written, always in this order.
    if (value.bool_and is Present) {
      writer.name("bool_and")
      Loras_aggregate_bool_exp_bool_and_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is Present) {
      writer.name("bool_or")
      Loras_aggregate_bool_exp_bool_or_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.bool_or)
    }
    if (value.count is Present) {
      writer.name("count")
      Loras_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
  }
}
