/*
 * Converts the generations status query response between JSON and the
 * Android_GenerationsStatusQuery model types. Data reads the "generations" array and hands each
 * element to Generation, which builds one id and status pair. Both fromJson methods loop over the
 * reader and store each field by the index reader.F0 gives against RESPONSE_NAMES, and any other
 * value ends the loop. Keys may therefore come in any order, and a repeated key keeps its last
 * value. Required fields that are still null after the loop go to missingField, which throws.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GenerationsStatusQuery
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.missingField

object Android_GenerationsStatusQuery_ResponseAdapter {
  object Data : a_2<Android_GenerationsStatusQuery.Data> {
    /**
     * The position of each name in this list is the index that the when branches in fromJson match
     * on, so a change to the list order must go with the same change to the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("generations")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2): Android_GenerationsStatusQuery.Data {
      var _generations: List<Android_GenerationsStatusQuery.Generation>? = null
      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          0 -> _generations = c_2.a(c_2.c(Generation, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GenerationsStatusQuery.Data(
        generations = _generations ?: missingField(reader, "generations")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: m_2, value: Android_GenerationsStatusQuery.Data) {
      writer.d0("generations")
      c_2.a(c_2.c(Generation, false)).r(writer, customScalarAdapters, value.generations)
    }
  }

  object Generation : a_2<Android_GenerationsStatusQuery.Generation> {
    val RESPONSE_NAMES: List<String> = listOf("id", "status")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2): Android_GenerationsStatusQuery.Generation {
      // Both start null, so a key that never appears in the object reaches missingField after the
      // loop.
      var _id: String? = null
      var _status: String? = null
      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          // The !! throws NullPointerException when reader.nextString()!! gives null, so an explicit null id
          // or status fails here, before the b_2.B fallback.
          0 -> _id = reader.nextString()!!
          1 -> _status = reader.nextString()!!
          else -> break
        }
      }
      return Android_GenerationsStatusQuery.Generation(
        id = _id ?: missingField(reader, "id"),
        status = _status ?: missingField(reader, "status")
      )
    }

    /**
     * The keys are written in the same order as RESPONSE_NAMES, id first and then status.
     */
    override fun toJson(writer: g_2, customScalarAdapters: m_2, value: Android_GenerationsStatusQuery.Generation) {
      writer.d0("id")
      c_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.d0("status")
      c_2.a.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
