/*
 * Mutable pair holding arbitrary data with an e1_2 store reference.
 */
package app.ui4;

import androidx.lifecycle.e1_2;

public final class ViewState {
    public Object data;
    public e1_2 store;
}
