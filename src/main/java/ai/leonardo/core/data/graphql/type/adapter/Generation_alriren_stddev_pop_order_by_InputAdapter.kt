/*
 * Writes a Generation_alriren_stddev_pop_order_by input object as JSON fields and refuses to read
 * one. toJson walks the type's ten Optional fields in a fixed order and omits any that is not
 * Present. Each remaining field goes through Order_by_ResponseAdapter wrapped in nullable() and
 * present(). fromJson only throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_stddev_pop_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_alriren_stddev_pop_order_by_InputAdapter :
    Adapter<Generation_alriren_stddev_pop_order_by> {
  /**
   * Writes bare name/value pairs without beginObject or endObject, so the caller must have opened
   * the enclosing object beforehand.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_stddev_pop_order_by,
  ) {
    // Skipping non-Present fields keeps an unset field out of the JSON. A field set to
    // Present(null) still produces its name with a JSON null value.
    if (value.CFGScaleApplied is Present) {
      writer.name("CFGScaleApplied")
      // present() strips the Present wrapper and nullable() turns null into JSON null. For
      // example, CFGScaleApplied set to Present(null) writes CFGScaleApplied: null without calling
      // Order_by_ResponseAdapter.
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

    // The blocks run in this order whatever is set. For example, with only alrirenOrder and id
    // Present, alrirenOrder is written first and id second.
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
   * Always throws IllegalStateException, so this adapter cannot turn JSON back into the type.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_alriren_stddev_pop_order_by = throw
      IllegalStateException("Input type used in output position")
}
