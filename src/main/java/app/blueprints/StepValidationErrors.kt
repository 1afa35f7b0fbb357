/*
 * The editor's stateless validation errors as values: the blueprint reducer's interceptors hand
 * them to InvalidStepError and InvalidActionError by name, while the editor declares them as Java
 * classes with a shared INSTANCE.
 */
package app.blueprints

import app.editor.ValidationError

/** The current step index points at no step. */
val InvalidStepIndexError: ValidationError get() = app.editor.InvalidStepIndex.INSTANCE

/** The current step is not of the type the action expects. */
val InvalidStepTypeError: ValidationError get() = app.editor.InvalidStepType.INSTANCE

/** The flow cannot move past the current step (it is the last one). */
val CantGoForwardError: ValidationError get() = app.editor.CantGoForward.INSTANCE

/** The flow cannot move back from the first step. */
val CantGoBackError: ValidationError get() = app.editor.CantGoBack.INSTANCE
