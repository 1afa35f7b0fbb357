/*
 * Serializes an on-conflict clause for LoRA category inserts. The required constraint is always
 * passed on. update_columns and where follow only when they are Optional.Present. The enums use
 * the response adapters, and the where filter reuses the categories boolean filter adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Lora_categories_on_conflict
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Lora_categories_on_conflict_InputAdapter : a_2<Lora_categories_on_conflict> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Lora_categories_on_conflict {
    // Always throws, because this clause only appears in requests.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Lora_categories_on_conflict,
  ) {
    writer.d0("constraint")
    // constraint is required and is written by calling the enum adapter directly, with no c_2
    // chain and no Present check.
    Lora_categories_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is d0_2) {
      writer.d0("update_columns")
      // update_columns is a collection of column enums, each written by
      // Lora_categories_update_column_ResponseAdapter inside the c_2.a and c_2.e layers.
      c_2.e(c_2.a(Lora_categories_update_column_ResponseAdapter)).x(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is d0_2) {
      writer.d0("where")
      // where is optional and goes through the same filter adapter used for category queries.
      c_2.e(c_2.b(c_2.c(Lora_categories_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.where)
    }
  }
}
