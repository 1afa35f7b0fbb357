/*
 * Serializes a boolean filter expression over motion variation rows into request JSON; fromJson
 * throws because the type is input-only. Each field is written only when Optional.Present, in a
 * fixed order: the combinators _and, _not and _or come first, then one comparison object per
 * column. generated_image sits among the columns and filters on the related image through its own
 * bool_exp adapter. The combinators reuse this same adapter, so filters nest to whatever depth the
 * value holds, and serialization recurses once per nested level. Column comparisons wrap their
 * adapters with Apollo's obj(false), nullable() and present() helpers.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_motion_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Generated_image_variation_motion_bool_exp_InputAdapter :
    a_2<Generated_image_variation_motion_bool_exp> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_variation_motion_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_motion_bool_exp,
  ) {
    // _and and _or wrap the self adapter in c_2.a, which _not lacks. Keep that difference when
    // editing any of the three chains.
    if (value._and is d0_2) {
      writer.d0("_and")
      // The self reference is resolved when toJson runs. A filter whose _and holds two nested
      // filters therefore writes each of them through this same method.
      c_2.e(c_2.b(c_2.a(c_2.c(Generated_image_variation_motion_bool_exp_InputAdapter, false)))).x(writer,
          customScalarAdapters, value._and)
    }
    if (value._not is d0_2) {
      writer.d0("_not")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_motion_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(Generated_image_variation_motion_bool_exp_InputAdapter, false)))).x(writer,
          customScalarAdapters, value._or)
    }
    if (value.akUUID is d0_2) {
      writer.d0("akUUID")
      // obj(false) wraps the comparison adapter so the nested object is opened and closed around
      // its fields without buffering. nullable() lets a Present null go out as JSON null, and
      // present() removes the Optional.Present wrapper before writing.
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.akUUID)
    }
    if (value.api is d0_2) {
      writer.d0("api")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.api)
    }
    if (value.apiDollarCost is d0_2) {
      writer.d0("apiDollarCost")
      // apiDollarCost and id share the Bigint comparison, and mediaHeight, mediaWidth and
      // tokenCost share the Int one. api and frameInterpolation use the Boolean comparison,
      // createdAt and updatedAt the Timestamp one, and akUUID, apiKey, apiKeyId and
      // generatedImageId the Uuid one.
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.apiDollarCost)
    }
    if (value.apiKey is d0_2) {
      writer.d0("apiKey")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.apiKey)
    }
    if (value.apiKeyId is d0_2) {
      writer.d0("apiKeyId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.apiKeyId)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.frameInterpolation is d0_2) {
      writer.d0("frameInterpolation")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.frameInterpolation)
    }
    if (value.generatedImageId is d0_2) {
      writer.d0("generatedImageId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.generatedImageId)
    }
    if (value.generated_image is d0_2) {
      writer.d0("generated_image")
      // generated_image is the only non-combinator field that takes a bool_exp rather than a
      // comparison. A filter here can therefore test the related image's own fields.
      Generated_images_bool_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.generated_image)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.id)
    }
    if (value.mediaHeight is d0_2) {
      writer.d0("mediaHeight")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.mediaHeight)
    }
    if (value.mediaWidth is d0_2) {
      writer.d0("mediaWidth")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.mediaWidth)
    }
    if (value.motionTransformType is d0_2) {
      writer.d0("motionTransformType")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.motionTransformType)
    }
    if (value.resolution is d0_2) {
      writer.d0("resolution")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.resolution)
    }
    if (value.status is d0_2) {
      writer.d0("status")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.status)
    }
    if (value.tokenCost is d0_2) {
      writer.d0("tokenCost")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.tokenCost)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.updatedAt)
    }
    if (value.url is d0_2) {
      writer.d0("url")
      // As with every block, an Absent url leaves no key. A filter with no Present fields
      // therefore writes no fields at all.
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.url)
    }
  }
}
