/*
 * Converts the terms-of-service query response, a list of terms records, between JSON and typed
 * objects. Data reads the list by wrapping the Terms_of_service adapter in a list adapter, which
 * applies it to each element. Terms_of_service fills id, publishedAt and tosHash according to
 * their positions in RESPONSE_NAMES. Writing mirrors reading field by field and in the same order.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_LatestTosQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object Android_LatestTosQuery_ResponseAdapter {
  object Data : Adapter<Android_LatestTosQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("terms_of_services")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_LatestTosQuery.Data {
      var terms_of_services: List<Android_LatestTosQuery.Terms_of_service>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is read by Terms_of_service, and the list as a whole is required,
          // so an absent key fails at the check below.
          0 -> terms_of_services = Adapters.list(Adapters.obj(Terms_of_service, false)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return Android_LatestTosQuery.Data(
        terms_of_services = terms_of_services ?: missingField(
          reader, "terms_of_services"
        ),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_LatestTosQuery.Data) {
      writer.name("terms_of_services")
      Adapters.list(Adapters.obj(Terms_of_service, false)).toJson(writer, customScalarAdapters, value.terms_of_services)
    }
  }

  object Terms_of_service : Adapter<Android_LatestTosQuery.Terms_of_service> {
    /**
     * Indexes 0, 1 and 2 here match the branches in fromJson, and publishedAt is the only field
     * allowed to stay null.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "publishedAt", "tosHash")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_LatestTosQuery.Terms_of_service {
      var id: Double? = null
      var publishedAt: String? = null
      var tosHash: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read as a Double, so a whole number such as 3 in the JSON becomes 3.0 in the
          // result.
          0 -> id = reader.nextDouble()
          // publishedAt goes through the nullable adapter and accepts a JSON null, while tosHash
          // below rejects one through !!.
          1 -> publishedAt = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> tosHash = reader.nextString()!!
          else -> break@loop
        }
      }

      // id and tosHash must have been seen, but publishedAt is passed through as is, so an absent
      // key and an explicit null both end up as null.
      return Android_LatestTosQuery.Terms_of_service(
        id = id ?: missingField(
          reader, "id"
        ),
        publishedAt = publishedAt,
        tosHash = tosHash ?: missingField(
          reader, "tosHash"
        ),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_LatestTosQuery.Terms_of_service) {
      writer.name("id")
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("publishedAt")
      // The nullable adapter matches the nullable field, so a null publishedAt can be written
      // instead of failing.
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.publishedAt)
      writer.name("tosHash")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.tosHash)
    }
  }
}
