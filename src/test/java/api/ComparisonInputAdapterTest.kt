/*
 * Checks that a generated comparison input adapter writes the operators the way the server expects.
 */
package api

import ai.leonardo.core.data.graphql.type.AESTHETICS_TYPE_comparison_exp
import ai.leonardo.core.data.graphql.type.adapter.AESTHETICS_TYPE_comparison_exp_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.MapJsonWriter
import org.junit.Assert.assertEquals
import org.junit.Test

/** An absent operator is left out of the filter, and a present null is sent as an explicit null. */
class ComparisonInputAdapterTest {
  @Test
  fun writesOnlyPresentOperators() {
    val writer = MapJsonWriter()
    writer.beginObject()
    AESTHETICS_TYPE_comparison_exp_InputAdapter.toJson(writer, CustomScalarAdapters.Empty,
        AESTHETICS_TYPE_comparison_exp(_eq = Optional.present("CINEMATIC"), _is_null = Optional.present(null)))
    writer.endObject()
    assertEquals(mapOf("_eq" to "CINEMATIC", "_is_null" to null), writer.root())
  }
}
