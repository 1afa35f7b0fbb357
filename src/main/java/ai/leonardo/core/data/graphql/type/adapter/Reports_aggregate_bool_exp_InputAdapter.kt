/*
 * Serializes a Reports_aggregate_bool_exp input object, whose only key is an optional count, into
 * outgoing GraphQL variables. Reading one throws. The nested count object is handed to
 * Reports_aggregate_bool_exp_count_InputAdapter, so this adapter only adds the key.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Reports_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Reports_aggregate_bool_exp_InputAdapter : Adapter<Reports_aggregate_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Reports_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: Reports_aggregate_bool_exp) {
    // count is written only when it is a Present. Its adapter is wrapped by DoubleAdapter with false, then by
    // IntAdapter and AnyAdapter, matching the layering used for other optional keys.
    if (value.count is Present) {
      writer.name("count")
      Reports_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
  }
}
