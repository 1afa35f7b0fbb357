/*
 * Converts the JSON reply of the process-transaction mutation to and from Data and its nested
 * ProcessGoogleTransaction. Each fromJson loops on selectName against its RESPONSE_NAMES list and
 * stores a field when index 0 comes back. It stops on any other result. Each toJson writes the
 * same field. Data hands the nested object to ProcessGoogleTransaction, wrapped in nullable and
 * obj adapters.
 */
package ai.leonardo.core.data.graphql.adapter

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.Android_ProcessGoogleTransactionMutation

/**
 * @see Android_ProcessGoogleTransactionMutation
 */
object Android_ProcessGoogleTransactionMutation_ResponseAdapter {

  object Data : Adapter<Android_ProcessGoogleTransactionMutation.Data> {
    /**
     * selectName returns positions in this list, so 0 means processGoogleTransaction. Adding a
     * field needs a matching branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("processGoogleTransaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_ProcessGoogleTransactionMutation.Data {
      // Stays null if the field never appears, which Data accepts because its field is nullable.
      var _processGoogleTransaction: Android_ProcessGoogleTransactionMutation.ProcessGoogleTransaction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper turns a JSON null into null before the nested adapter is reached.
          0 -> _processGoogleTransaction = Adapters.nullable(Adapters.obj(ProcessGoogleTransaction, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_ProcessGoogleTransactionMutation.Data(
        processGoogleTransaction = _processGoogleTransaction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_ProcessGoogleTransactionMutation.Data
    ) {
      // Writes the name first, then the nested object or a JSON null through the nullable wrapper.
      writer.name("processGoogleTransaction")
      Adapters.nullable(Adapters.obj(ProcessGoogleTransaction, false)).toJson(writer, customScalarAdapters, value.processGoogleTransaction)

    }
  }

  object ProcessGoogleTransaction : Adapter<Android_ProcessGoogleTransactionMutation.ProcessGoogleTransaction> {
    /**
     * Index 0 from selectName maps to success.
     */
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_ProcessGoogleTransactionMutation.ProcessGoogleTransaction {
      // Starts null, and the !! below throws if success never arrives, enforcing the non-null
      // Boolean.
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the result only after the loop ends, so a missing success fails here and not inside
      // the loop.
      return Android_ProcessGoogleTransactionMutation.ProcessGoogleTransaction(
        success = _success!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_ProcessGoogleTransactionMutation.ProcessGoogleTransaction
    ) {
      // Mirrors fromJson, writing the single success field as a JSON boolean.
      writer.name("success")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.success)

    }
  }
}
