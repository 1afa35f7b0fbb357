/*
 * Abstract base for image picker states; it adds nothing to EventListener.
 */
package app.imagepicker;

import app.navigation.EventListener;

public abstract class UiState
  implements EventListener
{}
