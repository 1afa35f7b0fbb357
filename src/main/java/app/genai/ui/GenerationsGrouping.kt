/*
 * Fetches a user's generations and files them into day buckets, merged into those already shown.
 */
package app.genai.ui

import app.generation3.GenerationGroup
import java.time.LocalDate

/**
 * Groups generations by the day they were made. By default the fetched groups are merged into
 * [generations] (the screen header: fetchGenerations merges repository results into the date
 * buckets); with [append] false the result holds only what was fetched.
 */
interface GenerationsGrouping {
    /**
     * Fetches generations ([type] selects the cursor rule: 0 fetches without one) and returns the
     * buckets, newest day first.
     */
    suspend fun groupByDate(
        generations: Map<LocalDate, Set<GenerationGroup>>,
        type: Int? = null,
        append: Boolean = true,
    ): Map<LocalDate, Set<GenerationGroup>>
}
