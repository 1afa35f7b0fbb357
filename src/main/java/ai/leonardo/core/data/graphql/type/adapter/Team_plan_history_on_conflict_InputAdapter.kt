/*
 * Serializes a Team_plan_history_on_conflict input into request JSON. The constraint is always
 * emitted, while update_columns and where are emitted only when they are Optional.Present. The
 * columns are encoded with the update_column enum adapter, and the filter with the nested bool_exp
 * input adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_plan_history_on_conflict
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0

public object Team_plan_history_on_conflict_InputAdapter : Adapter<Team_plan_history_on_conflict> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_plan_history_on_conflict,
  ) {
    // constraint has no Present check, so it is treated as required and produces a key on every
    // call.
    writer.d0("constraint")
    Team_plan_history_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Present<*>) {
      writer.d0("update_columns")
      Adapters.e(Adapters.a(Team_plan_history_update_column_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.update_columns)
    }

    if (value.where is Present<*>) {
      writer.d0("where")
      Adapters.e(Adapters.b(Adapters.c(Team_plan_history_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.where)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Team_plan_history_on_conflict {
    // Decoding is refused with IllegalStateException because this type is only ever written.
    throw IllegalStateException("Input type used in output position")
  }
}
