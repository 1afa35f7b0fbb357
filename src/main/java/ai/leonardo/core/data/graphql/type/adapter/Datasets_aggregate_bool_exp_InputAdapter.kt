package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Datasets_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serializes a Datasets_aggregate_bool_exp for a request. Reading one back is rejected, because
 * this type is only sent, never received.
 */
public object Datasets_aggregate_bool_exp_InputAdapter : Adapter<Datasets_aggregate_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Datasets_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Datasets_aggregate_bool_exp,
  ) {
    // An unset count produces no key at all rather than a null entry.
    if (value.count is Present) {
      writer.name("count")
      Datasets_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
  }
}
