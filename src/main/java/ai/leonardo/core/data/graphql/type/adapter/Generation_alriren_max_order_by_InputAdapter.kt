/*
 * Serializes a Generation_alriren_max_order_by value into request JSON and supports no decoding.
 * toJson checks twenty-one Optional fields in a fixed order. For each field that is
 * Optional.Present, it writes the key and passes the wrapped value to Order_by_ResponseAdapter
 * through the nullable and present wrappers. A field that is not Present produces no key at all,
 * so it is left out rather than sent as null. No beginObject or endObject call appears here, so
 * the enclosing JSON object must already be open when toJson runs.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_max_order_by

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Present

public object Generation_alriren_max_order_by_InputAdapter : Adapter<Generation_alriren_max_order_by> {
  /**
   * Decoding always throws IllegalStateException, so this adapter must never be placed where
   * response data is parsed.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_alriren_max_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Keys come out in the order of these checks, not the order the caller set them. For example, a
   * value with only id = Present(null) and createdAt = Present(x) writes "createdAt" first and
   * then "id": null.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_max_order_by,
  ) {
    // The check skips the name and the value together. Writing a name alone would leave the
    // JsonWriter waiting for a value that never comes.
    if (value.CFGScaleApplied is Optional.Present) {
      writer.name("CFGScaleApplied")
      // present() unwraps the Optional.Present, and nullable() lets a Present(null) go out as an
      // explicit JSON null instead of failing.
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

    // id follows the same pattern as every other field; only the wrapped call fits on one line.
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

    // url is written only when set. Its position between uploadedMediaId and weightApplied fixes
    // where it appears in the output.
    if (value.url is Optional.Present) {
      writer.name("url")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.url)
    }

    // This is the last field written. The enclosing object stays open afterwards, so whoever
    // opened it must also close it.
    if (value.weightApplied is Optional.Present) {
      writer.name("weightApplied")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.weightApplied)
    }
  }
}
