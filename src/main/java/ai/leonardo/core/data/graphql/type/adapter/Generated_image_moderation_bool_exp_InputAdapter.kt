/*
 * Writes a Generated_image_moderation_bool_exp filter into request JSON members, one key for each
 * field held in Optional.Present. The logical fields _and, _or and _not feed nested expressions
 * back through this same adapter, so the output nests as deeply as the value does. The column
 * fields hand off to comparison adapters, and generated_image hands off to
 * Generated_images_bool_exp_InputAdapter. Parsing is not supported.
 */
package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Generated_image_moderation_bool_exp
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

public object Generated_image_moderation_bool_exp_InputAdapter :
    a_2<Generated_image_moderation_bool_exp> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_moderation_bool_exp {
    // Always throws IllegalStateException, since filter expressions only flow from client to
    // server.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_moderation_bool_exp,
  ) {
    // The recursion through _and, _or and _not stops at an expression whose logical fields are all
    // absent. For example, {_not: {id: ...}} writes _not, recurses once, and the inner call writes
    // only id.
    if (value._and is d0_2) {
      writer.d0("_and")
      c_2.e(c_2.b(c_2.a(c_2.c(Generated_image_moderation_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._and)
    }
    if (value._not is d0_2) {
      writer.d0("_not")
      c_2.e(c_2.b(c_2.c(Generated_image_moderation_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(Generated_image_moderation_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._or)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      // The Apollo API wrappers obj(false), nullable() and present() shape how the comparison
      // adapter writes. The object is written with its own braces, a Present null comes out as
      // JSON null, and the Optional is unwrapped before writing.
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present()
          .x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generatedImageId is d0_2) {
      writer.d0("generatedImageId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present()
          .x(writer, customScalarAdapters, value.generatedImageId)
    }
    if (value.generated_image is d0_2) {
      writer.d0("generated_image")
      Generated_images_bool_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.generated_image)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.id)
    }
    if (value.moderationClassification is d0_2) {
      writer.d0("moderationClassification")
      c_2.e(c_2.b(c_2.c(MODERATION_CLASS_TYPE_array_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.moderationClassification)
    }
    if (value.moderationObject is d0_2) {
      writer.d0("moderationObject")
      c_2.e(c_2.b(c_2.c(Json_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.moderationObject)
    }
  }
}
