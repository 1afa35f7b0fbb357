/*
 * Action that changes no field: the state only passes through the handler's normalization step.
 */
package app.omni.ui

import app.util3.ComposeHelpers

/** Runs the normalization alone, leaving every field as it is. */
internal data object NoOp : ComposeHelpers(21)
