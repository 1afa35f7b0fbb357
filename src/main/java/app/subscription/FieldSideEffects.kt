/*
 * The common base of the subscription screen's navigation side effects (close, open the store's
 * subscription settings, open the generate screen, open a link): each runs on the NavController
 * that the screen's navigation host hands it, through NavigationViewModel.navigate.
 */
package app.subscription

import app.navigation.EventListener

/** A navigation side effect of the subscription screen; [onEvent] performs it on the NavController. */
abstract class FieldSideEffects : EventListener
