/*
 * Shows one of two popup menus for picking an image input, depending on whether the host state is
 * enabled. Each instance holds the host UI state, the content state, the pick and close callbacks
 * and the picker state. invoke chooses one of two almost identical bodies by classId. The bodies
 * differ in which mode type of showModelModifierDropDownState sets the first menu argument, in the
 * ValueWrapper id, and in the X group keys. When enabled, DaldaZaMenuPopup gets the menu
 * items and a wrapper around onPicked; otherwise ImageSourceMenu is bound to pickerState. Both
 * paths use rememberVerticalPadding and zeroOffset.
 */
package app.generation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.imagesource.ImageSourceMenuPopup;
import app.imagesource.PickerState;
import app.fenvelia.DaldaZaMenu;
import app.fenvelia.FenveLiaHostState;
import app.ui.components.ValueWrapper;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageResultComposable implements Function2 {
    /**
     * Selects the body in invoke: 0 tests for TextFieldMode, and every other value, including
     * negatives, falls to the default body, which tests for SecondaryFieldMode.
     */
    public final int classId;
    public final FenveLiaHostState $uiState;
    public final ContentState $state;
    /**
     * Only the enabled branch reads onPicked; only the disabled branch reads pickerState.
     */
    public final Function1 $onPicked;
    public final Function0 $onClose;
    public final PickerState $pickerState;

    /**
     * Stores every argument as given, with no checks, so null callbacks or states surface only
     * when invoke reads them.
     */
    public ImageResultComposable(FenveLiaHostState $uiState, ContentState $state, Function1 $onPicked, Function0 $onClose, PickerState $pickerState, int classId) {
        this.classId = classId;
        this.$uiState = $uiState;
        this.$state = $state;
        this.$onPicked = $onPicked;
        this.$onClose = $onClose;
        this.$pickerState = $pickerState;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (this.classId) {
            case 0:
                {
                    Composer composer = (Composer) $composer;
                    int changed = (Integer) $changed;
                    // shouldCompose is false only when the low two bits of changed equal 2; for
                    // example, changed 2 gives false and changed 3 gives true with forceFlag 1.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When O returns false, neither menu is built and only R runs.
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        FenveLiaHostState uiState = this.$uiState;
                        boolean isEnabled = uiState.isEnabled;
                        ContentState state = this.$state;
                        Function0 onClose = this.$onClose;
                        if (isEnabled) {
                            composerImpl.startReplaceGroup(321560352);
                            // True only for a TextFieldMode instance; a null dropdown state gives
                            // false, because instanceof on null is false.
                            boolean showModifierLibraryImmediately = state.showModelModifierDropDownState instanceof TextFieldMode;
                            List uiMenuItems = uiState.menuItems;
                            Function1 onPicked = this.$onPicked;
                            // A new ValueWrapper(18, onPicked) is made and passed to h0 only when
                            // f(onPicked) is true or L() returned Composer.Empty. Otherwise the object
                            // from L() is passed on unchanged, cast to Function1.
                            boolean callbackChanged = composerImpl.changed(onPicked);
                            Object obj = composerImpl.rememberedValue();
                            if (callbackChanged || obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                obj = new ValueWrapper(18, onPicked);
                                composerImpl.updateRememberedValue(obj);
                            }
                            // The menu receives the shared onClose as well as the padding and zero
                            // offset, so both branches close through the same callback.
                            DaldaZaMenu.DaldaZaMenuPopup(showModifierLibraryImmediately, uiMenuItems, (Function1) obj, onClose, GenerateScreenKt.rememberVerticalPadding(composer), GenerateScreenKt.zeroOffset, composer, 196608);
                            // Every X call in a branch is matched by this p(false) at the branch
                            // end; keep the pair together when editing either branch.
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(322092374);
                            boolean showModifierLibraryImmediately = state.showModelModifierDropDownState instanceof TextFieldMode;
                            VerticalPadding padding = GenerateScreenKt.rememberVerticalPadding(composer);
                            long offset = GenerateScreenKt.zeroOffset;
                            // Passes pickerState, onClose and a fixed key string that is the same
                            // for both classId bodies, so both variants use the same picked-image
                            // result key.
                            ImageSourceMenuPopup.ImageSourceMenu(showModifierLibraryImmediately, this.$pickerState, onClose, "image_gen_picked_image_result_key", padding, offset, composer, 199680, 0);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Mirrors case 0 step for step, with SecondaryFieldMode in place of TextFieldMode,
            // wrapper id 20 in place of 18, and different X keys.
            default:
                {
                    Composer composer = (Composer) $composer;
                    int changed = (Integer) $changed;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        FenveLiaHostState uiState = this.$uiState;
                        boolean isEnabled = uiState.isEnabled;
                        ContentState state = this.$state;
                        Function0 onClose = this.$onClose;
                        if (isEnabled) {
                            composerImpl.startReplaceGroup(-2134550127);
                            boolean showModifierLibraryImmediately = state.showModelModifierDropDownState instanceof SecondaryFieldMode;
                            List uiMenuItems = uiState.menuItems;
                            Function1 onPicked = this.$onPicked;
                            boolean callbackChanged = composerImpl.changed(onPicked);
                            Object obj = composerImpl.rememberedValue();
                            if (callbackChanged || obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                obj = new ValueWrapper(20, onPicked);
                                composerImpl.updateRememberedValue(obj);
                            }
                            DaldaZaMenu.DaldaZaMenuPopup(showModifierLibraryImmediately, uiMenuItems, (Function1) obj, onClose, GenerateScreenKt.rememberVerticalPadding(composer), GenerateScreenKt.zeroOffset, composer, 196608);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-2133947673);
                            boolean showModifierLibraryImmediately = state.showModelModifierDropDownState instanceof SecondaryFieldMode;
                            VerticalPadding padding = GenerateScreenKt.rememberVerticalPadding(composer);
                            long offset = GenerateScreenKt.zeroOffset;
                            ImageSourceMenuPopup.ImageSourceMenu(showModifierLibraryImmediately, this.$pickerState, onClose, "image_gen_picked_image_result_key", padding, offset, composer, 199680, 0);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
