/*
 * Writes Api_keys_aggregate_bool_exp_bool_or with the same four keys and the same
 * required/optional split as bool_and, differing only in the column adapter used for arguments.
 * fromJson always throws, and toJson relies on the caller for the enclosing object's braces.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Api_keys_aggregate_bool_exp_bool_or
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Present

object Api_keys_aggregate_bool_exp_bool_or_InputAdapter : Adapter<Api_keys_aggregate_bool_exp_bool_or> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Api_keys_aggregate_bool_exp_bool_or = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Api_keys_aggregate_bool_exp_bool_or,
  ) {
    writer.name("arguments")
    // Required: written as a single non-null value on every call.
    Api_keys_select_column_api_keys_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Api_keys_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.filter)
    }
    // predicate is required and is written last. obj(false) supplies the braces around it, because
    // input adapters of this kind write only the inner pairs.
    writer.name("predicate")
    Boolean_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
