/*
 * The state of the blueprint generations screen: loading, empty, error or content.
 */
package actions

import android.os.Parcelable

/**
 * Parcelable so the view model can keep the current state in its SavedStateHandle.
 */
sealed interface ExecutionUiState : Parcelable
