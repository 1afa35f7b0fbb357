/*
 * The model-matrix error under the name the generation config loaders import it by
 * (app.status.ModelMatrixError): the project's error class in app.errors2.
 */
package app.status

/** A model-matrix failure with its description and cause: [app.errors2.ModelMatrixError]. */
typealias ModelMatrixError = app.errors2.ModelMatrixError
