/*
 * Serializes the boolean filter expression for image feedback rows. The _and, _or and _not keys
 * hold further expressions of this same type, so the adapter passes itself (this) into the chain
 * and recurses to any nesting depth. Column keys go to comparison-expression adapters that match
 * each column, and generated_image and user go to the related tables' bool_exp adapters. Only
 * Present fields are written, and decoding throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_feedback_bool_exp
import app.config.ExpressionHelpers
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

public object Generated_image_feedback_bool_exp_InputAdapter : a_2<Generated_image_feedback_bool_exp> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generated_image_feedback_bool_exp = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_feedback_bool_exp,
  ) {
    // Because this is referenced inside toJson, nested filters work: each nested expression calls
    // back into this same method.
    if (value._and is d0_2) {
      writer.d0("_and")
      // _and and _or add an extra c_2.a step around c_2.c(this, false), and _not below does not
      // have that step.
      c_2.e(c_2.b(c_2.a(c_2.c(this, false)))).x(writer,
          customScalarAdapters, value._and)
    }
    if (value._not is d0_2) {
      writer.d0("_not")
      c_2.e(c_2.b(c_2.c(this, false))).x(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(this, false)))).x(writer,
          customScalarAdapters, value._or)
    }
    // From here some keys build their chain with Apollo's obj(false), nullable() and present()
    // extensions instead of c_2 helpers. obj(false) makes an unbuffered object adapter, nullable()
    // allows null, and present() handles the Optional wrapper.
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.generatedImageId is d0_2) {
      writer.d0("generatedImageId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.generatedImageId)
    }
    if (value.generated_image is d0_2) {
      writer.d0("generated_image")
      Generated_images_bool_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.generated_image)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.id)
    }
    if (value.imageQuality is d0_2) {
      writer.d0("imageQuality")
      // imageQuality, promptAdherence, rating and styleAdherence all share
      // Float_comparison_exp_InputAdapter through the c_2 chain.
      c_2.e(c_2.b(c_2.c(Float_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.imageQuality)
    }
    if (value.promptAdherence is d0_2) {
      writer.d0("promptAdherence")
      c_2.e(c_2.b(c_2.c(Float_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.promptAdherence)
    }
    if (value.rating is d0_2) {
      writer.d0("rating")
      c_2.e(c_2.b(c_2.c(Float_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.rating)
    }
    if (value.ratingType is d0_2) {
      writer.d0("ratingType")
      // ratingType is filtered with a string comparison, while the score columns around it use
      // Float comparisons.
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.ratingType)
    }
    if (value.styleAdherence is d0_2) {
      writer.d0("styleAdherence")
      c_2.e(c_2.b(c_2.c(Float_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.styleAdherence)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.updatedAt)
    }
    // user nests a whole Users_bool_exp filter, so rows can be matched by conditions on the
    // related user. userId below only compares the raw UUID.
    if (value.user is d0_2) {
      writer.d0("user")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.user)
    }
    if (value.userId is d0_2) {
      writer.d0("userId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.userId)
    }
  }
}
