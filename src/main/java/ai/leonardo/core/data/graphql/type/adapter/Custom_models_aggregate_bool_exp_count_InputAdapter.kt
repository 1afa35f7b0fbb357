/*
 * Turns a count-aggregate filter input into GraphQL request JSON, and can only write it: reading
 * one back is refused. toJson goes through the fields in a fixed order: arguments, distinct,
 * filter, predicate. The first three are Apollo Optional values and are handled only when Present.
 * predicate has no guard and is handled on every call.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Custom_models_aggregate_bool_exp_count_InputAdapter : Adapter<Custom_models_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Custom_models_aggregate_bool_exp_count {
    // Input objects only travel from client to server, so parsing one from a response fails at
    // once instead of building a partial value.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Custom_models_aggregate_bool_exp_count,
  ) {
    // An Absent field leaves no key at all, so the server sees it as not provided rather than as
    // null.
    if (value.arguments is Present) {
      writer.d0("arguments")
      Adapters
          .e(Adapters.b(Adapters.a(Custom_models_select_column_ResponseAdapter)))
          .x(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.d0("distinct")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.d0("filter")
      // obj(false) wraps the filter in its own nested JSON object, nullable() lets Present(null)
      // come out as a JSON null, and present() unwraps the Optional. The chain is rebuilt on every
      // call.
      Custom_models_bool_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.filter)
    }
    // predicate is a plain property with no Present check, so callers cannot leave it out.
    writer.d0("predicate")
    Adapters.c(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
