/*
 * Writes the Loras_stddev_order_by input as JSON key/value pairs, one for each Present field, for
 * use inside a GraphQL request. It covers seven fields, and each one is serialized through the
 * shared Order_by enum adapter wrapped by nullable() and present().
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Loras_stddev_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent

public object Loras_stddev_order_by_InputAdapter : Adapter<Loras_stddev_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_stddev_order_by {
    // Decoding is unsupported, and the exception is thrown before the reader is touched.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The caller must open and close the surrounding object, because this method writes only keys
   * and values. If every field is Absent, nothing is written.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_stddev_order_by,
  ) {
    // An Absent field skips the key entirely, while Present(null) writes "id": null through
    // nullable().
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.sizeMB is Present) {
      writer.name("sizeMB")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.sizeMB)
    }
    if (value.sortOrder is Present) {
      writer.name("sortOrder")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.sortOrder)
    }
    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.tokenCost)
    }
    if (value.weightDefault is Present) {
      writer.name("weightDefault")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.weightDefault)
    }
    if (value.weightMax is Present) {
      writer.name("weightMax")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.weightMax)
    }
    // This is the final key in the fixed order: id, sizeMB, sortOrder, tokenCost, weightDefault,
    // weightMax, weightMin.
    if (value.weightMin is Present) {
      writer.name("weightMin")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.weightMin)
    }
  }
}
