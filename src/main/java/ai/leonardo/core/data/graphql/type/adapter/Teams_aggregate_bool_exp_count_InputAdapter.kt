package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_aggregate_bool_exp_count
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

internal object Teams_aggregate_bool_exp_count_InputAdapter :
    Adapter<Teams_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Teams_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_aggregate_bool_exp_count,
  ) {
    // Unlike in the bool_and and bool_or filters, arguments is optional here and is skipped unless
    // it is a Present.
    if (`value`.arguments is Present) {
      writer.name("arguments")
      Teams_select_column_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, `value`.arguments)
    }
    if (`value`.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          `value`.distinct)
    }
    if (`value`.filter is Present) {
      writer.name("filter")
      Teams_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.filter)
    }
    // predicate is required and goes through the Int comparison adapter rather than the Boolean
    // one used by bool_and and bool_or.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, `value`.predicate)
  }
}
