/*
 * Serializes a Generation_notes_bool_exp filter into JSON for outgoing GraphQL requests. It can
 * only write; reading always fails. toJson checks nine Optional fields in a fixed order. For each
 * field that is Optional.Present, it passes the key to writer.d0 and then hands the value to a
 * wrapped adapter. The fields _and, _not and _or wrap this same object, so nested filters are
 * written by recursion. The column fields go to comparison adapters from this package.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_notes_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Generation_notes_bool_exp_InputAdapter : a_2<Generation_notes_bool_exp> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_notes_bool_exp {
    // Input objects only go from client to server. Any attempt to parse one from a response ends
    // here with IllegalStateException rather than returning a partial value.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_notes_bool_exp,
  ) {
    // An Absent field writes neither its key nor its value. For example, a filter with only
    // noteType set sends only the noteType key.
    if (value._and is d0_2) {
      writer.d0("_and")
      // Refers back to this same adapter, so every nested expression runs through this toJson
      // again. _and and _or add a c_2.a layer that the _not chain lacks.
      c_2.e(c_2.b(c_2.a(c_2.c(Generation_notes_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._and)
    }
    if (value._not is d0_2) {
      writer.d0("_not")
      c_2.e(c_2.b(c_2.c(Generation_notes_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value._not)
    }
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(Generation_notes_bool_exp_InputAdapter,
          false)))).x(writer, customScalarAdapters, value._or)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      // Uses Apollo's obj(false), nullable() and present() chain instead of the c_2 helpers.
      // generationId and id use the same chain with their own comparison adapters.
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.failureReason is d0_2) {
      writer.d0("failureReason")
      c_2.e(c_2.b(c_2.c(Jsonb_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.failureReason)
    }
    if (value.generationId is d0_2) {
      writer.d0("generationId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.generationId)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.id)
    }
    if (value.notePayload is d0_2) {
      writer.d0("notePayload")
      c_2.e(c_2.b(c_2.c(Jsonb_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.notePayload)
    }
    if (value.noteType is d0_2) {
      writer.d0("noteType")
      c_2.e(c_2.b(c_2.c(GENERATION_NOTE_TYPE_comparison_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.noteType)
    }
  }
}
