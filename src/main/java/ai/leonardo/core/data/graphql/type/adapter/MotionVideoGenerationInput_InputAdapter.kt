package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.MotionVideoGenerationInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object MotionVideoGenerationInput_InputAdapter : Adapter<MotionVideoGenerationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MotionVideoGenerationInput {
    // This type is only ever written. Reading it always throws.
    throw v1.a_2.q(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MotionVideoGenerationInput,
  ) {
    // Every field here is optional. A key is written only when its value is a Present, so unset
    // fields are omitted rather than sent. Keys go out in alphabetical order.
    if (value.collectionIds is Present) {
      writer.name("collectionIds")
      DoubleAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.collectionIds)
    }
    if (value.duration is Present) {
      writer.name("duration")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.duration)
    }
    if (value.elements is Present) {
      writer.name("elements")
      // Each element goes through ElementInput_InputAdapter, which always writes akUUID and
      // weight.
      ElementInput_InputAdapter.obj(false).nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.elements)
    }
    if (value.endFrameImage is Present) {
      writer.name("endFrameImage")
      // Reuses ImageInput_InputAdapter, so a present endFrameImage always carries both id and
      // type.
      ImageInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.endFrameImage)
    }
    if (value.frameInterpolation is Present) {
      writer.name("frameInterpolation")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.frameInterpolation)
    }
    if (value.height is Present) {
      writer.name("height")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.height)
    }
    if (value.image is Present) {
      writer.name("image")
      ImageInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.image)
    }
    if (value.imageId is Present) {
      writer.name("imageId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.imageId)
    }
    if (value.imageType is Present) {
      writer.name("imageType")
      // Encoded with the same adapter used to read responses, which writes rawValue.
      InitImageType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.imageType)
    }
    if (value.isInitImage is Present) {
      writer.name("isInitImage")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isInitImage)
    }
    if (value.isPublic is Present) {
      writer.name("isPublic")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isPublic)
    }
    if (value.isVariation is Present) {
      writer.name("isVariation")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isVariation)
    }
    if (value.model is Present) {
      writer.name("model")
      MotionVideoGenerationModelType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.model)
    }
    if (value.motionStrength is Present) {
      writer.name("motionStrength")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.motionStrength)
    }
    if (value.negativePrompt is Present) {
      writer.name("negativePrompt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.negativePrompt)
    }
    if (value.prompt is Present) {
      writer.name("prompt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.prompt)
    }
    if (value.promptEnhance is Present) {
      writer.name("promptEnhance")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.promptEnhance)
    }
    if (value.promptEnhanceInstruction is Present) {
      writer.name("promptEnhanceInstruction")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.promptEnhanceInstruction)
    }
    if (value.referenceImages is Present) {
      writer.name("referenceImages")
      // Each reference image goes through ImageInput_InputAdapter, the same as image and
      // endFrameImage.
      ImageInput_InputAdapter.obj(false).nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.referenceImages)
    }
    if (value.requestType is Present) {
      writer.name("requestType")
      MotionVideoGenerationRequestType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.requestType)
    }
    if (value.resolution is Present) {
      writer.name("resolution")
      VideoGenerationResolution_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.resolution)
    }
    if (value.seed is Present) {
      writer.name("seed")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.seed)
    }
    if (value.sourceGenerationId is Present) {
      writer.name("sourceGenerationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sourceGenerationId)
    }
    if (value.styleIds is Present) {
      writer.name("styleIds")
      // styleIds is the only field not wrapped with AnyAdapter. Its adapter comes from v1.a_2.D
      // instead.
      v1.a_2.D(StringAdapter).toJson(writer, customScalarAdapters, value.styleIds)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.width is Present) {
      writer.name("width")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.width)
    }
  }
}
