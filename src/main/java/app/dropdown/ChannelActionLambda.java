/*
 * Two-argument function that dispatches on mode for a SelectionDisplayItem: mode 0 calls
 * SelectionDetailKt.TitleRow, and every other mode calls TagsRow. The second argument is cast to
 * Integer but its value is not used; index supplies the changed flags instead.
 */
package app.dropdown;

import app.parcel3.SelectionDisplayItem;

public final class ChannelActionLambda implements jw.f_2 {
    public final int mode;
    public final SelectionDisplayItem repository;
    public final int index;

    /**
     * The second argument lands in index and the third in mode, so ChannelActionLambda(item, 4, 0)
     * calls TitleRow with updateChangedFlags(5).
     */
    public ChannelActionLambda(SelectionDisplayItem db, int scopePrefix, int handleScoreClick) {
        this.mode = handleScoreClick;
        this.repository = db;
        this.index = scopePrefix;
    }

    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                SelectionDetailKt.TitleRow(this.repository, composer, changed);
                return kotlin.Unit.INSTANCE;
            case 1:
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                SelectionDetailKt.TagsRow(this.repository, composer, changed2);
                return kotlin.Unit.INSTANCE;
            default:
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                SelectionDetailKt.TagsRow(this.repository, composer, changed3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
