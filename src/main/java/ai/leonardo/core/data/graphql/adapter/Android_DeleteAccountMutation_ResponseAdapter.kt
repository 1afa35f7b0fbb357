/*
 * Maps the delete-account mutation's JSON response to and from Android_DeleteAccountMutation.Data
 * and its nested DeleteUser object. Data.fromJson reads the top-level "deleteUser" object and
 * hands it to the DeleteUser adapter, which reads the single "success" Boolean. toJson writes the
 * same two-level shape in the same order. Both adapters hold only their constant name lists, so
 * the singletons can be reused across calls.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteAccountMutation
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.missingField

object Android_DeleteAccountMutation_ResponseAdapter {
  object Data: a_2<Android_DeleteAccountMutation.Data> {
    /**
     * Each name's position in this list is the index the when branches match on, so "deleteUser"
     * is case 0. Reordering or adding names needs matching branch changes.
     */
    val RESPONSE_NAMES: List<String> = listOf("deleteUser")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2): Android_DeleteAccountMutation.Data {
      var _deleteUser: Android_DeleteAccountMutation.DeleteUser? = null

      while (true) {
        // The loop keeps reading while the reader reports index 0, and any other index ends it. A
        // repeated "deleteUser" key overwrites the earlier value.
        when (reader.F0(RESPONSE_NAMES)) {
          0 -> _deleteUser = c_2.c(DeleteUser, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // deleteUser is non-null in Data, so if the key never appeared, the reader and field name go
      // to b_2.B rather than null being passed.
      return Android_DeleteAccountMutation.Data(
        deleteUser = _deleteUser ?: missingField(reader, "deleteUser")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: m_2, value: Android_DeleteAccountMutation.Data) {
      writer.d0("deleteUser")
      c_2.c(DeleteUser, false).toJson(writer, customScalarAdapters, value.deleteUser)
    }
  }

  object DeleteUser: a_2<Android_DeleteAccountMutation.DeleteUser> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2): Android_DeleteAccountMutation.DeleteUser {
      var _success: Boolean? = null

      while (true) {
        // Same index scheme as in Data: case 0 is "success", the only entry in RESPONSE_NAMES.
        when (reader.F0(RESPONSE_NAMES)) {
          0 -> _success = c_2.d.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing "success" key goes through the same b_2.B fallback, since the constructor needs
      // a non-null Boolean.
      return Android_DeleteAccountMutation.DeleteUser(
        success = _success ?: missingField(reader, "success")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: m_2, value: Android_DeleteAccountMutation.DeleteUser) {
      writer.d0("success")
      c_2.d.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
