/*
 * Base of the norvevel sheet's navigation actions (close the sheet, open an image, open the
 * plans): each is an EventListener that NavigationViewModel.navigate queues and that performs its
 * own navigation on the controller the screen hands it.
 */
package app.generator

import app.navigation.EventListener

/** One navigation action of the norvevel sheet; onEvent performs it on the screen's controller. */
abstract class NavAction : EventListener
