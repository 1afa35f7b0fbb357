/*
 * Writes a Gpt_prompts_bool_exp, the recursive where-filter over prompts, to JSON. Each field is
 * written only when its Optional is Present, in the fixed order of the code. The logical operators
 * _and, _or and _not call this same adapter for nested expressions, so a filter tree is written
 * depth-first. Column fields use comparison-expression adapters chosen by column type, and
 * api_key, team and user use the related tables' bool_exp adapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Gpt_prompts_bool_exp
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

public object Gpt_prompts_bool_exp_InputAdapter: a_2<Gpt_prompts_bool_exp>  {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Gpt_prompts_bool_exp  {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Gpt_prompts_bool_exp,
  ) {
    // _and holds a list of nested expressions, each written by this object again. For example,
    // _and = [A, B] writes A's keys as a full object, then B's, before the outer object goes on to
    // _not.
    if (value._and is d0_2) {
      writer.d0("_and")
      c_2.e(c_2.b(c_2.a(c_2.c(Gpt_prompts_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._and)
    }
    // Unlike _and and _or, _not wraps one expression rather than a list.
    if (value._not is d0_2) {
      writer.d0("_not")
      c_2.e(c_2.b(c_2.c(Gpt_prompts_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(Gpt_prompts_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._or)
    }
    if (value.amount is d0_2) {
      writer.d0("amount")
      // This field and several below use Apollo's obj(false), nullable() and present() extensions
      // instead of the c_2 helpers. present() expects a Present value, which the check above
      // guarantees.
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.amount)
    }
    if (value.apiKeyId is d0_2) {
      writer.d0("apiKeyId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.apiKeyId)
    }
    if (value.api_key is d0_2) {
      writer.d0("api_key")
      c_2.e(c_2.b(c_2.c(Api_keys_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.api_key)
    }
    // The timestamp columns createdAt and updatedAt share Timestamp_comparison_exp_InputAdapter.
    // The uuid columns apiKeyId, id and userId share Uuid_comparison_exp_InputAdapter.
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.id)
    }
    if (value.input is d0_2) {
      writer.d0("input")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.input)
    }
    if (value.output is d0_2) {
      writer.d0("output")
      c_2.e(c_2.b(c_2.c(String_array_comparison_exp_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.output)
    }
    if (value.team is d0_2) {
      writer.d0("team")
      Teams_bool_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.team)
    }
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      // teamId is compared as a bigint, while amount and tokenCost use
      // Int_comparison_exp_InputAdapter.
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.teamId)
    }
    if (value.tokenCost is d0_2) {
      writer.d0("tokenCost")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.tokenCost)
    }
    if (value.type is d0_2) {
      writer.d0("type")
      c_2.e(c_2.b(c_2.c(Gpt_prompt_type_comparison_exp_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.type)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.updatedAt)
    }
    if (value.user is d0_2) {
      writer.d0("user")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.user)
    }
    if (value.userId is d0_2) {
      writer.d0("userId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.userId)
    }
  }
}
