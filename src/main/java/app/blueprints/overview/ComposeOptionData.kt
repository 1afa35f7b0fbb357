/*
 * The token cost shown on the blueprint overview: a regular price or a discounted one.
 */
package app.blueprints.overview

import android.os.Parcelable

/**
 * Parcelable because it is part of the overview state kept in a SavedStateHandle.
 */
sealed interface ComposeOptionData : Parcelable
