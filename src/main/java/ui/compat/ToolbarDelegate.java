/*
 * Holds toolbar content and a display-option bit mask, and pushes to the Toolbar only the parts
 * whose bits changed. setDisplayOptions computes the changed bits and stores the new mask. It then
 * updates the navigation icon, logo, title and custom view as needed, calling the two update
 * methods, which read the stored mask. toolbar must be set before any of these methods run.
 */
package ui.compat;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * Delegate of {@link Toolbar}
 */
public final class ToolbarDelegate implements ClearIconKt {
    public Toolbar toolbar;
    public int displayOptions;
    public Drawable logo;
    public Drawable logoDefault;
    public Drawable navigationIcon;
    public Drawable defaultNavigationIcon;
    public CharSequence title;
    public CharSequence subtitle;
    public View customView;

    public boolean logoSet;

    public int navigationDescriptionRes;
    public CharSequence navigationDescription;
    public Window.Callback windowCallback;

    /**
     * Option bits: 0x1 use logo, 0x2 show home, 0x4 home as up, 0x8 show title, 0x10 show custom view.
     */
    public final void setDisplayOptions(int options) {
        Toolbar tb = toolbar;

        final int oldOptions = displayOptions;
        // Example: old 0x0A and new 0x0C give diff 0x06, so the navigation icon and logo are
        // refreshed while title and custom view are left alone.
        final int diff = options ^ oldOptions;
        // The mask is stored before the helpers run because updateNavigationContentDescription and
        // updateLogo read the field, not the argument.
        displayOptions = options;

        if (diff != 0) {
            if ((diff & 4) != 0) {
                if ((options & 4) != 0) {
                    updateNavigationContentDescription();
                }

                if ((displayOptions & 4) != 0) {
                    tb.setNavigationIcon(navigationIcon != null ? navigationIcon : defaultNavigationIcon);
                } else {
                    tb.setNavigationIcon(null);
                }
            }

            if ((diff & 3) != 0) {
                updateLogo();
            }

            if ((diff & 8) != 0) {
                if ((options & 8) != 0) {
                    tb.setTitle(title);
                    tb.setSubtitle(subtitle);
                } else {
                    tb.setTitle(null);
                    tb.setSubtitle(null);
                }
            }

            // With no custom view set, toggling bit 0x10 has no effect on the toolbar.
            if ((diff & 0x10) != 0 && customView != null) {
                if ((options & 0x10) != 0) {
                    tb.addView(customView);
                } else {
                    tb.removeView(customView);
                }
            }
        }
    }

    /**
     * Uses the text description if set, otherwise the description resource.
     */
    public final void updateNavigationContentDescription() {
        final Toolbar tb = toolbar;

        if ((displayOptions & 4) != 0) {
            if (TextUtils.isEmpty(navigationDescription)) {
                tb.setNavigationContentDescription(navigationDescriptionRes);
            } else {
                tb.setNavigationContentDescription(navigationDescription);
            }
        }
    }

    public final void updateLogo() {
        Drawable newLogo = null;
        final int flags = displayOptions;

        // Without bit 0x2 the logo is cleared; with it, bit 0x1 prefers logo and falls back to
        // logoDefault.
        if ((flags & 2) != 0) {
            if ((flags & 1) != 0) {
                newLogo = logo != null ? logo : logoDefault;
            } else {
                newLogo = logoDefault;
            }
        }
        toolbar.setLogo(newLogo);
    }
}
