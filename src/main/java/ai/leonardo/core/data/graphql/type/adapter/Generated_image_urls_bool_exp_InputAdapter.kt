package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_urls_bool_exp
import app.config.ExpressionHelpers
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Writes a boolean filter for generated image URLs. It only serializes and never parses.
 */
public object Generated_image_urls_bool_exp_InputAdapter : a_2<Generated_image_urls_bool_exp> {
  /**
   * Always throws, because this type is only ever sent as input and reading it back is an error.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_urls_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_urls_bool_exp,
  ) {
    // Each field is written only when its value is a d0_2. Any other value leaves the key out
    // entirely.
    if (value._and is d0_2) {
      writer.d0("_and")
      // _and and _or wrap this same adapter, so nested filters recurse to whatever depth the value
      // holds.
      c_2.e(c_2.b(c_2.a(c_2.c(Generated_image_urls_bool_exp_InputAdapter, false)))).x(writer, customScalarAdapters, value._and)
    }
    if (value._not is d0_2) {
      writer.d0("_not")
      c_2.e(c_2.b(c_2.c(Generated_image_urls_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value._not)
    }
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(Generated_image_urls_bool_exp_InputAdapter, false)))).x(writer, customScalarAdapters, value._or)
    }
    if (value.asset is d0_2) {
      writer.d0("asset")
      ExpressionHelpers.stringFilter(String_comparison_exp_InputAdapter, false).x(writer, customScalarAdapters, value.asset)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      ExpressionHelpers.uuidFilter(Uuid_comparison_exp_InputAdapter, false).x(writer, customScalarAdapters, value.id)
    }
    if (value.thumbnail is d0_2) {
      writer.d0("thumbnail")
      ExpressionHelpers.stringFilter(String_comparison_exp_InputAdapter, false).x(writer, customScalarAdapters, value.thumbnail)
    }
  }
}
