package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GenerationsStatusQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * The branch numbers in each fromJson loop follow the order of RESPONSE_NAMES. Reordering a list
 * means renumbering the matching branches.
 */
object Android_GenerationsStatusQuery_ResponseAdapter {
  object Data : Adapter<Android_GenerationsStatusQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("generations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GenerationsStatusQuery.Data {
      var _generations: List<Android_GenerationsStatusQuery.Generation>? = null
      // The loop stops on any index not listed. A field never seen stays null and then goes to
      // b_2.B with its name.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _generations = Generation.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GenerationsStatusQuery.Data(
        generations = _generations ?: missingField(reader, "generations")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GenerationsStatusQuery.Data) {
      writer.name("generations")
      Generation.obj(false).list().toJson(writer, customScalarAdapters, value.generations)
    }
  }

  object Generation : Adapter<Android_GenerationsStatusQuery.Generation> {
    val RESPONSE_NAMES: List<String> = listOf("id", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GenerationsStatusQuery.Generation {
      var _id: String? = null
      var _status: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GenerationsStatusQuery.Generation) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
