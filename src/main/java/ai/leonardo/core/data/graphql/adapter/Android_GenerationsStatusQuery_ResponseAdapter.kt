package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GenerationsStatusQuery
import app.util2.b_2
import rn.a_2
import rn.c_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * The branch numbers in each fromJson loop follow the order of RESPONSE_NAMES. Reordering a list
 * means renumbering the matching branches.
 */
object Android_GenerationsStatusQuery_ResponseAdapter {
  object Data : a_2<Android_GenerationsStatusQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("generations")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2): Android_GenerationsStatusQuery.Data {
      var _generations: List<Android_GenerationsStatusQuery.Generation>? = null
      // The loop stops on any index not listed. A field never seen stays null and then goes to
      // b_2.B with its name.
      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          0 -> _generations = c_2.a(c_2.c(Generation, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GenerationsStatusQuery.Data(
        generations = _generations ?: b_2.B(reader, "generations")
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
      var _id: String? = null
      var _status: String? = null
      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          // The !! throws NullPointerException when reader.v() gives null, so an explicit null id
          // or status fails here, before the b_2.B fallback.
          0 -> _id = reader.v()!!
          1 -> _status = reader.v()!!
          else -> break
        }
      }
      return Android_GenerationsStatusQuery.Generation(
        id = _id ?: b_2.B(reader, "id"),
        status = _status ?: b_2.B(reader, "status")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: m_2, value: Android_GenerationsStatusQuery.Generation) {
      writer.d0("id")
      c_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.d0("status")
      c_2.a.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
