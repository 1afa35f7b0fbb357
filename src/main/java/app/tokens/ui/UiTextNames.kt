/*
 * The UI text names that the token and dialog code imports from this package: they are the types of
 * app.ui3, whose UiText holds every variant and both ways of resolving (toText/resolve,
 * toComposeText/resolveComposable). The first commit's forms of these classes stay in the tree, listed
 * as copies in build-support/out-of-build.txt.
 */
package app.tokens.ui

/** Text shown in the UI; see [app.ui3.UiText]. */
typealias UiText = app.ui3.UiText

/**
 * Literal text, returned as is with no resource lookup.
 */
typealias Text = app.ui3.Text

/**
 * Nested UiText args are resolved before formatting. With no args the raw string is returned.
 */
typealias Resource = app.ui3.Resource

/** The string-resource text under the name some screens import it by. */
typealias ResourceText = app.ui3.Resource

/**
 * Each part is resolved and then joined with joiner. An empty list gives an empty string.
 */
typealias MultipleStrings = app.ui3.MultipleStrings

