/*
 * Pairs a popup delegate with its h_2 listener and a menu position; PopupLayoutListener walks
 * these holders and calls i on each popup.
 */
package ui.popup;

import ui.popup.h_2;

import app.delegate2.p0_2;

public final class PopupHolder {
  public final h_2 listener;
  public final p0_2 popup;
  public final int position;

  public PopupHolder(p0_2 delegate, h_2 presenterView, int menuPosition) {
    this.popup = delegate;
    this.listener = presenterView;
    this.position = menuPosition;
  }
}
