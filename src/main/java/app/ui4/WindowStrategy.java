/*
 * Abstract window strategy: subclasses must implement applyWindow, and attachWindow does nothing
 * unless overridden.
 */
package app.ui4;

import android.view.View;
import android.view.Window;

public abstract class WindowStrategy {
    public abstract void applyWindow(InsetsHolder primaryInsets, InsetsHolder secondaryInsets, Window window, View view, boolean primaryFlag, boolean secondaryFlag);

    public void attachWindow(Window window) {
    }
}
