/*
 * Checks the order the generation mapper gives a group's images: newest first by creation time.
 */
package gen

import android.app.Application
import app.generation3.Generation
import app.generation3.GenerationDetails
import app.generation3.Pending
import garvinia.GenerationsNewestFirst
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDateTime
import java.time.ZonedDateTime

/** [GenerationsNewestFirst] (formerly kind 27 of garvinia.SortComparator). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GenerationsNewestFirstTest {

    /**
     * Both images share these details, so the order can rest only on their ids and creation times.
     */
    private val details = GenerationDetails(
        "group", 2, Pending, ZonedDateTime.now(), "a prompt", 512, 512, null, null, false, false,
        null, null, false, false, null, null, null, null, null, null, null, null, false, false, false,
        null, null, null, null, null, null, null, false, emptyList(), null, null, null, emptyList(),
        null, null, null, null, null, null, null, emptySet(), null, null,
    )

    /**
     * This builds a Generation whose only varying inputs are its id, which also forms the URL, and
     * its creation time.
     */
    private fun image(id: String, createdAt: LocalDateTime) = Generation(
        id, "https://example.invalid/$id.png", null, createdAt, false, details, emptyList(), null,
        null, null, false, emptyList(), false,
    )

    @Test
    fun imagesAreOrderedNewestFirst() {
        // The two creation times are exactly one day apart, at the same hour.
        val older = image("older", LocalDateTime.of(2024, 1, 1, 10, 0))
        val newer = image("newer", LocalDateTime.of(2024, 1, 2, 10, 0))

        // The list goes in oldest first, so the expected order results only if the comparator puts
        // later times ahead of earlier ones.
        val sorted = listOf(older, newer).sortedWith(GenerationsNewestFirst())

        // Comparing ids gives a readable failure message showing the order that was produced.
        assertEquals(listOf("newer", "older"), sorted.map { it.id })
    }
}
