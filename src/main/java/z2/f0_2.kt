/*
 * The minified name under which lowered screens name the snackbar avoid zone they read from the
 * z2.y_2.c local and hand to Modifier.snackbarAvoidZone (s2.n_2.R): the design system's
 * SelectionState, whose one state holds the bounds a snackbar keeps clear of.
 */
package z2

/** The snackbar avoid zone (app.designsystem.state.SelectionState) under its minified name. */
typealias f0_2 = app.designsystem.state.SelectionState
