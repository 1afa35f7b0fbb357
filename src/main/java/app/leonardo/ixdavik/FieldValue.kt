/*
 * The name the picker's loading state gives the content state it wraps.
 */
package app.leonardo.ixdavik

/** The content state that a [LoadingState] carries while uploads load: an [IxdaVikUiState]. */
typealias FieldValue = IxdaVikUiState
