/*
 * Writes a Feedback_reasons_insert_input row as a GraphQL JSON input object, and fromJson always
 * throws because the type only serves as input. Each field is emitted only when Optional.Present,
 * so an absent field is left out of the JSON entirely. Scalar columns go through c_2.f, c_2.h or
 * c_2.i. generation_feedback_reasons delegates to the array-relationship insert adapter, so
 * related rows can be nested inside the same object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Feedback_reasons_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Feedback_reasons_insert_input_InputAdapter : a_2<Feedback_reasons_insert_input>
    {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Feedback_reasons_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Feedback_reasons_insert_input,
  ) {
    // If only code and isActive are Present, the output holds just those two fields, with code
    // written first, as this fixed order dictates.
    if (value.code is d0_2<*>) {
      writer.d0("code")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.code)
    }
    if (value.createdAt is d0_2<*>) {
      writer.d0("createdAt")
      // createdAt goes through the same c_2.f adapter as code, description and displayName, so it
      // is written in the same form as those three.
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.description is d0_2<*>) {
      writer.d0("description")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.description)
    }
    if (value.displayName is d0_2<*>) {
      writer.d0("displayName")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.displayName)
    }
    if (value.generation_feedback_reasons is d0_2<*>) {
      writer.d0("generation_feedback_reasons")
      // The nested relationship value is serialized by
      // Generation_feedback_reasons_arr_rel_insert_input_InputAdapter, which decides the shape of
      // the JSON under this key.
      c_2.e(c_2.b(c_2.c(Generation_feedback_reasons_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generation_feedback_reasons)
    }
    if (value.id is d0_2<*>) {
      writer.d0("id")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.id)
    }
    if (value.isActive is d0_2<*>) {
      writer.d0("isActive")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.isActive)
    }
  }
}
