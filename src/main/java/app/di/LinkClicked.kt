/*
 * The main screen's event for a tap on the terms of service link in the terms dialog.
 */
package app.di

/** The user tapped the terms of service link in the terms dialog (see [TermsLinkClickHandler]). */
class LinkClicked : MainViewModel.UiEvent
