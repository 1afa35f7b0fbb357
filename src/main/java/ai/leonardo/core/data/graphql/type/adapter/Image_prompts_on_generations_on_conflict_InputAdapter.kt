/*
 * Serializes the upsert clause for image-prompt inserts. The required constraint goes straight
 * through the constraint adapter, and the optional update_columns list and where filter follow
 * when they are Present. The array-relationship insert adapter reaches this adapter, and it in
 * turn reaches the bool-expression adapter for the where clause.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_prompts_on_generations_on_conflict
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as f0_2
import com.apollographql.apollo.api.CustomScalarAdapters as n_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.S
import ai.leonardo.core.data.graphql.adapter.Z

object Image_prompts_on_generations_on_conflict_InputAdapter :
        a_2<Image_prompts_on_generations_on_conflict> {
    override fun fromJson(reader: f_2, customScalarAdapters: n_2): Image_prompts_on_generations_on_conflict {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: n_2, `value`: Image_prompts_on_generations_on_conflict) {
        // constraint has no Present guard, so every on-conflict value must carry one. The
        // constraint adapter's toJson is called directly rather than through a c_2 chain.
        writer.S("constraint")
        Image_prompts_on_generations_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
        if (value.update_columns is f0_2) {
          writer.S("update_columns")
          // update_columns wraps the update-column adapter in c_2.a without the c_2.b layer that
          // the other optional fields use. A Present empty list still runs this block.
          c_2.e(c_2.a(Image_prompts_on_generations_update_column_ResponseAdapter)).Z(writer, customScalarAdapters, value.update_columns)
        }
        if (value.where is f0_2) {
          writer.S("where")
          // where reuses the full filter adapter, so a conflict condition can nest _and, _or and
          // _not just as a query filter can.
          c_2.e(c_2.b(c_2.c(Image_prompts_on_generations_bool_exp_InputAdapter, false))).Z(writer, customScalarAdapters, value.where)
        }
      }
}
