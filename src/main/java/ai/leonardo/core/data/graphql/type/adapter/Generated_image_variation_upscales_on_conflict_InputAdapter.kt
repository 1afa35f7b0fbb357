/*
 * Writes a Generated_image_variation_upscales_on_conflict input object as request JSON. It always
 * starts with constraint, then adds update_columns and where only if each holds Optional.Present.
 * The constraint and update-column values go through ResponseAdapter objects, which serve on the
 * writing side too, while where goes through the bool_exp InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_on_conflict
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_variation_upscales_on_conflict_InputAdapter :
  a_2<Generated_image_variation_upscales_on_conflict> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_variation_upscales_on_conflict {
    // Parsing this input type is unsupported, and every call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_upscales_on_conflict,
  ) {
    writer.d0("constraint")
    Generated_image_variation_upscales_constraint_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.constraint)
    // With update_columns Absent and where Present, the output holds constraint followed by where.
    if (value.update_columns is d0_2) {
      writer.d0("update_columns")
      c_2.e(c_2.a(Generated_image_variation_upscales_update_column_ResponseAdapter)).x(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is d0_2) {
      writer.d0("where")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_upscales_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.where)
    }
  }
}
