/*
 * The state of the blueprint explore screen: loading, error or content.
 */
package app.blueprint2

import android.os.Parcelable

/**
 * Parcelable so the state can be kept in a SavedStateHandle; Loading wraps the last Content.
 */
sealed interface MediaEvent : Parcelable
