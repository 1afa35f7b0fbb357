package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_aggregate_bool_exp_count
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
 * Count filter inside a collection aggregate expression.
 */
public object Collection_aggregate_bool_exp_count_InputAdapter : Adapter<Collection_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_aggregate_bool_exp_count = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Collection_aggregate_bool_exp_count,
  ) {
    // arguments, distinct and filter are optional, and each is skipped unless it is a Present.
    if (value.arguments is Present) {
      writer.name("arguments") 
      Collection_select_column_ResponseAdapter.list().nullable().present()
      .toJson(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.name("distinct") 
      NullableBooleanAdapter.present()
      .toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter") 
      Collection_bool_exp_InputAdapter.obj(false).nullable().present()
      .toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate is required and written on every call, after any optional keys, so value.predicate
    // must always be set.
    writer.name("predicate") 
    Int_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
