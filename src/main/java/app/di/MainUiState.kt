/*
 * The main activity's UI state, kept by MainViewModel under the saved-state key "main-ui-state":
 * uninitialised, loading the profile, or content.
 */
package app.di

import app.navigation.StateParcelable

/**
 * Parcelable state of the main screen; each state is one of the app.di implementations
 * (UnInitialisedState, ProfileLoadingState, Content).
 */
interface MainUiState : StateParcelable
