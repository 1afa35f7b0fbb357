/*
 * Adapts nine composable calls to one two-argument lambda shape using five untyped slots. invoke
 * casts the slots according to index and forwards updateChangedFlags(flags | 1) in most branches.
 * Two branches break the pattern. Index 2 passes flags as an ordinary first argument and uses a
 * fixed changed value. Index 5 reads its callbacks from fifth and its composable lambda from
 * fourth. changedArg is never used, and every branch returns kotlin.Unit.INSTANCE.
 */
package app.generation;

import app.billing4.BillingCallbacks;
import app.billing4.BillingDetails;
import app.billing4.BillingPlan;
import app.billing4.BillingScreensKt;
import app.billing4.BillingState;
import app.blueprint2.BlueprintExploreContentKt;
import app.blueprint2.Content;
import app.data.DataSource;
import app.generation5.GenerationDetailsComposablesKt;
import app.imagepicker3.ImageSourceCallbacks;
import app.imagepicker3.ImageSourceMenuState;
import app.imagepicker3.ImageSourceScreens;
import app.imagepicker3.ImageSourceViewModel;
import app.presets.CaldaZaComposables;
import app.presets.CaldaZaContent;
import app.purchase.LoadedDocument;
import app.purchase.ProgressTracker;
import app.purchase.PurchaseScreensKt;
import app.purchase.PurchaseState;
import app.fenvelia.EntryPoint;
import app.ui.compose2.SubscriptionDialogs;
import app.ui5.FieldState;
import app.videosource.VideoSourceDialogsKt;
import app.videosource.VideoSourceResult;
import app.videosource.VideoSourceState;
import app.videosource.VideoSourceViewModel;
import drawing.DrawingState;
import androidx.compose.runtime.internal.ComposableLambda;

// Composable lambda with five slots; the index selects which content is rendered.
public final class ComposableSlotLambda
        implements vx.f_2 {

    /**
     * Chooses the branch in invoke. Values outside 0–7 all reach the ReportDialog default.
     */
    public final int index;
    public final Object first;
    public final Object third;
    public final Object fifth;
    public final Object second;
    public final Object fourth;

    /**
     * Usually the caller's changed bits. For index 2 it is plain data passed to
     * showYearlyUpsellDialog instead.
     */
    public final int flags;

    /**
     * The BillingCallbacks go into fifth and the lambda into fourth. Branch 5 reads them in that
     * crossed order before passing them to BillingContent.
     */
    public ComposableSlotLambda(BillingState first, BillingDetails second, BillingPlan third, BillingCallbacks fifth, ComposableLambda fourth, int flags) {
        super();
        this.index = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Fixed at index 2. The trailing int is ignored and only separates this signature from the
     * others.
     */
    public ComposableSlotLambda(int flags, String first, String second, vx.a_2 third, vx.a_2 fourth, vx.a_2 fifth, int unused) {

        this.index = 2;
        this.flags = flags;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * General-purpose overload: slots must be filled in the order the chosen branch casts them. A
     * wrong type fails with ClassCastException only when invoke runs.
     */
    public ComposableSlotLambda(Object first, Object second, Object third, Object fourth, Object fifth, int flags, int index) {

        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0: {

                // Passes second and third as lambdas and fourth and fifth as composable lambdas to
                // the top bar.
                GenerateScreenKt.GenerateTopBar((ContentState) this.first, (vx.d_2) this.second, (vx.d_2) this.third, (ComposableLambda) this.fourth, (ComposableLambda) this.fifth, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {

                BlueprintExploreContentKt.categorySection((Content) this.first, (vx.d_2) this.second, (DataSource) this.third, (DrawingState) this.fourth, (na.q_2) this.fifth, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {

                // Uses the fixed constant 196609 instead of flags | 1, because in this branch
                // flags is already the first argument.
                SubscriptionDialogs.showYearlyUpsellDialog(this.flags, (String) this.first, (String) this.second, (vx.a_2) this.third, (vx.a_2) this.fourth, (vx.a_2) this.fifth, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {

                ImageSourceScreens.ImageSourcePicker((ImageSourceMenuState) this.first, (vx.a_2) this.second, (ImageSourceCallbacks) this.third, (EntryPoint) this.fourth, (ImageSourceViewModel) this.fifth, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 4: {

                // third and fourth are passed without casts, so any object type reaches
                // PurchaseContent unchanged.
                PurchaseScreensKt.PurchaseContent((LoadedDocument) this.first, (PurchaseState) this.second, this.third, this.fourth, (ProgressTracker) this.fifth, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {

                // fifth comes before fourth here, matching the crossed storage in the BillingState
                // constructor.
                BillingScreensKt.BillingContent((BillingState) this.first, (BillingDetails) this.second, (BillingPlan) this.third, (BillingCallbacks) this.fifth, (ComposableLambda) this.fourth, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 6: {

                CaldaZaComposables.showTopBar((CaldaZaContent) this.first, (vx.d_2) this.second, (vx.d_2) this.third, (ComposableLambda) this.fourth, (ComposableLambda) this.fifth, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 7: {

                VideoSourceDialogsKt.videoSourceScreen((VideoSourceState) this.first, (vx.a_2) this.second, (VideoSourceResult) this.third, (EntryPoint) this.fourth, (VideoSourceViewModel) this.fifth, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            default: {

                // Catches index 8 and any other unmatched value, including negatives, and renders
                // the report dialog.
                GenerationDetailsComposablesKt.ReportDialog((FieldState) this.first, (vx.d_2) this.second, (vx.a_2) this.third, (vx.a_2) this.fourth, (vx.a_2) this.fifth, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
