package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetAccountDeletionRequestQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object Android_GetAccountDeletionRequestQuery_ResponseAdapter {
  object Data : Adapter<Android_GetAccountDeletionRequestQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getAccountDeletionRequest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetAccountDeletionRequestQuery.Data {
      var _getAccountDeletionRequest: Android_GetAccountDeletionRequestQuery.GetAccountDeletionRequest? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getAccountDeletionRequest = GetAccountDeletionRequest.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetAccountDeletionRequestQuery.Data(
        getAccountDeletionRequest = _getAccountDeletionRequest ?: missingField(reader, "getAccountDeletionRequest")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetAccountDeletionRequestQuery.Data) {
      writer.name("getAccountDeletionRequest")
      GetAccountDeletionRequest.obj(false).toJson(writer, customScalarAdapters, value.getAccountDeletionRequest)
    }
  }

  object GetAccountDeletionRequest : Adapter<Android_GetAccountDeletionRequestQuery.GetAccountDeletionRequest> {
    val RESPONSE_NAMES: List<String> = listOf("requestedAt", "initiateAt", "isGracePeriodWaived")

    /**
     * Only isGracePeriodWaived has a b_2.B fallback. requestedAt and initiateAt stay null when
     * absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetAccountDeletionRequestQuery.GetAccountDeletionRequest {
      var _requestedAt: String? = null
      var _initiateAt: String? = null
      var _isGracePeriodWaived: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _requestedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _initiateAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The boolean is read straight from the reader, while both timestamps go through NullableStringAdapter.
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
     * All three keys are written on every call, in the same order as RESPONSE_NAMES, whatever
     * their values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetAccountDeletionRequestQuery.GetAccountDeletionRequest) {
      writer.name("requestedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.requestedAt)

      writer.name("initiateAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.initiateAt)

      writer.name("isGracePeriodWaived")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isGracePeriodWaived)
    }
  }
}
