/*
 * The two validation errors of the blueprint steps that the editor's set of errors
 * (app.editor.ValidationError and its cases) lacks: a required input left empty, and a run
 * asked to execute before its last step. The step validator (app.text.validateField,
 * validateIfPresent) answers them; the step screens turn the first into their "choose an image",
 * "choose a video" or "enter some text" message.
 */
package app.blueprints

import app.editor.ValidationError

/** A required input of the current step (a text, an image, a video or a preset) has no value. */
data object RequiredValueMissing : ValidationError()

/**
 * The run was asked to execute while it is not on its last step (the counterpart of
 * app.editor.CantGoForward, which refuses moving on from the last step).
 */
data object NotOnLastStep : ValidationError()
