package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Datasets_aggregate_bool_exp_count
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

/**
 * Writes the count condition of a datasets aggregate filter. Like the other input adapters here,
 * it refuses to be read from JSON.
 */
public object Datasets_aggregate_bool_exp_count_InputAdapter :
    Adapter<Datasets_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Datasets_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Datasets_aggregate_bool_exp_count,
  ) {
    // Optional fields are written only when Present, so an unset field sends no key.
    if (value.arguments is Present) {
      writer.name("arguments")
      Datasets_select_column_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Datasets_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.filter)
    }
    // predicate has no Present check, so it is always written; every count condition carries one.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
