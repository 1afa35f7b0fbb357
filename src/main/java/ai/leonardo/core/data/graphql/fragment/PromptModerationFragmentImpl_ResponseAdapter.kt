/*
 * Reads and writes PromptModerationFragment as JSON, with the single key info mapped to its only
 * field.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.I0
import ai.leonardo.core.data.graphql.adapter.d0

public object PromptModerationFragmentImpl_ResponseAdapter {
  public object PromptModerationFragment :
      a_2<ai.leonardo.core.data.graphql.fragment.PromptModerationFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("info")

    override public fun fromJson(reader: f_2, customScalarAdapters: m_2):
        ai.leonardo.core.data.graphql.fragment.PromptModerationFragment {
      var info: List<String>? = null
      // Reading continues while the returned index is 0 and stops at any other. info is never
      // checked, so a response without it yields a fragment whose info is null.
      while (reader.I0(RESPONSE_NAMES) == 0) {
        info =
            c_2.b(c_2.a(c_2.a)).fromJson(reader, customScalarAdapters)
      }
      return ai.leonardo.core.data.graphql.fragment.PromptModerationFragment(info = info)
    }

    override public fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      `value`: ai.leonardo.core.data.graphql.fragment.PromptModerationFragment,
    ) {
      writer.d0("info")
      c_2.b(c_2.a(c_2.a)).toJson(writer, customScalarAdapters, value.info)
    }
  }
}
