/*
 * Writes an Api_keys_on_conflict as JSON object fields. constraint is written on every call, while
 * update_columns and where appear only when Present. Column names go out through
 * Api_keys_update_column_ResponseAdapter, which is the same enum adapter used for decoding, and
 * the where filter goes out through Api_keys_bool_exp_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Api_keys_bool_exp
import ai.leonardo.core.data.graphql.type.Api_keys_on_conflict
import ai.leonardo.core.data.graphql.type.Api_keys_update_column

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Api_keys_on_conflict_InputAdapter : Adapter<Api_keys_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Api_keys_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Api_keys_on_conflict,
  ) {
    writer.name("constraint")
    // constraint goes straight to the enum adapter, with no Present check and no nullable wrapper,
    // so every call emits it.
    Api_keys_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Present<*>) {
      writer.name("update_columns")
      // The list wrapper sits inside present with no nullable layer, so a present update_columns
      // is written as a list of column rawValue strings.
      Adapters.present(Adapters.list(Api_keys_update_column_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Present<*>) {
      writer.name("where")
      // Unlike update_columns, where accepts a present null through its nullable wrapper.
      Adapters.present(Adapters.nullable(Adapters.obj(Api_keys_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.where)
    }
  }
}
