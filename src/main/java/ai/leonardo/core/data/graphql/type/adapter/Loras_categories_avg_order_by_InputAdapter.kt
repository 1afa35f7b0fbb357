/*
 * Serializes a Loras_categories_avg_order_by input object into GraphQL variables JSON. Only the
 * fields that are set are written, and reading one back is refused.
 */
package ai.leonardo.core.`data`.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Loras_categories_avg_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent

object Loras_categories_avg_order_by_InputAdapter : Adapter<Loras_categories_avg_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_categories_avg_order_by {
    // Input objects only travel from client to server, so any attempt to parse one from a response
    // fails here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_categories_avg_order_by,
  ) {
    // An Absent field is skipped entirely. Present(null) still writes the key, with a JSON null,
    // through nullable().
    if (value.categoryId is Present) {
      writer.name("categoryId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.categoryId)
    }
    if (value.loraId is Present) {
      writer.name("loraId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.loraId)
    }
  }
}
