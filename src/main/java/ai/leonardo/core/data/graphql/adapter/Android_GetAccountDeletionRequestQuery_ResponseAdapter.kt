/*
 * Converts the account deletion request query response between JSON and its model types. Data
 * reads the single "getAccountDeletionRequest" object through the GetAccountDeletionRequest
 * adapter, which fills the three deletion fields. On reading, each field is stored by the index
 * reader.F0 yields against RESPONSE_NAMES until some other value ends the loop. On writing, the
 * fields go out in the RESPONSE_NAMES order.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetAccountDeletionRequestQuery
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.missingField

object Android_GetAccountDeletionRequestQuery_ResponseAdapter {
  object Data : a_2<Android_GetAccountDeletionRequestQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getAccountDeletionRequest")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2): Android_GetAccountDeletionRequestQuery.Data {
      var _getAccountDeletionRequest: Android_GetAccountDeletionRequestQuery.GetAccountDeletionRequest? = null
      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          0 -> _getAccountDeletionRequest = c_2.c(GetAccountDeletionRequest, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the getAccountDeletionRequest key is missing, reading fails here through missingField,
      // because the object is not optional in Data.
      return Android_GetAccountDeletionRequestQuery.Data(
        getAccountDeletionRequest = _getAccountDeletionRequest ?: missingField(reader, "getAccountDeletionRequest")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: m_2, value: Android_GetAccountDeletionRequestQuery.Data) {
      writer.d0("getAccountDeletionRequest")
      c_2.c(GetAccountDeletionRequest, false).toJson(writer, customScalarAdapters, value.getAccountDeletionRequest)
    }
  }

  object GetAccountDeletionRequest : a_2<Android_GetAccountDeletionRequestQuery.GetAccountDeletionRequest> {
    val RESPONSE_NAMES: List<String> = listOf("requestedAt", "initiateAt", "isGracePeriodWaived")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_GetAccountDeletionRequestQuery.GetAccountDeletionRequest {
      // requestedAt and initiateAt stay nullable to the end, so an absent key gives null in the
      // model rather than a missingField failure, unlike isGracePeriodWaived.
      var _requestedAt: String? = null
      var _initiateAt: String? = null
      var _isGracePeriodWaived: Boolean? = null
      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          0 -> _requestedAt = c_2.f.fromJson(reader, customScalarAdapters)
          1 -> _initiateAt = c_2.f.fromJson(reader, customScalarAdapters)
          // This value is read directly from the reader with no c_2 wrapper, while toJson writes
          // it back through c_2.d.
          2 -> _isGracePeriodWaived = reader.nextBoolean()
          else -> break
        }
      }
      return Android_GetAccountDeletionRequestQuery.GetAccountDeletionRequest(
        requestedAt = _requestedAt,
        initiateAt = _initiateAt,
        isGracePeriodWaived = _isGracePeriodWaived ?: missingField(reader, "isGracePeriodWaived")
      )
    }

    /**
     * All three keys are written even when requestedAt or initiateAt is null, and the null value
     * is handed to c_2.f.
     */
    override fun toJson(writer: g_2, customScalarAdapters: m_2, value: Android_GetAccountDeletionRequestQuery.GetAccountDeletionRequest) {
      writer.d0("requestedAt")
      c_2.f.toJson(writer, customScalarAdapters, value.requestedAt)

      writer.d0("initiateAt")
      c_2.f.toJson(writer, customScalarAdapters, value.initiateAt)

      writer.d0("isGracePeriodWaived")
      c_2.d.toJson(writer, customScalarAdapters, value.isGracePeriodWaived)
    }
  }
}
