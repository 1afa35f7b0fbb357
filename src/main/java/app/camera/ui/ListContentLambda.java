/*
 * Re-invokes a chip row composable with a captured title, item list, enabled flag, click callback
 * and changed flags. The constructor used fixes the kind. The one taking the List first sets kind
 * 1 and renders ComposeHelperKt.OptionChipRow. The one taking the boolean first sets kind 0 and
 * renders VideoDimensionsChipRow.
 */
package app.camera.ui;

import app.lazy.UnitValue;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import helpers.ComposeHelperKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {


    public final int kind;

    public final List items;

    public final String title;

    public final boolean enabled;

    public final Function1 onClick;

    public final int flags;

    /**
     * Always produces kind 1, the OptionChipRow path.
     */
    public ListContentLambda(List list, String str, boolean z, Function1 function1, int i) {
        this.kind = 1;
        this.items = list;
        this.title = str;
        this.enabled = z;
        this.onClick = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Sets the force bit on the captured flags before updateChangedFlags; for example,
                // flags 8 become 9.
                int iK = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                VideoSettingsComposeKt.VideoDimensionsChipRow(iK, title, items, onClick, (Composer) obj, enabled);
                return UnitValue.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int iK2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ComposeHelperKt.OptionChipRow(iK2, title, items, onClick, (Composer) obj, enabled);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Always produces kind 0, the VideoDimensionsChipRow path.
     */
    public ListContentLambda( boolean z, List list, String str, Function1 function1, int i) {
        this.kind = 0;
        this.enabled = z;
        this.items = list;
        this.title = str;
        this.onClick = function1;
        this.flags = i;
    }
}
