/*
 * The comparator that orders a generation group's images newest first, as the generation mapper
 * sorts them: kind 27 of the merged SortComparator, moved into a class of its own.
 */
package garvinia

import app.generation3.Generation
import tls.adapter.ComparatorUtils
import java.util.Comparator

/**
 * Orders [Generation]s by createdAt, newest first (the second argument's date is passed first).
 * Formerly kind 27 of [SortComparator].
 */
class GenerationsNewestFirst : Comparator<Any> {

    override fun compare(one: Any, two: Any): Int {
        return ComparatorUtils.compare((two as Generation).createdAt, (one as Generation).createdAt)
    }
}
