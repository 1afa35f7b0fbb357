/*
 * Serializes the array-relationship insert input for image feedback, which is a required data list
 * of insert rows plus an optional on_conflict clause. data is written unconditionally, and
 * on_conflict is written only when it is Present. Decoding throws, since the type is input-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_feedback_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.r
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_feedback_arr_rel_insert_input_InputAdapter :
    a_2<Generated_image_feedback_arr_rel_insert_input> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generated_image_feedback_arr_rel_insert_input = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_feedback_arr_rel_insert_input,
  ) {
    // data has no Optional wrapper, so its key is always emitted. Its rows go through
    // Generated_image_feedback_insert_input_InputAdapter combined with c_2.a and c_2.c, and they
    // are written by r rather than x.
    writer.d0("data")
    c_2.a(c_2.c(Generated_image_feedback_insert_input_InputAdapter, false)).r(writer,
        customScalarAdapters, value.`data`)
    // When on_conflict is Absent, the output holds only the data key.
    if (value.on_conflict is d0_2<*>) {
      writer.d0("on_conflict")
      c_2.e(c_2.b(c_2.c(Generated_image_feedback_on_conflict_InputAdapter,
          false))).x(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
