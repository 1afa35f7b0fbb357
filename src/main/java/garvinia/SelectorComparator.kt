/*
 * The name the blueprint generations view model gives the shared sort comparator: its 11 orders
 * execution groups newest first and its 12 orders day entries newest first, as SortComparator does.
 */
package garvinia

/** [SortComparator] under the name the blueprint generations view model imports. */
typealias SelectorComparator = SortComparator
