/*
 * Reads and writes the random-username query's JSON response. Data requires the getRandomUsername
 * object and passes it to GetRandomUsername, which holds an optional list of strings. toJson
 * mirrors this nesting key by key.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetRandomUsernameQuery
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object Android_GetRandomUsernameQuery_ResponseAdapter {
  object Data : Adapter<Android_GetRandomUsernameQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getRandomUsername")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetRandomUsernameQuery.Data {
      var _getRandomUsername: Android_GetRandomUsernameQuery.GetRandomUsername? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Adapters.obj is used here without a nullable wrapper, unlike the inner usernames
          // field, so this object is treated as required.
          0 -> _getRandomUsername = Adapters.obj(GetRandomUsername).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the getRandomUsername key is missing, the variable stays null and the call goes to
      // Assertions.missingField instead of building Data.
      return Android_GetRandomUsernameQuery.Data(
        getRandomUsername = _getRandomUsername ?: missingField(reader, "getRandomUsername")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_GetRandomUsernameQuery.Data
    ) {
      writer.name("getRandomUsername")
      Adapters.obj(GetRandomUsername).toJson(writer, customScalarAdapters, value.getRandomUsername)
    }
  }

  object GetRandomUsername : Adapter<Android_GetRandomUsernameQuery.GetRandomUsername> {
    val RESPONSE_NAMES: List<String> = listOf("usernames")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetRandomUsernameQuery.GetRandomUsername {
      var _usernames: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper sits outside the list, so the whole list may be null, but each
          // element still goes through the non-null StringAdapter.
          0 -> _usernames = Adapters.nullable(Adapters.list(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missing-field check here, so an absent usernames key and an explicit null both
      // produce usernames = null.
      return Android_GetRandomUsernameQuery.GetRandomUsername(
        usernames = _usernames
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_GetRandomUsernameQuery.GetRandomUsername
    ) {
      writer.name("usernames")
      Adapters.nullable(Adapters.list(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.usernames)
    }
  }
}
