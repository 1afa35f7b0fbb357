/*
 * One of the shrunk build's merged helper classes: an instance carries only the integer kind its
 * builder chose, and the class's static outlines (option lists, field configuration, brushes)
 * are shared by unrelated callers. Here stands what the program's start uses: the DI graph builds
 * it with kind 27 for the main view model and the user-state reducer.
 */
package io.sentry.hints

/**
 * Merged helper chosen by [kind] at construction (27: the main screen's state hint, 19: the
 * option adapter of the contrast field). The static outlines other callers name are not here yet.
 */
class j_2(@JvmField val kind: Int)
