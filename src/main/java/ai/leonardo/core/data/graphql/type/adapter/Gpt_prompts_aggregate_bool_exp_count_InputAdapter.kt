package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Gpt_prompts_aggregate_bool_exp_count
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

public object Gpt_prompts_aggregate_bool_exp_count_InputAdapter:
    Adapter<Gpt_prompts_aggregate_bool_exp_count> {
  /**
   * Input-only type: reading it from a response always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Gpt_prompts_aggregate_bool_exp_count  {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Gpt_prompts_aggregate_bool_exp_count,
  ) {
    // Optional keys are written only when their value is a Present, so unset ones leave no key at
    // all.
    if (value.arguments is Present) {
      writer.name("arguments")
      Gpt_prompts_select_column_ResponseAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Gpt_prompts_bool_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate has no guard and is always written last, so value.predicate must be supplied on
    // every count filter.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
