/*
 * Writes a Generation_alriren_stddev_order_by input object as JSON fields, in one direction only.
 * toJson checks each of the ten Optional fields in a fixed order and skips any that is not
 * Present. It sends the rest through Order_by_ResponseAdapter wrapped by nullable() and present().
 * fromJson only throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_stddev_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_alriren_stddev_order_by_InputAdapter :
    Adapter<Generation_alriren_stddev_order_by> {
  /**
   * Emits only name/value pairs and never calls beginObject or endObject, so the writer must
   * already be inside an open object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_stddev_order_by,
  ) {
    // The Present check separates an absent field, which is left out entirely, from Present(null),
    // which still writes the name followed by a JSON null.
    if (value.CFGScaleApplied is Present) {
      writer.name("CFGScaleApplied")
      // present() unwraps the Optional, nullable() writes JSON null for a null inside it, and only
      // a non-null value reaches Order_by_ResponseAdapter.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.CFGScaleApplied)
    }

    if (value.alrirenId is Present) {
      writer.name("alrirenId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.alrirenId)
    }

    if (value.alrirenOrder is Present) {
      writer.name("alrirenOrder")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.alrirenOrder)
    }

    if (value.alrirenPreprocessorMatrixId is Present) {
      writer.name("alrirenPreprocessorMatrixId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.alrirenPreprocessorMatrixId)
    }

    if (value.endControlStep is Present) {
      writer.name("endControlStep")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.endControlStep)
    }

    // Output order is fixed by these blocks. For example, with only id and influence Present, the
    // JSON holds id and then influence, and nothing else.
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }

    if (value.influence is Present) {
      writer.name("influence")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.influence)
    }

    if (value.reposeInitImageId is Present) {
      writer.name("reposeInitImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.reposeInitImageId)
    }

    if (value.startControlStep is Present) {
      writer.name("startControlStep")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.startControlStep)
    }

    if (value.weightApplied is Present) {
      writer.name("weightApplied")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.weightApplied)
    }
  }

  /**
   * Always throws IllegalStateException, so this adapter cannot be used to read JSON into the
   * type.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_alriren_stddev_order_by = throw
      IllegalStateException("Input type used in output position")
}
