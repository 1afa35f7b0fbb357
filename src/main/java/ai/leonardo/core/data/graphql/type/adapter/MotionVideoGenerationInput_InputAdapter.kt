/*
 * Writes a MotionVideoGenerationInput for an outgoing request, with keys in alphabetical order
 * from collectionIds to width. Every field is optional and is emitted only when it is
 * Optional.Present, so an input whose fields are all Absent makes no writer calls at all. Nested
 * objects reuse ElementInput_InputAdapter and ImageInput_InputAdapter, and enum fields reuse the
 * InitImageType, MotionVideoGenerationModelType, MotionVideoGenerationRequestType and
 * VideoGenerationResolution adapters. fromJson throws, so this adapter cannot read the type back.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.MotionVideoGenerationInput
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as g0_2
import com.apollographql.apollo.api.CustomScalarAdapters as o_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.G
import ai.leonardo.core.data.graphql.adapter.O

object MotionVideoGenerationInput_InputAdapter : a_2<MotionVideoGenerationInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: o_2): MotionVideoGenerationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    `value`: MotionVideoGenerationInput,
  ) {
    // The is-check passes for any Present value, including one wrapping null, so the key is sent
    // in that case; only Absent drops the key. The adapter chain is built again from nested
    // ApolloAdapters calls on every toJson call.
    if (value.collectionIds is g0_2) {
      writer.O("collectionIds")
      c_2.e(c_2.b(c_2.a(c_2.c))).G(writer, customScalarAdapters, value.collectionIds)
    }
    if (value.duration is g0_2) {
      writer.O("duration")
      c_2.e(c_2.h).G(writer, customScalarAdapters, value.duration)
    }
    if (value.elements is g0_2) {
      writer.O("elements")
      // elements and referenceImages use the same nesting of ApolloAdapters calls, each passing
      // false to c_2.c. The only difference is the innermost object adapter:
      // ElementInput_InputAdapter here and ImageInput_InputAdapter for referenceImages.
      c_2.e(c_2.b(c_2.a(c_2.b(c_2.c(ElementInput_InputAdapter, false))))).G(writer, customScalarAdapters, value.elements)
    }
    if (value.endFrameImage is g0_2) {
      writer.O("endFrameImage")
      // endFrameImage and image use the same chain around ImageInput_InputAdapter, so each is
      // written in that adapter's shape: an id key followed by a type key.
      c_2.e(c_2.b(c_2.c(ImageInput_InputAdapter, false))).G(writer, customScalarAdapters, value.endFrameImage)
    }
    if (value.frameInterpolation is g0_2) {
      writer.O("frameInterpolation")
      c_2.e(c_2.i).G(writer, customScalarAdapters, value.frameInterpolation)
    }
    if (value.height is g0_2) {
      writer.O("height")
      c_2.e(c_2.h).G(writer, customScalarAdapters, value.height)
    }
    if (value.image is g0_2) {
      writer.O("image")
      c_2.e(c_2.b(c_2.c(ImageInput_InputAdapter, false))).G(writer, customScalarAdapters, value.image)
    }
    if (value.imageId is g0_2) {
      writer.O("imageId")
      c_2.e(c_2.f).G(writer, customScalarAdapters, value.imageId)
    }
    if (value.imageType is g0_2) {
      writer.O("imageType")
      // imageType goes through InitImageType_ResponseAdapter, the same adapter
      // ImageInput_InputAdapter uses for its type key. As a result, the top-level imageType and
      // the nested image types use the same rawValue string form.
      c_2.e(c_2.b(InitImageType_ResponseAdapter)).G(writer, customScalarAdapters, value.imageType)
    }
    if (value.isInitImage is g0_2) {
      writer.O("isInitImage")
      c_2.e(c_2.i).G(writer, customScalarAdapters, value.isInitImage)
    }
    if (value.isPublic is g0_2) {
      writer.O("isPublic")
      c_2.e(c_2.i).G(writer, customScalarAdapters, value.isPublic)
    }
    if (value.isVariation is g0_2) {
      writer.O("isVariation")
      c_2.e(c_2.i).G(writer, customScalarAdapters, value.isVariation)
    }
    // The model and requestType adapters are shown above. Their toJson passes the enum's rawValue
    // to writer.Y, and their fromJson is never reached from this adapter.
    if (value.model is g0_2) {
      writer.O("model")
      c_2.e(c_2.b(MotionVideoGenerationModelType_ResponseAdapter)).G(writer, customScalarAdapters, value.model)
    }
    if (value.motionStrength is g0_2) {
      writer.O("motionStrength")
      c_2.e(c_2.h).G(writer, customScalarAdapters, value.motionStrength)
    }
    if (value.negativePrompt is g0_2) {
      writer.O("negativePrompt")
      c_2.e(c_2.f).G(writer, customScalarAdapters, value.negativePrompt)
    }
    // For example, if only prompt is Present, the writer gets just the prompt key and its value;
    // every other block is skipped.
    if (value.prompt is g0_2) {
      writer.O("prompt")
      c_2.e(c_2.f).G(writer, customScalarAdapters, value.prompt)
    }
    if (value.promptEnhance is g0_2) {
      writer.O("promptEnhance")
      c_2.e(c_2.i).G(writer, customScalarAdapters, value.promptEnhance)
    }
    if (value.promptEnhanceInstruction is g0_2) {
      writer.O("promptEnhanceInstruction")
      c_2.e(c_2.f).G(writer, customScalarAdapters, value.promptEnhanceInstruction)
    }
    if (value.referenceImages is g0_2) {
      writer.O("referenceImages")
      c_2.e(c_2.b(c_2.a(c_2.b(c_2.c(ImageInput_InputAdapter, false))))).G(writer, customScalarAdapters, value.referenceImages)
    }
    if (value.requestType is g0_2) {
      writer.O("requestType")
      c_2.e(c_2.b(MotionVideoGenerationRequestType_ResponseAdapter)).G(writer, customScalarAdapters, value.requestType)
    }
    if (value.resolution is g0_2) {
      writer.O("resolution")
      c_2.e(c_2.b(VideoGenerationResolution_ResponseAdapter)).G(writer, customScalarAdapters, value.resolution)
    }
    if (value.seed is g0_2) {
      writer.O("seed")
      c_2.e(c_2.g).G(writer, customScalarAdapters, value.seed)
    }
    if (value.sourceGenerationId is g0_2) {
      writer.O("sourceGenerationId")
      c_2.e(c_2.f).G(writer, customScalarAdapters, value.sourceGenerationId)
    }
    if (value.styleIds is g0_2) {
      writer.O("styleIds")
      // styleIds is the only field not wrapped with c_2.e. Its adapter comes from b2.a_2.v
      // instead.
      b2.a_2.v(c_2.a).G(writer, customScalarAdapters, value.styleIds)
    }
    if (value.teamId is g0_2) {
      writer.O("teamId")
      c_2.e(c_2.f).G(writer, customScalarAdapters, value.teamId)
    }
    if (value.width is g0_2) {
      writer.O("width")
      c_2.e(c_2.h).G(writer, customScalarAdapters, value.width)
    }
  }
}
