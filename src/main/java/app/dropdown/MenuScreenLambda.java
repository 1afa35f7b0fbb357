/*
 * Two-argument function object that holds the arguments of one of three composable calls and
 * replays them when invoked with a Composer. Each constructor fixes kind (0, 1 or 2) and fills the
 * shared Object slots; invoke switches on kind, casts each slot back, forwards it and returns
 * Unit. The slot names match the kind 1 call only, so kinds 0 and 2 keep unrelated values in them.
 */
package app.dropdown;

import app.images.ImageViewModel;
import verifycode.VerifyCodeKt;
import verifycode.VerifyCodeUiState;
import verifycode.Visibility;
import java.util.List;

public final class MenuScreenLambda implements jw.f_2 {
    /**
     * Set by the constructor used: 0 for the SelectionSheetsKt call, 1 for VerifyCodeContent, 2
     * for the v9.c_2 receiver; invoke's default branch serves kind 2.
     */
    public final int kind;
    public final Object screenState;
    public final Object theme;
    public final Object onRetry;
    public final Object onBack;
    public final Object items;
    public final Object onSelect;
    public final Object tags;
    public final Object label;
    public final Object dialogs;
    /**
     * Read differently per kind: kind 0 passes it raw, while kinds 1 and 2 feed it to
     * updateChangedFlags.
     */
    public final int flags;

    /**
     * Kind 0 constructor: parameters are stored out of slot order, e.g. the List subtitleProvider
     * goes to items and the String glowRadius to label; invoke case 0 reads them back through the
     * same mapping.
     */
    public MenuScreenLambda(
            androidx.compose.ui.Modifier message,
            ImageViewModel imageViewModel,
            List subtitleProvider,
            jw.d_2 visible,
            String glowRadius,
            List parcel4,
            jw.d_2 background,
            jw.d_2 handleTransform,
            o8.y_2 contextMenuAppClick,
            int fillColor,
            int flags) {
        this.kind = 0;
        this.screenState = message;
        this.theme = imageViewModel;
        this.items = subtitleProvider;
        this.onRetry = visible;
        this.label = glowRadius;
        this.tags = parcel4;
        this.onBack = background;
        this.onSelect = handleTransform;
        this.dialogs = contextMenuAppClick;
        this.flags = flags;
    }

    /**
     * Kind 2 constructor: screenState keeps the v9.c_2 receiver and onRetry the wr.a_2 value; the
     * other slots take the remaining arguments in order.
     */
    public MenuScreenLambda(
            v9.c_2 verifyCodeUiState,
            Object function0,
            Object cardId,
            Object mutableLongArray,
            wr.a_2 function02,
            Object visibility,
            Object statefulContent,
            Object integer,
            Object sectionContent,
            int flags) {
        this.kind = 2;
        this.screenState = verifyCodeUiState;
        this.theme = function0;
        this.items = cardId;
        this.tags = mutableLongArray;
        this.onRetry = function02;
        this.onBack = visibility;
        this.onSelect = statefulContent;
        this.label = integer;
        this.dialogs = sectionContent;
        this.flags = flags;
    }

    /**
     * Kind 1 constructor: each argument goes to the slot of the same name.
     */
    public MenuScreenLambda(
            VerifyCodeUiState screenState,
            Visibility theme,
            jw.d_2 onRetry,
            jw.d_2 onBack,
            jw.a_2 items,
            jw.d_2 onSelect,
            jw.a_2 tags,
            jw.a_2 label,
            jw.a_2 dialogs,
            int flags) {
        this.kind = 1;
        this.screenState = screenState;
        this.theme = theme;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.items = items;
        this.onSelect = onSelect;
        this.tags = tags;
        this.label = label;
        this.dialogs = dialogs;
        this.flags = flags;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 0 passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) together with the raw flags, unlike the other kinds,
                // which derive the value from flags.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // flags reaches the call untouched as the final argument, so flags 6 arrives as 6.
                SelectionSheetsKt.selectionBottomSheetContent(
                        (androidx.compose.ui.Modifier) this.screenState,
                        (ImageViewModel) this.theme,
                        (List) this.items,
                        (jw.d_2) this.onRetry,
                        (String) this.label,
                        (List) this.tags,
                        (jw.d_2) this.onBack,
                        (jw.d_2) this.onSelect,
                        (o8.y_2) this.dialogs,
                        composer,
                        changed,
                        this.flags);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 1 sets the low bit of flags before calling updateChangedFlags.
                VerifyCodeKt.VerifyCodeContent(
                        (VerifyCodeUiState) this.screenState,
                        (Visibility) this.theme,
                        (jw.d_2) this.onRetry,
                        (jw.d_2) this.onBack,
                        (jw.a_2) this.items,
                        (jw.d_2) this.onSelect,
                        (jw.a_2) this.tags,
                        (jw.a_2) this.label,
                        (jw.a_2) this.dialogs,
                        composer2,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                // The receiver comes from screenState and the other slots follow as arguments; the
                // low bit is set after updateChangedFlags, so flags 6 yields updateChangedFlags(6)
                // | 1, whereas kind 1 would pass updateChangedFlags(7).
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ((v9.c_2) this.screenState).c(
                        this.theme,
                        this.items,
                        this.tags,
                        (wr.a_2) this.onRetry,
                        this.onBack,
                        this.onSelect,
                        this.label,
                        this.dialogs,
                        composer3,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
