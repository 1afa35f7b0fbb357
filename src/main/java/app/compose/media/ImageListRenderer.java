/*
 * Draws one media tile in a lazy grid: given cell scope, index, composer and change flags, it
 * decides whether to redraw, resolves the item's source text, builds tile sizing from dimens and
 * theme, and hands URL, visibility, labels and a cached click callback to
 * TextFieldComposables.optionTile. The callback is an ActionCallback in mode 0, so a tap calls
 * onClick with the optimize flag and the item.
 */
package app.compose.media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import ai.leonardo.leonardo.R;

import app.ui3.UiText;

import app.dimens.Dimens;

import garvinia.MediaItem;

import app.theme.ThemeAccessors;

import app.ui.components.OptionTileDefaults;
import app.ui.components.OptionTileSize;
import app.ui.components.TextFieldComposables;

import c9.f2_2;

import app.functions.c_2;


import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import app.shared.i_2;

public final class ImageListRenderer implements Function4 {
    public final List $items;
    public final Function2 $onClick;
    public final boolean $optimizeImagesForApi;
    public final boolean $videoMode;

    public ImageListRenderer(List items, Function2 onClick, boolean optimizeImagesForApi, boolean videoMode) {
        this.$items = items;
        this.$onClick = onClick;
        this.$optimizeImagesForApi = optimizeImagesForApi;
        this.$videoMode = videoMode;
    }

    @Override
    public final Object invoke(Object _a, Object _b, Object _c, Object _d) {
        c_2 cellScope = (c_2) _a;
        int index = ((Number) _b).intValue();
        Composer $composer = (Composer) _c;
        int $changed = ((Number) _d).intValue();
        int a2;
        // Bits left unset by the caller are filled from checks here: scope 4 or 2, index 32 or 16.
        if ((6 & $changed) == 0) {
            a2 = (((ComposerImpl) $composer).f(cellScope) ? 4 : 2) | $changed;
        } else {
            a2 = $changed;
        }
        if ((48 & $changed) == 0) {
            a2 |= ((ComposerImpl) $composer).d(index) ? 32 : 16;
        }
        // Example: $changed 0, scope unchanged, index changed gives a2 34, and 34 & 147 = 2, so
        // changed is true.
        boolean changed = (a2 & 147) != 146;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute(changed, a2 & 1)) {
            MediaItem item = (MediaItem) this.$items.get(index);
            composer.startReplaceGroup(786689192);
            UiText source = item.getSource();
            String videoLabel;
            String str;
            // Both branches make an X then p(false) call pair, so the composer sees the same call
            // shape with or without a source.
            if (source == null) {
                composer.startReplaceGroup(786718392);
                composer.endReplaceGroup();
                videoLabel = null;
                str = null;
            } else {
                composer.startReplaceGroup(441020009);
                str = source.resolveComposable($composer);
                composer.endReplaceGroup();
                videoLabel = null;
            }
            String url = item.getImageUrl();
            boolean isVisible = item.isVisible();
            q_2 testTag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>");
            Integer placeholder = R.drawable.ic_logo;
            // In video mode the resolved text fills both label arguments; otherwise only the
            // second one gets it.
            if (this.$videoMode) {
                videoLabel = str;
            }
            float spacing = OptionTileDefaults.spacing;
            float padding = Dimens.padding;
            f2_2 paddingValues = new f2_2(padding, padding, padding, padding);
            i_2 background = ThemeAccessors.current($composer).colors.tile.background;
            OptionTileSize tileSize = new OptionTileSize(spacing, padding, 16, 12, paddingValues, background);
            Function2 onClick = this.$onClick;
            boolean optimizeImagesForApi = this.$optimizeImagesForApi;
            // The callback is rebuilt when the handler, the flag or the item changes, or when
            // nothing is stored; otherwise the stored one is reused.
            boolean invalid$iv = composer.changed(onClick) | composer.changed(optimizeImagesForApi) | composer.changedInstance(item);
            Object it$iv = composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new ActionCallback(onClick, optimizeImagesForApi, item, 0);
                composer.updateRememberedValue(it$iv);
            }
            TextFieldComposables.optionTile(url, isVisible, testTag, placeholder, videoLabel, str, tileSize, (Function0) it$iv, null, $composer, 0, 260);
            // Pairs with the X call made after the item was read.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
