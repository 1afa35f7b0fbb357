/*
 * Serializes Api_keys_aggregate_bool_exp, which holds up to three nested objects, bool_and,
 * bool_or and count, each handed to its own input adapter. Only Present fields are written, and
 * fromJson always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Api_keys_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Present

object Api_keys_aggregate_bool_exp_InputAdapter : Adapter<Api_keys_aggregate_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Api_keys_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Api_keys_aggregate_bool_exp,
  ) {
    if (value.bool_and is Optional.Present) {
      writer.name("bool_and")
      // obj(false) wraps the nested adapter so that it opens and closes its own JSON object around
      // the pairs it writes. nullable() lets Present(null) become a plain null rather than an
      // object, and present() unwraps the Optional.
      Api_keys_aggregate_bool_exp_bool_and_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is Optional.Present) {
      writer.name("bool_or")
      Api_keys_aggregate_bool_exp_bool_or_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.bool_or)
    }
    if (value.count is Optional.Present) {
      writer.name("count")
      Api_keys_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.count)
    }
  }
}
