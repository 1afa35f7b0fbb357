/*
 * On each global layout pass, checks one of two owners chosen by kind: an e_2 holding a list of
 * PopupHolder entries, or a q_2 with a single delegate. If the checks pass, it dismisses the owner
 * when the anchor view is null or not shown, and otherwise calls i on each delegate.
 */
package ui.popup;

import android.view.View;
import android.view.ViewTreeObserver;

import ui.popup.e_2;
import ui.popup.j_2;
import ui.popup.q_2;

import app.delegate2.m0_2;

/** Keeps a shown popup in step with layout changes of its anchor view. */
public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final int kind;
  public final j_2 owner;

  public PopupLayoutListener(j_2 popup, int kind) {
    this.kind = kind;
    this.owner = popup;
  }

  @Override
  public final void onGlobalLayout() {
    switch (this.kind) {
      case 0:
        e_2 listPopupWindow = (e_2) this.owner;
        // Does nothing unless a() is true and h has at least one holder, and also stops when the
        // first holder's popup has u set.
        if (!(listPopupWindow.a() && (listPopupWindow.h.size() > 0))
                || ((PopupHolder) listPopupWindow.h.get(0)).popup.u) {
          return;
        }
        View anchorView = listPopupWindow.o;
        // A hidden or detached anchor closes the popup; otherwise every window is shown again.
        if (anchorView == null || !anchorView.isShown()) {
          listPopupWindow.dismiss();
        } else {
          for (Object popupHolder : listPopupWindow.h) {
            ((PopupHolder) popupHolder).popup.i();
          }
        }
        return;
      default:
        q_2 popupMenu = (q_2) this.owner;
        // Mirrors the first branch for a single delegate: it stops when a() is false or h.u is
        // set.
        if (!popupMenu.a() || popupMenu.h.u) {
          return;
        }
        View anchorView2 = popupMenu.m;
        if (anchorView2 == null || !anchorView2.isShown()) {
          popupMenu.dismiss();
        } else {
          m0_2 delegate = popupMenu.h;
          delegate.i();
        }
        return;
    }
  }
}
