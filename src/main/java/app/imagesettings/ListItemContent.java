/*
 * Renders one row of a lazy option list as an OptionTile. It receives the item scope, the row
 * index, the composer and a changed mask, and folds them into a dirty mask. When work is due, it
 * reads the Element at that index, builds two remembered click callbacks and draws the tile.
 */
package app.imagesettings;

import java.util.List;

import app.dispatch3.ActionCallback;

import app.ui.components.ComponentsKt;
import app.ui.components.OptionTileSize;

import app.dispatch.CallbackThunk;

import app.generation4.Element;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import lazy.ItemInfo;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposerImpl;

public final class ListItemContent implements Function4 {
    public final List items;

    public final OptionTileSize state;

    public final Function2 content;

    public final boolean selected;

    public final Function1 onSelect;

    public ListItemContent(List items, OptionTileSize state, Function2 content, boolean selected, Function1 onSelect) {
        this.items = items;
        this.state = state;
        this.content = content;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ItemInfo item = (ItemInfo) p1;
        int index = ((Number) p2).intValue();
        ComposerImpl $composer = (ComposerImpl)p3;
        int $changed = ((Number) p4).intValue();
        int $dirty;
        // When the caller left bits 1-2 unknown, the composer is asked: 4 means the item changed,
        // 2 means it did not.
        if((($changed & 0b110) == 0)) {
            $dirty = (($composer.changed(item) ? 4 : 2)) | $changed;
        } else {
            $dirty = $changed;
        }
        // The index is handled the same way in bits 4-5: 32 means changed, 16 means unchanged.
        if((($changed & 0b110000) == 0)) {
            $dirty = ($dirty | (($composer.changedInt(index) ? 32 : 16)));
        }
        // Skipping is possible only when the masked bits equal 0b10010010: item unchanged (2),
        // index unchanged (16), bit 7 set (128) and the force bit clear. For example, dirty 146
        // may skip, while 18 or 147 runs.
        if($composer.shouldExecute(($dirty & 0b10010011) != 0b10010010, $dirty & 1)) {
            // index must lie inside items or get throws; the cast assumes each entry is an
            // Element.
            Element element = (Element) this.items.get(index);
            // This group must be closed by the endGroup call below before returning.
            $composer.startReplaceGroup(1592126763);
            String localImageUrl = element.imageUrl;
            boolean localIsDisabled = element.isDisabled;
            Modifier localModifier2 = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>");
            String localDisplayName = element.displayName;
            Function2 localContent = this.content;
            boolean localSelected = this.selected;
            // The primary click callback is rebuilt only when content, selected or the element
            // instance differs from the last composition; otherwise the remembered one is reused.
            boolean dirty = $composer.changed(localContent);
            dirty = (dirty | $composer.changedBoolean(localSelected) | $composer.changedInstance(element));
            Object value$iv = $composer.rememberedValue();
            if(dirty || value$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                value$iv = new ActionCallback(localContent, localSelected, element, 3);
                $composer.updateRememberedValue(value$iv);
            }
            Function0 localOnClick0 = (Function0) value$iv;
            Function1 localOnSelect = this.onSelect;
            // The select callback is likewise keyed on onSelect and the element only.
            dirty = $composer.changed(localOnSelect) | $composer.changedInstance(element);
            value$iv = $composer.rememberedValue();
            if(dirty || value$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                value$iv = new CallbackThunk(15, localOnSelect, element);
                $composer.updateRememberedValue(value$iv);
            }
            ComponentsKt.OptionTile(localImageUrl, localIsDisabled, localModifier2, null, localDisplayName, null, this.state, localOnClick0, (Function0) value$iv, $composer, 0, 0b101100);
            $composer.endGroup(false);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
