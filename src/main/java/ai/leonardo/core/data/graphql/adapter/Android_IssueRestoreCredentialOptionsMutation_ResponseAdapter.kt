/*
 * Converts the JSON response of the restore-credential-options mutation to and from typed objects,
 * with one adapter per nested object. Data reads its single field by handing it to
 * IssueRestoreCredentialOptions, which reads the creationOptionsJson string. toJson takes the same
 * path in reverse, naming each field before passing its value to the child adapter. Each reader
 * fills a local per field in a loop keyed on the field's position in RESPONSE_NAMES and builds the
 * result only after the loop ends.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_IssueRestoreCredentialOptionsMutation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object Android_IssueRestoreCredentialOptionsMutation_ResponseAdapter {
  object Data : Adapter<Android_IssueRestoreCredentialOptionsMutation.Data> {
    /**
     * Each name's index here is its branch number in fromJson, so reordering this list means
     * renumbering the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("issueRestoreCredentialOptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_IssueRestoreCredentialOptionsMutation.Data {
      var issueRestoreCredentialOptions: Android_IssueRestoreCredentialOptionsMutation.IssueRestoreCredentialOptions? = null
      // Any selectName result other than 0 ends the loop, and a key that comes back a second time
      // is read again and overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> issueRestoreCredentialOptions = Adapters.obj(IssueRestoreCredentialOptions, false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // If the key never appeared, the local is still null and missingField is called with the
      // field name instead of building Data.
      return Android_IssueRestoreCredentialOptionsMutation.Data(
        issueRestoreCredentialOptions = issueRestoreCredentialOptions ?: missingField(
          reader, "issueRestoreCredentialOptions"
        ),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_IssueRestoreCredentialOptionsMutation.Data) {
      writer.name("issueRestoreCredentialOptions")
      Adapters.obj(IssueRestoreCredentialOptions, false).toJson(writer, customScalarAdapters, value.issueRestoreCredentialOptions)
    }
  }

  object IssueRestoreCredentialOptions : Adapter<Android_IssueRestoreCredentialOptionsMutation.IssueRestoreCredentialOptions> {
    val RESPONSE_NAMES: List<String> = listOf("creationOptionsJson")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_IssueRestoreCredentialOptionsMutation.IssueRestoreCredentialOptions {
      var creationOptionsJson: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The !! turns a JSON null into a NullPointerException, so the string must be non-null,
          // not just present.
          0 -> creationOptionsJson = reader.nextString()!!
          else -> break@loop
        }
      }

      return Android_IssueRestoreCredentialOptionsMutation.IssueRestoreCredentialOptions(
        creationOptionsJson = creationOptionsJson ?: missingField(
          reader, "creationOptionsJson"
        ),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_IssueRestoreCredentialOptionsMutation.IssueRestoreCredentialOptions) {
      writer.name("creationOptionsJson")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.creationOptionsJson)
    }
  }
}
