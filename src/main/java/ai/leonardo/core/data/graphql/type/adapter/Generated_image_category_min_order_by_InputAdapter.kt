/*
 * Writes the ordering chosen for the minimum of each category column. It emits one JSON entry per
 * Present field, in the fixed order createdAt, generatedImageId, id, imageCategoryId,
 * trendingScore.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_min_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present

public object Generated_image_category_min_order_by_InputAdapter : Adapter<Generated_image_category_min_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_category_min_order_by {
    // Fails with IllegalStateException, since the type is only ever sent and never decoded.
    error("Input type used in output position")
  }

  /**
   * Writes entries only, with the enclosing braces supplied by the caller's obj() wrapper. If only
   * trendingScore is Present, the object holds just that one entry.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_category_min_order_by,
  ) {
    // Like the max ordering and unlike avg, this input also covers createdAt and generatedImageId.
    if (value.createdAt is Optional.Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.generatedImageId is Optional.Present) {
      writer.name("generatedImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.generatedImageId)
    }
    // Each column goes through Order_by_ResponseAdapter wrapped in nullable() and present(). The
    // Present check ensures present() never receives Absent, and Present(null) writes an explicit
    // null.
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
