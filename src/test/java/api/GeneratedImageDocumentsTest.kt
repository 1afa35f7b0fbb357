/*
 * Checks that the documents carrying the shared generated-image fragment ask the server for the
 * fields its adapter reads.
 */
package api

import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery
import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery_UnauthenticatedQuery
import ai.leonardo.core.data.graphql.Android_FetchUserGeneratedImagesQuery
import ai.leonardo.core.data.graphql.Android_GeneratedImageQuery
import ai.leonardo.core.data.graphql.Android_GeneratedImageQuery_UnauthenticatedQuery
import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery
import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery
import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_UnauthenticatedImpl_ResponseAdapter.Upscale_detail
import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_UnauthenticatedImpl_ResponseAdapter.Variation
import org.junit.Assert.assertEquals
import org.junit.Test

/** GeneratedImageFragment_Unauthenticated as each operation sends it. */
class GeneratedImageDocumentsTest {
  /**
   * Each operation document must ask, within its copy of the fragment, for every response name the
   * Variation and Upscale_detail adapters read.
   */
  @Test
  fun everyDocumentAsksForEachVariationFieldTheAdapterReads() {
    val documents = listOf(
      Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery.OPERATION_DOCUMENT,
      Android_RelatedGeneratedImagesQuery.OPERATION_DOCUMENT,
      Android_GeneratedImageQuery_UnauthenticatedQuery.OPERATION_DOCUMENT,
      Android_GeneratedImageQuery.OPERATION_DOCUMENT,
      Android_FeaturedCreationsQuery_UnauthenticatedQuery.OPERATION_DOCUMENT,
      Android_FeaturedCreationsQuery.OPERATION_DOCUMENT,
      Android_FetchUserGeneratedImagesQuery.OPERATION_DOCUMENT,
    )
    // Only membership is checked, so a name the two adapters share does no harm.
    val read = Variation.RESPONSE_NAMES + Upscale_detail.RESPONSE_NAMES
    for (document in documents) {
      // Cuts from the fragment's header up to the next " fragment ", so later fragments' fields
      // don't count; without the header, substringAfter keeps the whole document.
      val fragment = document.substringAfter("fragment GeneratedImageFragment_Unauthenticated on").substringBefore(" fragment ")
      // Any word counts as asked, type names included, so this proves the word appears, not that
      // it is a selected field.
      val asked = Regex("\\w+").findAll(fragment).map { it.value }.toSet()
      // The message is the document's text before its first parenthesis, which names the
      // operation; on failure the list shows the missing names.
      assertEquals(document.substringBefore("("), emptyList<String>(), read.filter { it !in asked })
    }
  }
}
