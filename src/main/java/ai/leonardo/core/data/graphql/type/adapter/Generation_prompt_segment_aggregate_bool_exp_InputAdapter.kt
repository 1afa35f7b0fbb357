/*
 * Serializes a Generation_prompt_segment_aggregate_bool_exp input, whose one optional field count
 * is handed to the count adapter in the same package. When count is Absent no members are written
 * at all, so the enclosing object comes out as {}.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_prompt_segment_aggregate_bool_exp

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_prompt_segment_aggregate_bool_exp_InputAdapter :
    Adapter<Generation_prompt_segment_aggregate_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_prompt_segment_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_prompt_segment_aggregate_bool_exp,
  ) {
    if (value.count is Present) {
      writer.name("count")
      // obj() supplies the braces around the nested count members, nullable() writes a JSON null
      // for Present(null), and present() unwraps the Optional.
      Generation_prompt_segment_aggregate_bool_exp_count_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.count)
    }
  }
}
