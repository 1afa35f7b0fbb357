/*
 * Renders one of two composable bodies, depending on which constructor set classId. With 0, it
 * shows the image source menu popup inside AnimatedVisibility, driven by a DropdownMenuState, when
 * the composer decides to run. With 1, it draws an InfoRow from two captured composable lambdas, a
 * label, a long value and a Resource. The Object fields are shared between the layouts, so their
 * names only fit the classId 0 case.
 */
package imagesource;

import androidx.compose.animation.AnimatedVisibilityKt;

import app.billing.flows.DropdownMenuState;
import app.ui3.Resource;
import app.tokens.ui.TokenUiHelpers;
import app.ui.components.CameraFabKt;

import io.sentry.compose.SentryModifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import n9.ComposerHelpers;
import n9.ComposerImpl;

import kotlin.Unit;

import v9.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

public final class ImageSourceMenuContent implements Function2 {
    public final String $label;
    public final long $menuAnimationSpec;
    public final int classId;
    public final Object $selectedSource;
    public final Object $showMenu;
    public final Object $onImageSourceSelected;

    public ImageSourceMenuContent(DropdownMenuState showMenu, long menuAnimationSpec, ImageSourceState selectedSource, Function0 onImageSourceSelected, String label) {
        this.classId = 0;
        this.$showMenu = showMenu;
        this.$menuAnimationSpec = menuAnimationSpec;
        this.$selectedSource = selectedSource;
        this.$onImageSourceSelected = onImageSourceSelected;
        this.$label = label;
    }

    /**
     * classId 1 layout: $showMenu and $onImageSourceSelected hold composable lambdas and
     * $selectedSource holds a Resource; the trailing int is not stored.
     */
    public ImageSourceMenuContent(ComposableLambda showMenu, String label, long menuAnimationSpec, Resource selectedSource, ComposableLambda onImageSourceSelected, int i) {
        this.classId = 1;
        this.$showMenu = showMenu;
        this.$label = label;
        this.$menuAnimationSpec = menuAnimationSpec;
        this.$selectedSource = selectedSource;
        this.$onImageSourceSelected = onImageSourceSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                DropdownMenuState $this$AnimatedVisibility = (DropdownMenuState) this.$showMenu;
                ImageSourceState selectedSource = (ImageSourceState) this.$selectedSource;
                Function0 onImageSourceSelected = (Function0) this.$onImageSourceSelected;
                Composer $this$composer = (Composer) obj;
                int changed = (Integer) obj2;
                // z is false only when the low two bits of changed equal 2, and i keeps bit 0;
                // shouldExecute uses both to decide between composing and skipping. For example,
                // changed = 2 gives z false and i 0, while changed = 3 gives z true and i 1.
                boolean z = (changed & 3) != 2;
                int i = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) $this$composer;
                if (composerImpl.shouldExecute(i, z)) {
                    Modifier modifier = SentryModifier.sentryTag("ImageSourceMenuPopup");
                    long menuAnimationSpec = this.$menuAnimationSpec;
                    // The enter and exit specs are both built from the same menuAnimationSpec
                    // value. The popup body is a remembered ImageSourceMenuContent2 with classId
                    // 0, holding the selected source, the callback and the label, and the modifier
                    // tags the popup as ImageSourceMenuPopup.
                    AnimatedVisibilityKt.AnimatedVisibility($this$AnimatedVisibility, modifier, CameraFabKt.createEnterSpec(menuAnimationSpec), CameraFabKt.createExitSpec(menuAnimationSpec), (String) null, ComposableLambdaKt.rememberComposableLambda(663174279, true, new ImageSourceMenuContent2(selectedSource, onImageSourceSelected, this.$label, 0), composerImpl, 0), composerImpl, 196608);
                } else {
                    // When skipping, skipToGroupEnd keeps what this group composed last time
                    // instead of emitting it again.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposableLambda $this$composer = (ComposableLambda) this.$showMenu;
                Resource resource = (Resource) this.$selectedSource;
                ComposableLambda trailing = (ComposableLambda) this.$onImageSourceSelected;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming int is ignored, so InfoRow gets the same flags,
                // updateChangedFlags(196615), on every call.
                int changed = ComposerHelpers.updateChangedFlags(196615);
                TokenUiHelpers.InfoRow($this$composer, this.$label, this.$menuAnimationSpec, resource, trailing, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
