/*
 * Writes the ordering chosen for the average of each category column. It emits an entry only for
 * columns whose Optional is Present, and each value goes through Order_by_ResponseAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_avg_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Present

public object Generated_image_category_avg_order_by_InputAdapter : Adapter<Generated_image_category_avg_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_category_avg_order_by {
    // Throws IllegalStateException, since this input type is never read back from JSON.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_category_avg_order_by,
  ) {
    // Each column is wrapped in nullable() and present(). For example, Present(null) for id writes
    // "id": null, while Absent leaves id out of the object altogether.
    if (value.id is Optional.Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.imageCategoryId is Optional.Present) {
      writer.name("imageCategoryId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.imageCategoryId)
    }
    if (value.trendingScore is Optional.Present) {
      writer.name("trendingScore")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.trendingScore)
    }
  }
}
