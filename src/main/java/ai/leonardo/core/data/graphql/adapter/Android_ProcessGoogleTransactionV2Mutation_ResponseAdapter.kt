/*
 * Maps the response of the Google transaction V2 mutation to and from typed objects using two
 * nested adapters. Data holds an optional ProcessGoogleTransactionV2, which holds just a status.
 * Both fromJson methods loop on reader.F0(RESPONSE_NAMES), fill a local variable on branch 0 and
 * leave on any other result, then build the object. status is required and throws missingField
 * when never set, while the outer field may stay null.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_ProcessGoogleTransactionV2Mutation
import ai.leonardo.core.data.graphql.type.GoogleTransactionStatus
import ai.leonardo.core.data.graphql.type.adapter.GoogleTransactionStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

public object Android_ProcessGoogleTransactionV2Mutation_ResponseAdapter {
  public object Data : a_2<Android_ProcessGoogleTransactionV2Mutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("processGoogleTransactionV2")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: m_2):
        Android_ProcessGoogleTransactionV2Mutation.Data {
      var _processGoogleTransactionV2: Android_ProcessGoogleTransactionV2Mutation.ProcessGoogleTransactionV2? = null
      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          // The result is cast to a nullable type, so Data is built even when
          // processGoogleTransactionV2 is null or never read.
          0 -> _processGoogleTransactionV2 =
              c_2.b(c_2.c(ProcessGoogleTransactionV2,
             false)).fromJson(reader, customScalarAdapters) as
              Android_ProcessGoogleTransactionV2Mutation.ProcessGoogleTransactionV2?
          else -> break
        }
      }
      return Android_ProcessGoogleTransactionV2Mutation.Data(
        processGoogleTransactionV2 = _processGoogleTransactionV2
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      `value`: Android_ProcessGoogleTransactionV2Mutation.Data,
    ) {
      writer.d0("processGoogleTransactionV2")
      c_2.b(c_2.c(ProcessGoogleTransactionV2,
          false)).toJson(writer, customScalarAdapters,
          value.processGoogleTransactionV2)
    }
  }

  public object ProcessGoogleTransactionV2 :
      a_2<Android_ProcessGoogleTransactionV2Mutation.ProcessGoogleTransactionV2> {
    public val RESPONSE_NAMES: List<String> = listOf("status")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: m_2):
        Android_ProcessGoogleTransactionV2Mutation.ProcessGoogleTransactionV2 {
      var _status: GoogleTransactionStatus? = null
      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          0 -> _status = GoogleTransactionStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // For example, an object with no status key ends the loop with _status still null, so
      // missingField for status is thrown instead of returning an object.
      return Android_ProcessGoogleTransactionV2Mutation.ProcessGoogleTransactionV2(
        status = _status ?: throw missingField(reader, "status")
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      `value`: Android_ProcessGoogleTransactionV2Mutation.ProcessGoogleTransactionV2,
    ) {
      // Writes the single status field through the same enum adapter used for reading.
      writer.d0("status")
      GoogleTransactionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
