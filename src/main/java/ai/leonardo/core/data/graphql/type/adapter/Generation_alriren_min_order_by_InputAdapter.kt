/*
 * Writes a Generation_alriren_min_order_by value into request JSON with the same shape as its max
 * counterpart: twenty-one optional ordering keys. Each field is emitted only when it is
 * Optional.Present, with the inner value handed to Order_by_ResponseAdapter wrapped by nullable
 * and present. The fixed order of the if blocks sets the key order. Reading is refused, because
 * the adapter only produces request data. The surrounding JSON object is expected to be open
 * already.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_min_order_by

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Present

public object Generation_alriren_min_order_by_InputAdapter : Adapter<Generation_alriren_min_order_by> {
  /**
   * Any attempt to read this type from JSON ends here with IllegalStateException; no value is ever
   * returned.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_alriren_min_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * An all-absent value writes nothing, leaving the caller's open object empty. A value with only
   * url = Present(x) writes exactly one key.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_min_order_by,
  ) {
    // Testing for Optional.Present is what keeps unset fields out of the payload entirely, as
    // distinct from fields deliberately set to null.
    if (value.CFGScaleApplied is Optional.Present) {
      writer.name("CFGScaleApplied")
      // The wrapper chain runs outside-in: present() takes the value out of the Optional,
      // nullable() writes JSON null for null, and anything else goes to Order_by_ResponseAdapter.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.CFGScaleApplied)
    }

    if (value.controlMode is Optional.Present) {
      writer.name("controlMode")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.controlMode)
    }

    if (value.alrirenId is Optional.Present) {
      writer.name("alrirenId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.alrirenId)
    }

    if (value.alrirenOrder is Optional.Present) {
      writer.name("alrirenOrder")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.alrirenOrder)
    }

    if (value.alrirenPreprocessorMatrixId is Optional.Present) {
      writer.name("alrirenPreprocessorMatrixId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.alrirenPreprocessorMatrixId)
    }

    if (value.alrirenType is Optional.Present) {
      writer.name("alrirenType")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.alrirenType)
    }

    if (value.createdAt is Optional.Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.createdAt)
    }

    if (value.endControlStep is Optional.Present) {
      writer.name("endControlStep")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.endControlStep)
    }

    if (value.generationId is Optional.Present) {
      writer.name("generationId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.generationId)
    }

    // For id = Present(null) this writes "id": null. For an absent id it writes nothing.
    if (value.id is Optional.Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }

    if (value.imageGuidanceStrengthType is Optional.Present) {
      writer.name("imageGuidanceStrengthType")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.imageGuidanceStrengthType)
    }

    if (value.influence is Optional.Present) {
      writer.name("influence")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.influence)
    }

    if (value.initGeneratedImageId is Optional.Present) {
      writer.name("initGeneratedImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.initGeneratedImageId)
    }

    if (value.initImageId is Optional.Present) {
      writer.name("initImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.initImageId)
    }

    if (value.preprocessorsUsed is Optional.Present) {
      writer.name("preprocessorsUsed")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.preprocessorsUsed)
    }

    if (value.reposeInitImageId is Optional.Present) {
      writer.name("reposeInitImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.reposeInitImageId)
    }

    if (value.resizeMode is Optional.Present) {
      writer.name("resizeMode")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.resizeMode)
    }

    if (value.startControlStep is Optional.Present) {
      writer.name("startControlStep")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.startControlStep)
    }

    if (value.uploadedMediaId is Optional.Present) {
      writer.name("uploadedMediaId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.uploadedMediaId)
    }

    // Keys after this one still follow source order, so moving a block changes the JSON key order.
    if (value.url is Optional.Present) {
      writer.name("url")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.url)
    }

    // Nothing is written after weightApplied. Closing the object is left to the code that opened
    // it.
    if (value.weightApplied is Optional.Present) {
      writer.name("weightApplied")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.weightApplied)
    }
  }
}
