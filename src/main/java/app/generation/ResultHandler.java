/*
 * Composable content for a two-way image menu, run with a composer and changed flags. Kind 0
 * tracks an ImageGuidanceDropDown, and any other kind tracks an ImageReferenceDropDown. The two
 * branches are otherwise the same. When the settings host is enabled, they show a dismissable
 * popup of its menu items, with onChange wrapped in a remembered ActionAdapter. Otherwise they
 * show an image source menu driven by the launcher. Both branches call onResult as their dismiss
 * or result callback and use the grid span config with ZeroOffset.
 */
package app.generation;

import app.guidance.menu.DaldaZaMenu;
import app.guidance.menu.FenveLiaHostState;
import app.imagepicker3.ImageMenus;
import app.imagepicker3.ImageSourceMenuState;
import app.ui.ActionAdapter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResultHandler implements Function2 {
    /**
     * Only 0 is tested. GenerationDialogContent passes 1, which takes the reference drop-down
     * branch.
     */
    public final int kind;
    public final FenveLiaHostState settings;
    public final ContentState state;
    /**
     * Wrapped in ActionAdapter 7 or 9 before it reaches the popup, so the popup gets the adapter,
     * not onChange itself.
     */
    public final Function1 onChange;
    public final Function0 onResult;
    public final ImageSourceMenuState launcher;

    public Object invoke(Object composerObj, Object flagsObj) {

        switch (this.kind) {

            case 0:
                {
                    androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    // The low two bits of flags decide whether to run. Flags 2 gives changedParams
                    // false and force 0, and shouldExecute may then skip. Flags 0 or 3 give
                    // changedParams true.
                    boolean changedParams = (flags & 3) != 2;
                    int force = flags & 1;
                    x9.g0_2 composerImpl = (x9.g0_2) composer1;
                    if (composerImpl.shouldExecute(changedParams, force)) {
                        FenveLiaHostState fenveLiaHostState = this.settings;
                        boolean enabled = fenveLiaHostState.enabled;
                        ContentState contentState = this.state;
                        Function0 onResult = this.onResult;
                        // settings.enabled is read on every run, so a change in it switches
                        // branches on the next recomposition.
                        if (enabled) {
                            composerImpl.startReplaceGroup(321560352);
                            // Expanded is true only while the content's drop-down state is an
                            // ImageGuidanceDropDown. Any other state, including a reference
                            // drop-down, keeps this menu closed.
                            boolean expanded = contentState.modelModifierDropDownState instanceof ImageGuidanceDropDown;
                            List menuItems = fenveLiaHostState.menuItems;
                            Function1 onChange = this.onChange;
                            boolean changedDismiss = composerImpl.changed(onChange);
                            Object action = composerImpl.rememberedValue();
                            // The ActionAdapter (kind 7 here, 9 below) is rebuilt only when
                            // onChange changes or the slot holds Composer.Empty. Otherwise the
                            // remembered one is reused.
                            if (changedDismiss || action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                action = new ActionAdapter(7, onChange);
                                composerImpl.updateRememberedValue(action);
                            }
                            // Call the menu
                            DaldaZaMenu.showDismissablePopup(expanded, menuItems, (Function1) action, onResult, GenerateScreenKt.rememberGridSpanConfig(composer1),
                                    GenerateScreenKt.ZeroOffset, composer1, 196608);
                            composerImpl.endReplaceGroup();
                        } else {
                            // This replace group has a key different from the popup branch, so
                            // toggling enabled replaces the stored contents instead of reusing the
                            // other branch's slots.
                            composerImpl.startReplaceGroup(322092374);
                            boolean expanded = contentState.modelModifierDropDownState instanceof ImageGuidanceDropDown;
                            ContentParams params = GenerateScreenKt.rememberGridSpanConfig(composer1);
                            long offsetRadius = GenerateScreenKt.ZeroOffset;
                            // The fixed result key string is shared by both kinds, so either
                            // kind's picked image is delivered under the same key.
                            ImageMenus.showMenu(expanded, this.launcher, onResult, "image_gen_picked_image_result_key", params, offsetRadius, composer1,
                                    199680, 0);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        // Skipping leaves the menu previously emitted by this group unchanged.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

            // Handles every kind other than 0, with the same steps as kind 0 except for the
            // drop-down type, the ActionAdapter kind and the group keys.
            default:
                {
                    androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) composerObj;
                    int flags1 = (Integer) flagsObj;
                    boolean changedParams = (flags1 & 3) != 2;
                    int force = flags1 & 1;
                    x9.g0_2 composerImpl = (x9.g0_2) composer14;
                    if (composerImpl.shouldExecute(changedParams, force)) {
                        FenveLiaHostState fenveLiaHostState1 = this.settings;
                        boolean enabled = fenveLiaHostState1.enabled;
                        ContentState contentState1 = this.state;
                        Function0 onResult = this.onResult;
                        if (enabled) {
                            composerImpl.startReplaceGroup(-2134550127);
                            // Opens only while the drop-down state is an ImageReferenceDropDown.
                            boolean expanded = contentState1.modelModifierDropDownState instanceof ImageReferenceDropDown;
                            List menuItems = fenveLiaHostState1.menuItems;
                            Function1 onChange = this.onChange;
                            boolean changedDismiss = composerImpl.changed(onChange);
                            Object action1 = composerImpl.rememberedValue();
                            if (changedDismiss || action1 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                // Kind 9, where the guidance branch uses 7. The instance is
                                // rebuilt only when onChange changes or the slot is empty.
                                action1 = new ActionAdapter(9, onChange);
                                composerImpl.updateRememberedValue(action1);
                            }
                            DaldaZaMenu.showDismissablePopup(expanded, menuItems, (Function1) action1, onResult, GenerateScreenKt.rememberGridSpanConfig(composer14),
                                    GenerateScreenKt.ZeroOffset, composer14, 196608);
                            composerImpl.endReplaceGroup();
                        } else {
                            // Group key distinct from all three other groups in this class.
                            composerImpl.startReplaceGroup(-2133947673);
                            boolean expanded = contentState1.modelModifierDropDownState instanceof ImageReferenceDropDown;
                            ContentParams params = GenerateScreenKt.rememberGridSpanConfig(composer14);
                            long offsetRadius = GenerateScreenKt.ZeroOffset;
                            ImageMenus.showMenu(expanded, this.launcher, onResult, "image_gen_picked_image_result_key", params, offsetRadius, composer14,
                                    199680, 0);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }

                    return Unit.INSTANCE;
                }

        }

    }

    /**
     * kind is the last parameter, unlike in GenerationDialogContent's constructors.
     */
    public ResultHandler(FenveLiaHostState settings, ContentState state, Function1 onChange, Function0 onResult, ImageSourceMenuState launcher, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.state = state;
        this.onChange = onChange;
        this.onResult = onResult;
        this.launcher = launcher;
    }

}
