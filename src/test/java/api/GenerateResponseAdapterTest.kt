/*
 * Checks that a recovered response adapter reads the server's JSON into its models and writes them back.
 */
package api

import ai.leonardo.core.data.graphql.Android_GenerateMutation
import ai.leonardo.core.data.graphql.adapter.Android_GenerateMutation_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.exception.ApolloException
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The generate mutation's response, read through the adapter's short (R8) member names and ApolloAdapters. */
class GenerateResponseAdapterTest {
  private fun read(json: String): Android_GenerateMutation.Data {
    // The response adapter of Data reads the fields of the object that the caller opened.
    val reader = Buffer().writeUtf8(json).jsonReader()
    reader.beginObject()
    return Android_GenerateMutation_ResponseAdapter.Data.fromJson(reader, CustomScalarAdapters.Empty).also { reader.endObject() }
  }

  @Test
  fun readsFieldsInAnyOrderAndSkipsUnknownOnes() {
    val data = read("""{"generate":{"apiCreditCost":7,"extra":true,"generationId":"g1"}}""")
    assertEquals(Android_GenerateMutation.Generate(generationId = "g1", apiCreditCost = 7), data.generate)
  }

  @Test
  fun aMissingRequiredFieldFails() {
    assertThrows(ApolloException::class.java) { read("""{"generate":{"apiCreditCost":null}}""") }
  }

  @Test
  fun writesWhatItReads() {
    val writer = MapJsonWriter()
    writer.beginObject()
    Android_GenerateMutation_ResponseAdapter.Data.toJson(writer, CustomScalarAdapters.Empty, read("""{"generate":{"generationId":"g2"}}"""))
    writer.endObject()
    assertEquals(mapOf("generate" to mapOf("generationId" to "g2", "apiCreditCost" to null)), writer.root())
  }
}
