/*
 * Reads and writes PromptModerationFragment as JSON, with the single key info mapped to its only
 * field.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

public object PromptModerationFragmentImpl_ResponseAdapter {
  public object PromptModerationFragment :
      Adapter<ai.leonardo.core.data.graphql.fragment.PromptModerationFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("info")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ai.leonardo.core.data.graphql.fragment.PromptModerationFragment {
      var info: List<String>? = null
      // Reading continues while the returned index is 0 and stops at any other. info is never
      // checked, so a response without it yields a fragment whose info is null.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        info =
            StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
      }
      return ai.leonardo.core.data.graphql.fragment.PromptModerationFragment(info = info)
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ai.leonardo.core.data.graphql.fragment.PromptModerationFragment,
    ) {
      writer.name("info")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.info)
    }
  }
}
