/*
 * Bundles four small composables behind one Function2. Kind 0 renders the terms-of-service review
 * title as clickable text whose only link is linkUrl. Kinds 1, 2 and any other value forward
 * linkUrl and onClick unchanged to picker and video-source helpers. The two-argument constructor
 * always yields kind 0, while the four-argument one takes kind from variant.
 */
package app.di;

import ai.leonardo.leonardo.R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.filter.MediaPickerKt;
import app.imagesource.ImageSourceKt;
import app.theme.AppTheme;
import app.theme.ThemeAccessors;
import app.ui.components.LeoComponents;
import app.video.picker.VideoSourceKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import graphics.BlurKt;

import io.sentry.compose.SentryModifier;

import ui.Modifier2;

import function.Function1;
import function.Function2;

import java.util.List;

public final class TermsDialogLambda implements Function2 {
    public final int kind;
    /**
     * Used as the single link in kind 0 and forwarded as-is by the other kinds.
     */
    public final String linkUrl;
    public final Function1 onClick;

    public TermsDialogLambda(String str, Function1 function1) {
        this.kind = 0;
        this.linkUrl = str;
        this.onClick = function1;
    }

    public TermsDialogLambda(String str, Function1 function1, int selector, int variant) {
        this.kind = variant;
        this.linkUrl = str;
        this.onClick = function1;
    }

    @Override // function.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skip test: shouldCompose is false only when the low two flag bits are 2, and
                // shouldExecute also weighs bit 0.
                boolean shouldCompose = (intValue & 3) != 2;
                int changedBit = 1 & intValue;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, changedBit)) {
                    String title = BlurKt.getStringRes(composer, R.string.terms_of_service_review);
                    Modifier2 testTag = SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "TermsAlertDialog");
                    AppTheme.Companion.getClass();
                    long textColor = ThemeAccessors.getMainColors(composer).content.secondary;
                    List links = CollectionsKt.listOf(this.linkUrl);
                    // Reuse the remembered click handler until the link or the callback changes
                    boolean changed = composerImpl.changed(this.linkUrl) | composerImpl.changed(this.onClick);
                    Object handler = composerImpl.rememberedValue();
                    // A new TermsLinkClickHandler is built on the first pass, when nothing is
                    // remembered yet, or after either input changed; otherwise the stored handler
                    // is passed on.
                    if (changed || handler == Composer.Companion.getEmpty()) {
                        handler = new TermsLinkClickHandler(this.linkUrl, this.onClick);
                        composerImpl.updateRememberedValue(handler);
                    }
                    LeoComponents.ClickableTexts(title, testTag, textColor, 0L, null, links, null, 0, (Function1) handler, composer, 0, 218);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ImageSourceKt.collectPickedImage(this.linkUrl, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                MediaPickerKt.showStateKeyedContent(this.linkUrl, this.onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any kind other than 0 to 2 lands here.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                VideoSourceKt.observeResult(this.linkUrl, this.onClick, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
