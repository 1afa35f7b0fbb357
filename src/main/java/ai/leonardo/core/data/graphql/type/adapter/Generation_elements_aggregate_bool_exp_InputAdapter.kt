/*
 * Writes a Generation_elements_aggregate_bool_exp input, whose only field is an optional count, as
 * JSON for a request; reading it back throws IllegalStateException.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_elements_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent

public object Generation_elements_aggregate_bool_exp_InputAdapter : Adapter<Generation_elements_aggregate_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_elements_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_elements_aggregate_bool_exp,
  ) {
    // If count is Absent, no key is written at all; if it is Present(null), nullable() writes
    // "count": null instead of a nested object.
    if (`value`.count is Optional.Present) {
      writer.name("count")
      // obj(false) wraps the nested count value in its own braces and writes straight to the
      // writer without buffering first; present() and nullable() unwrap the Optional before that.
      Generation_elements_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, `value`.count)
    }
  }
}
