package app.navigation.destinations

import android.os.Parcelable

/**
 * Parcelable so that any delete-account state can be stored in a SavedStateHandle.
 */
sealed interface DeleteAccountState : Parcelable
