/*
 * Writes a Gpt_prompts_insert_input, the column values for inserting one prompt row. Every field
 * is optional and is written only when Present, in fixed order. Scalar columns go through c_2
 * scalar adapters and output through Apollo's list(), nullable() and present() chain. The api_key,
 * team and user relations use their obj_rel insert-input adapters, so a related row can be
 * inserted in the same payload. Gpt_prompts_arr_rel_insert_input_InputAdapter uses this adapter
 * for its data field.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Gpt_prompts_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Gpt_prompts_insert_input_InputAdapter: a_2<Gpt_prompts_insert_input>  {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Gpt_prompts_insert_input  {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Gpt_prompts_insert_input,
  ) {
    if (value.amount is d0_2) {
      writer.d0("amount")
      // amount and tokenCost share c_2.h. apiKeyId, createdAt, id, input, updatedAt and userId
      // share c_2.f. teamId uses c_2.g and type uses c_2.j.
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.amount)
    }
    if (value.apiKeyId is d0_2) {
      writer.d0("apiKeyId")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.apiKeyId)
    }
    if (value.api_key is d0_2) {
      writer.d0("api_key")
      c_2.e(c_2.b(c_2.c(Api_keys_obj_rel_insert_input_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.api_key)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.id)
    }
    if (value.input is d0_2) {
      writer.d0("input")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.input)
    }
    if (value.output is d0_2) {
      writer.d0("output")
      // output is the only list column here. list() writes each element with c_2.a, nullable()
      // admits a null list, and present() unwraps the Optional that the check above ensures is
      // Present.
      c_2.a.list().nullable().present().x(writer, customScalarAdapters, value.output)
    }
    if (value.team is d0_2) {
      writer.d0("team")
      // team and user wrap their obj_rel adapters with Apollo's obj(false), nullable() and
      // present(), so a nested related-row insert object is written under the key.
      Teams_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.team)
    }
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.teamId)
    }
    if (value.tokenCost is d0_2) {
      writer.d0("tokenCost")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.tokenCost)
    }
    if (value.type is d0_2) {
      writer.d0("type")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value.type)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.user is d0_2) {
      writer.d0("user")
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.user)
    }
    if (value.userId is d0_2) {
      writer.d0("userId")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.userId)
    }
  }
}
