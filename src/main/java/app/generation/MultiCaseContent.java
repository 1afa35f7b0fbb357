/*
 * Packs four object arguments and one boolean so that one of nine composables can later be drawn
 * with a Composer and change flags. The targets range from references-limit info and social
 * buttons to an accordion, a user row and an upscale button. The meaning of each generic slot
 * depends on variant: invoke casts the slots to the types its callee expects, and each typed
 * constructor fills the matching slots, so a constructor and its case must agree. Case 0 and the
 * default guard with shouldExecute and skipToGroupEnd, while the other branches always call with
 * fixed flags. Every branch returns UnitValue.
 */
package app.generation;

import android.os.Parcelable;
import app.appearance.ThemeMode;
import app.auth.fields.AuthScreens;
import app.billing4.ActionBarConfig;
import app.billing4.ScaffoldDefaults;
import app.billing4.ShareTarget;
import app.bottombar.BottomBarState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;
import app.flow4.FlowProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.generation.model.VideoModel;
import app.generation.ui.SelectionComponents;
import app.generation5.GenerationDetailsComposablesKt;
import app.generation5.ImageSelectable;
import app.home.HomeScreenKt;
import app.imagepicker3.ImageSourceMenuState;
import androidx.compose.ui.Modifier;
import app.lazy.UnitValue;
import app.onboarding.OnboardingStep;
import app.parcel3.SelectionDisplayItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import app.ui.components.ComponentsKt;
import app.ui.components.RowComponents;
import app.ui3.UiHelpers;

public final class MultiCaseContent implements Function2 {
    /**
     * Values 0 to 7 select explicit cases, and any other value runs the UpscaleIconButton default.
     */
    public final int variant;
    /**
     * The first object slot, whose type depends on variant: for example, ContentState in case 0, a
     * String in case 3, and a Modifier in cases 6 and 7.
     */
    public final Object $selectText$inlined;
    /**
     * The second object slot, holding an OnboardingStep, Function0, TextStyle, ThemeMode,
     * FlowProvider, Modifier or String depending on variant.
     */
    public final Object $bottomPadding$inlined;
    public final Object $action$inlined;
    /**
     * The only typed argument. It is passed as the boolean parameter of every callee, at a
     * position that varies by callee.
     */
    public final boolean $actionVisible$inlined;
    /**
     * The fourth object slot. Case 5 passes it ahead of the second slot, so callee argument order
     * does not always follow slot order.
     */
    public final Object $actionPlaceHolder$inlined;

