/*
 * Serializes the array-relationship insert wrapper for image prompts. The data field is processed
 * on every call through the insert-input adapter, while on_conflict is included only when the
 * caller supplied it. The conflict clause goes to the on-conflict adapter, which in turn reaches
 * the constraint and bool-expression adapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_prompts_on_generations_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as f0_2
import com.apollographql.apollo.api.CustomScalarAdapters as n_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.S
import ai.leonardo.core.data.graphql.adapter.Z
import ai.leonardo.core.data.graphql.adapter.y

object Image_prompts_on_generations_arr_rel_insert_input_InputAdapter :
        a_2<Image_prompts_on_generations_arr_rel_insert_input> {
    override fun fromJson(reader: f_2, customScalarAdapters: n_2): Image_prompts_on_generations_arr_rel_insert_input {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: n_2, `value`: Image_prompts_on_generations_arr_rel_insert_input) {
        // data has no Optional.Present guard, so it is required on every call. It goes through
        // c_2.a rather than the c_2.e and c_2.b chain used for the optional fields.
        writer.S("data")
        c_2.a(c_2.c(Image_prompts_on_generations_insert_input_InputAdapter, false)).y(writer, customScalarAdapters, value.data)
        // When on_conflict is Absent, no conflict block runs for this insert.
        if (value.on_conflict is f0_2) {
          writer.S("on_conflict")
          c_2.e(c_2.b(c_2.c(Image_prompts_on_generations_on_conflict_InputAdapter, false))).Z(writer, customScalarAdapters, value.on_conflict)
        }
      }
}
