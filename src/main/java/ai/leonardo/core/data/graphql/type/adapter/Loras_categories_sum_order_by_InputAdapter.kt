/*
 * Serializes a Loras_categories_sum_order_by input into JSON, writing the categoryId and loraId
 * orderings that are Present. Reading throws.
 */
package ai.leonardo.core.`data`.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Loras_categories_sum_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent

object Loras_categories_sum_order_by_InputAdapter : Adapter<Loras_categories_sum_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_categories_sum_order_by {
    // Only requests carry this input, so parsing it is an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_categories_sum_order_by,
  ) {
    // For example, categoryId = Present(x) with loraId = Absent writes only "categoryId", followed
    // by x as encoded by Order_by_ResponseAdapter.
    if (value.categoryId is Present) {
      writer.name("categoryId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.categoryId)
    }
    // A Present(null) loraId still writes the key, with a JSON null value.
    if (value.loraId is Present) {
      writer.name("loraId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.loraId)
    }
  }
}