    /**
     * General constructor in which variant is the second int and the first is not stored. Its slot
     * order is selectText, bottomPadding, action, actionPlaceHolder, with the boolean last.
     */
    public MultiCaseContent(int i, int variant, Object selectText, Object bottomPadding, Object action, Object actionPlaceHolder, boolean actionVisible) {
        this.variant = variant;
        this.$selectText$inlined = selectText;
        this.$bottomPadding$inlined = bottomPadding;
        this.$action$inlined = action;
        this.$actionVisible$inlined = actionVisible;
        this.$actionPlaceHolder$inlined = actionPlaceHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0: {
                // The casts run only at draw time, so an object of the wrong type in a slot fails
                // here with ClassCastException, not at construction.
                ContentState contentState = (ContentState) this.$selectText$inlined;
                OnboardingStep onboardingStep = (OnboardingStep) this.$bottomPadding$inlined;
                ImageSourceMenuState menuState = (ImageSourceMenuState) this.$action$inlined;
                Function1 onSelect = (Function1) this.$actionPlaceHolder$inlined;
                Composer composer = (Composer) obj;
                intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    // ReferencesLimitInfo receives the caller-independent flags value 0 rather
                    // than a changedFlags result.
                    GenerateScreenKt.ReferencesLimitInfo(contentState, this.$actionVisible$inlined, onboardingStep, menuState, onSelect, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Passes all four slots, in slot order, as Function0 callbacks.
                AuthScreens.SocialButtons(this.$actionVisible$inlined, (Function0) this.$selectText$inlined, (Function0) this.$bottomPadding$inlined, (Function0) this.$action$inlined, (Function0) this.$actionPlaceHolder$inlined, composer2, ComposerKt.changedFlags(1));
                return unitValue;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Slots one, two and four must hold a VideoModel and two TextStyles, with the
                // Modifier in slot three.
                UiHelpers.LeoPlanText((VideoModel) this.$selectText$inlined, (TextStyle) this.$bottomPadding$inlined, (Modifier) this.$action$inlined, this.$actionVisible$inlined, (TextStyle) this.$actionPlaceHolder$inlined, composer3, ComposerKt.changedFlags(1));
                return unitValue;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                HomeScreenKt.FeatureImage((String) this.$selectText$inlined, this.$actionVisible$inlined, (ThemeMode) this.$bottomPadding$inlined, (Function0) this.$action$inlined, (Modifier) this.$actionPlaceHolder$inlined, composer4, ComposerKt.changedFlags(1));
                return unitValue;
            }
            case 4: {
                ScaffoldDefaults scaffoldDefaults = (ScaffoldDefaults) this.$selectText$inlined;
                FlowProvider flowProvider = (FlowProvider) this.$bottomPadding$inlined;
                ActionBarConfig actionBarConfig = (ActionBarConfig) this.$action$inlined;
                BottomBarState bottomBarState = (BottomBarState) this.$actionPlaceHolder$inlined;
                ScaffoldDefaults scaffoldDefaults2 = ScaffoldDefaults.INSTANCE;
                ScaffoldDefaults scaffoldDefaults3 = ScaffoldDefaults.INSTANCE;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Content is called on the ScaffoldDefaults object stored in the first slot, not
                // on the INSTANCE values read above.
                scaffoldDefaults.Content(this.$actionVisible$inlined, flowProvider, actionBarConfig, bottomBarState, composer6, ComposerKt.changedFlags(114822145));
                return unitValue;
            }
            case 5: {
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Argument order differs from slot order: the fourth slot (a Function1) comes
                // before the Modifier in the second slot, then the Function1 in the third slot.
                SelectionComponents.SelectionDetailItem((SelectionDisplayItem) this.$selectText$inlined, this.$actionVisible$inlined, (Function1) this.$actionPlaceHolder$inlined, (Modifier) this.$bottomPadding$inlined, (Function1) this.$action$inlined, composer5, ComposerKt.changedFlags(3073));
                return unitValue;
            }
            case 6: {
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Slot four must be a ComposableLambda, which Accordion receives as its content.
                ComponentsKt.Accordion((Modifier) this.$selectText$inlined, (String) this.$bottomPadding$inlined, this.$actionVisible$inlined, (Function0) this.$action$inlined, (ComposableLambda) this.$actionPlaceHolder$inlined, composer7, ComposerKt.changedFlags(24577));
                return unitValue;
            }
            case 7: {
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The second and third slots are both Strings here, so swapping them at
                // construction would not fail a cast.
                RowComponents.UserRow((Modifier) this.$selectText$inlined, (String) this.$bottomPadding$inlined, (String) this.$action$inlined, this.$actionVisible$inlined, (Function0) this.$actionPlaceHolder$inlined, composer8, ComposerKt.changedFlags(1));
                return unitValue;
            }
            // Reached for any variant outside 0 to 7. Like case 0, it is guarded by the skip
            // check.
            default: {
                ImageSelectable imageSelectable = (ImageSelectable) this.$selectText$inlined;
                Function0 onClick = (Function0) this.$bottomPadding$inlined;
                CoroutineScope coroutineScope = (CoroutineScope) this.$action$inlined;
                ShareTarget shareTarget = (ShareTarget) this.$actionPlaceHolder$inlined;
                Composer composer10 = (Composer) obj;
                intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                if (composerImpl10.shouldExecute(changed, intValue & 1)) {
                    // UpscaleIconButton is called without a flags argument.
                    GenerationDetailsComposablesKt.UpscaleIconButton(imageSelectable, this.$actionVisible$inlined, onClick, coroutineScope, shareTarget, composer10);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }

    /**
     * Constructor for branches whose first slot holds a Parcelable. Here variant is the last
     * parameter.
     */
    public MultiCaseContent(Parcelable parcelable, boolean actionVisible, Object bottomPadding, Object action, Object actionPlaceHolder, int variant) {
        this.variant = variant;
        this.$selectText$inlined = parcelable;
        this.$actionVisible$inlined = actionVisible;
        this.$bottomPadding$inlined = bottomPadding;
        this.$action$inlined = action;
        this.$actionPlaceHolder$inlined = actionPlaceHolder;
    }

    /**
     * Always selects variant 3, the FeatureImage branch, and the trailing int is not stored.
     */
    public MultiCaseContent(String selectText, boolean actionVisible, ThemeMode bottomPadding, Function0 action, Modifier actionPlaceHolder, int i) {
        this.variant = 3;
        this.$selectText$inlined = selectText;
        this.$actionVisible$inlined = actionVisible;
        this.$bottomPadding$inlined = bottomPadding;
        this.$action$inlined = action;
        this.$actionPlaceHolder$inlined = actionPlaceHolder;
    }

    /**
     * Always selects variant 6, the Accordion branch, and the trailing int is not stored.
     */
    public MultiCaseContent(Modifier selectText, String bottomPadding, boolean actionVisible, Function0 action, ComposableLambda actionPlaceHolder, int i) {
        this.variant = 6;
        this.$selectText$inlined = selectText;
        this.$bottomPadding$inlined = bottomPadding;
        this.$actionVisible$inlined = actionVisible;
        this.$action$inlined = action;
        this.$actionPlaceHolder$inlined = actionPlaceHolder;
    }

    /**
     * Always selects variant 4. The stored ScaffoldDefaults object, not INSTANCE, is the receiver
     * used in invoke.
     */
    public MultiCaseContent(ScaffoldDefaults scaffoldDefaults, boolean actionVisible, FlowProvider flowProvider, ActionBarConfig actionBarConfig, BottomBarState bottomBarState, int i) {
        this.variant = 4;
        ScaffoldDefaults scaffoldDefaults2 = ScaffoldDefaults.INSTANCE;
        ScaffoldDefaults scaffoldDefaults3 = ScaffoldDefaults.INSTANCE;
        this.$selectText$inlined = scaffoldDefaults;
        this.$actionVisible$inlined = actionVisible;
        this.$bottomPadding$inlined = flowProvider;
        this.$action$inlined = actionBarConfig;
        this.$actionPlaceHolder$inlined = bottomBarState;
    }

    /**
     * Always selects variant 5. Its parameter order already matches the order in which
     * SelectionDetailItem consumes the slots.
     */
    public MultiCaseContent(SelectionDisplayItem selectText, boolean actionVisible, Function1 actionPlaceHolder, Modifier bottomPadding, Function1 action, int i) {
        this.variant = 5;
        this.$selectText$inlined = selectText;
        this.$actionVisible$inlined = actionVisible;
        this.$actionPlaceHolder$inlined = actionPlaceHolder;
        this.$bottomPadding$inlined = bottomPadding;
        this.$action$inlined = action;
    }

    /**
     * Always selects variant 1, with the four callbacks stored in slot order for SocialButtons.
     */
    public MultiCaseContent(boolean actionVisible, Function0 selectText, Function0 bottomPadding, Function0 action, Function0 actionPlaceHolder, int i) {
        this.variant = 1;
        this.$actionVisible$inlined = actionVisible;
        this.$selectText$inlined = selectText;
        this.$bottomPadding$inlined = bottomPadding;
        this.$action$inlined = action;
        this.$actionPlaceHolder$inlined = actionPlaceHolder;
    }
}
