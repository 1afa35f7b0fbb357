/*
 * Focus event whose only payload is a DisplayVariation.
 */
package app.generation5

data class DeleteDialogConfirmed(val variation: DisplayVariation) : FocusEvent
