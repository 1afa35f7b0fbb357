package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_aggregate_bool_exp_bool_or
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object Teams_aggregate_bool_exp_bool_or_InputAdapter :
    Adapter<Teams_aggregate_bool_exp_bool_or> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Teams_aggregate_bool_exp_bool_or {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_aggregate_bool_exp_bool_or,
  ) {
    // As in the bool_and filter, arguments is required and is written first with no Present check.
    writer.name("arguments")
    Teams_select_column_teams_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, `value`.arguments)
    if (`value`.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          `value`.distinct)
    }
    if (`value`.filter is Present) {
      writer.name("filter")
      Teams_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.filter)
    }
    // predicate is always written. Only distinct and filter are optional in this filter.
    writer.name("predicate")
    Boolean_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, `value`.predicate)
  }
}
