/*
 * Serializes a count filter over collection hierarchy rows into GraphQL input JSON. toJson takes
 * the optional fields arguments, distinct and filter in that order and writes each one only when
 * its Optional is Present, then always writes the required predicate. fromJson throws
 * IllegalStateException, so the type can be written but never read back.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_hierarchy_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_hierarchy_aggregate_bool_exp_count_InputAdapter :
    Adapter<Collection_hierarchy_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Collection_hierarchy_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_hierarchy_aggregate_bool_exp_count,
  ) {
    // The Present check must come before writer.name. An Absent field then leaves its key out
    // entirely, instead of writing a key with no value after it.
    if (value.arguments is Present) {
      writer.name("arguments")
      Adapters.e(Adapters.b(Adapters.a(Collection_hierarchy_select_column_ResponseAdapter))).toJson(writer, customScalarAdapters, value.arguments)
    }

    if (value.distinct is Present) {
      writer.name("distinct")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.distinct)
    }

    if (value.filter is Present) {
      writer.name("filter")
      // The filter nests a full hierarchy boolean expression, so this call can recurse through
      // Collection_hierarchy_bool_exp_InputAdapter to any depth.
      Adapters.e(Adapters.b(Adapters.c(Collection_hierarchy_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.filter)
    }

    // predicate is not Optional, so it is written unconditionally and always last, as a nested
    // object built by Int_comparison_exp_InputAdapter.
    writer.name("predicate")
    Adapters.c(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
