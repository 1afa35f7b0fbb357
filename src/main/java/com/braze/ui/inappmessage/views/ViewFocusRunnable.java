/*
 * Runnable bound to one View. Selector 0 hands the view to InAppMessageImmersiveBaseView.c, and
 * any other selector asks the input method service to show the soft keyboard for it.
 */
package com.braze.ui.inappmessage.views;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewFocusRunnable implements Runnable {
    public final int selector;
    public final View view;

    public ViewFocusRunnable(View view, int i) {
        this.selector = i;
        this.view = view;
    }

    @Override 
    public final void run() {
        switch (this.selector) {
            case 0:
                InAppMessageImmersiveBaseView.c(this.view);
                break;
            default:
                View view = this.view;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                break;
        }
    }
}
