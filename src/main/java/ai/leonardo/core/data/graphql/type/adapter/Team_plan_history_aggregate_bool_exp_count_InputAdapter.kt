package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_plan_history_aggregate_bool_exp_count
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

public object Team_plan_history_aggregate_bool_exp_count_InputAdapter :
    Adapter<Team_plan_history_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Team_plan_history_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

  /**
   * The optional fields are written only when Present. predicate is the one required field and is
   * always written last.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_plan_history_aggregate_bool_exp_count
  ) {
    // Each list element is encoded by the select-column adapter, and a Present null writes
    // "arguments": null.
    if (value.arguments is Present) {
      writer.name("arguments")
      Team_plan_history_select_column_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Team_plan_history_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate is written whether or not any optional field is present, so this object always has
    // at least one key.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
