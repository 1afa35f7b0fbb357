/*
 * Adapts a presenter to Android's floating ActionMode: the menu is filled on create and on
 * prepare, the content rectangle comes from the presenter, and destroying the mode closes its
 * session.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import ui.geometry.FloatRect;

public final class ActionModeCallback extends ActionMode.Callback2 {

    public final ActionModePresenter presenter;

    public ActionModeCallback(ActionModePresenter actionModePresenter) {
        this.presenter = actionModePresenter;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        this.presenter.getClass();
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.presenter.fillMenu(menu);
        // Returning false when fillMenu added no items cancels creation of the action mode.
        return menu.size() > 0;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        this.presenter.session.close();
    }

    @Override
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        FloatRect bounds = (FloatRect) this.presenter.contentRectProvider.invoke();
        // Float bounds are rounded to the nearest pixel; a left edge of 10.5 becomes 11 and 10.4
        // becomes 10.
        rect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.presenter.fillMenu(menu);
    }
}
