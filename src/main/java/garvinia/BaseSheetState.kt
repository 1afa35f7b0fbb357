/*
 * The base of the generation detail screen's navigation actions that open another screen or sheet
 * themselves in onEvent (sign in, the Norvevel sheet).
 */
package garvinia

import app.navigation.EventListener

/** A navigation action of the generation detail screen that navigates in [onEvent]. */
abstract class BaseSheetState : EventListener
