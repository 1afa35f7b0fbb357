package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * All three aggregate filters are optional. A value where none of them is a Present contributes no
 * fields.
 */
internal object Teams_aggregate_bool_exp_InputAdapter : Adapter<Teams_aggregate_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Teams_aggregate_bool_exp {
    // Always throws, since this type only appears in requests.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_aggregate_bool_exp,
  ) {
    if (`value`.bool_and is Present) {
      writer.name("bool_and")
      Teams_aggregate_bool_exp_bool_and_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.bool_and)
    }
    if (`value`.bool_or is Present) {
      writer.name("bool_or")
      Teams_aggregate_bool_exp_bool_or_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.bool_or)
    }
    if (`value`.count is Present) {
      writer.name("count")
      Teams_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, `value`.count)
    }
  }
}
