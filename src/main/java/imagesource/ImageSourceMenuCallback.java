/*
 * Stores the arguments of one of two composable calls and replays that call when invoked with a
 * Composer. classId is fixed by the constructor used: 0 calls ImageSourceMenu and 1 calls MenuItem
 * on a MenuScope. The Object fields are shared by both layouts and are cast back to whatever that
 * constructor stored. In the classId 1 case, the field names therefore say nothing about what the
 * fields hold.
 */
package imagesource;

import app.events.SharedEventSource;

import app.data.remote.MenuScope;
import app.data.remote.MenuStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import n9.ComposerHelpers;

import kotlin.Unit;

import yb.MenuPadding;

import androidx.compose.ui.Modifier;

public final class ImageSourceMenuCallback implements Function2 {
    public final Object $endPadding;
    public final Object $label;
    public final Object $onImageSourceSelected;
    public final Object $selectedSource;
    public final int $changed;
    public final int $$default;
    public final int classId;
    public final boolean $showMenu;
    public final long $topPadding;

    /**
     * classId 0 layout: the fields hold ImageSourceMenu's arguments in the order that call takes
     * them.
     */
    public ImageSourceMenuCallback(boolean showMenu, ImageSourceState selectedSource, Function0 onImageSourceSelected, String label, MenuPadding endPadding, long topPadding, int changed, int defaults) {
        this.classId = 0;
        this.$showMenu = showMenu;
        this.$selectedSource = selectedSource;
        this.$onImageSourceSelected = onImageSourceSelected;
        this.$label = label;
        this.$endPadding = endPadding;
        this.$topPadding = topPadding;
        this.$changed = changed;
        this.$$default = defaults;
    }

    /**
     * classId 1 layout: $selectedSource holds the MenuScope, $onImageSourceSelected the
     * SharedEventSource, $label the Modifier and $endPadding the MenuStyle.
     */
    public ImageSourceMenuCallback(MenuScope menuScope, SharedEventSource eventSource, Modifier modifier, MenuStyle menuStyle, boolean showMenu, long topPadding, int changed, int defaults) {
        this.classId = 1;
        this.$selectedSource = menuScope;
        this.$onImageSourceSelected = eventSource;
        this.$label = modifier;
        this.$endPadding = menuStyle;
        this.$showMenu = showMenu;
        this.$topPadding = topPadding;
        this.$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In both cases the int argument is unboxed but not used; the stored $changed is used in
        // its place.
        switch (this.classId) {
            case 0:
                boolean z = this.$showMenu;
                ImageSourceState imagesourcestate = (ImageSourceState) this.$selectedSource;
                Function0 function0 = (Function0) this.$onImageSourceSelected;
                String str = (String) this.$label;
                MenuPadding menuPadding = (MenuPadding) this.$endPadding;
                long j = this.$topPadding;
                ((Integer) obj2).intValue();
                // $changed | 1 sets the lowest bit before updateChangedFlags, while $$default is
                // passed through unchanged.
                ImageSourceMenuKt.ImageSourceMenu(z, imagesourcestate, function0, str, menuPadding, j, (Composer) obj, ComposerHelpers.updateChangedFlags(this.$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                MenuScope $this$Menu = (MenuScope) this.$selectedSource;
                SharedEventSource selectedVersion = (SharedEventSource) this.$onImageSourceSelected;
                Modifier currentVersionId = (Modifier) this.$label;
                MenuStyle this_Menu = (MenuStyle) this.$endPadding;
                boolean showMenu = this.$showMenu;
                long menuAnimationSpec = this.$topPadding;
                ((Integer) obj2).intValue();
                // Called on the captured MenuScope receiver, with the same changed-flag and
                // default handling as case 0.
                $this$Menu.MenuItem(selectedVersion, currentVersionId, this_Menu, showMenu, menuAnimationSpec, (Composer) obj, ComposerHelpers.updateChangedFlags(this.$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}
