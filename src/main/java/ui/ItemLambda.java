/*
 * Renders one list entry in Compose from a scope, an index, the Composer and a changed mask. It
 * fills in missing change bits and skips the body when nothing changed. Otherwise it looks up
 * items[index], remembers a DeferredAction for it, draws six content slots through
 * VectorUtils.MetadataSection and, between entries, the optional onClick slot.
 */
package ui;

import app.net.events.DeferredAction;
import composables.ComposableCache;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import functions.ContentSlot;
import functions.FourArgFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import items.ItemDescriptor;
import java.util.List;
import app.lazy.UnitValue;
import app.lists.TraceUtils;
import androidx.compose.ui.Modifier;
import providers.ProviderMarker;
import scopes.ItemScope;
import app.vectordrawable.VectorUtils;
import upload.GuidanceModel;

public final class ItemLambda implements FourArgFunction {

  public final List items;
  public final Modifier modifier;
  public final Function1 itemRenderer;
  public final GuidanceModel textStyle;
  public final BoxStyle itemStyle;
  public final ContentSlot onClick;
  public final ProviderMarker config;
  public final FourArgFunction titleContent;
  public final FourArgFunction subtitleContent;
  public final FourArgFunction leadingContent;
  public final FourArgFunction trailingContent;
  public final FourArgFunction actionContent;
  public final FourArgFunction footerContent;

  public ItemLambda(
      List items,
      Modifier modifier,
      Function1 itemRenderer,
      GuidanceModel textStyle,
      BoxStyle itemStyle,
      ContentSlot onClick,
      ProviderMarker config,
      FourArgFunction titleContent,
      FourArgFunction subtitleContent,
      FourArgFunction leadingContent,
      FourArgFunction trailingContent,
      FourArgFunction actionContent,
      FourArgFunction footerContent) {
    this.items = items;
    this.modifier = modifier;
    this.itemRenderer = itemRenderer;
    this.textStyle = textStyle;
    this.itemStyle = itemStyle;
    this.onClick = onClick;
    this.config = config;
    this.titleContent = titleContent;
    this.subtitleContent = subtitleContent;
    this.leadingContent = leadingContent;
    this.trailingContent = trailingContent;
    this.actionContent = actionContent;
    this.footerContent = footerContent;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    ItemScope scope = (ItemScope) obj;
    int intValue = ((Number) obj2).intValue();
    Composer composer = (Composer) obj3;
    // Two-bit groups in this mask: bits 1-2 for the scope and bits 4-5 for the index, where 2 or
    // 16 mean unchanged and 4 or 32 mean changed.
    int intValue2 = ((Number) obj4).intValue();
    // Record whether the scope and index arguments changed when the caller left it open.
    if ((intValue2 & 6) == 0) {
      intValue2 |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
    }
    if ((intValue2 & 48) == 0) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      intValue2 |= composerImpl.changedInt(intValue) ? 32 : 16;
    }
    // Masked with 147 (bits 0, 1, 4, 7), the mask gives a false first argument only at exactly
    // 146: scope and index unchanged, bit 7 set and bit 0 clear. Example: mask 20 masks to 16, so
    // the first argument is true.
    if (((ComposerImpl) composer).shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
      ComposerImpl composerImpl2 = (ComposerImpl) composer;
      // The index must lie within items, since List.get throws otherwise.
      ItemDescriptor item = (ItemDescriptor) this.items.get(intValue);
      composerImpl2.startReplaceGroup(1814358162);
      // The non-short-circuit | makes every change check run on each pass; the result is true if
      // item, itemRenderer or textStyle changed.
      boolean z = composerImpl2.changedInstance(item) | composerImpl2.changed(this.itemRenderer);
      GuidanceModel model = this.textStyle;
      boolean z2 = z | composerImpl2.changedInstance(model);
      Object remembered = composerImpl2.rememberedValue();
      // The DeferredAction is rebuilt only when an input changed or nothing was stored yet;
      // otherwise the remembered one is reused across passes.
      if (z2 || remembered == Composer.Companion.getEmpty()) {
        remembered = new DeferredAction(item, this.itemRenderer, model, 2);
        composerImpl2.updateRememberedValue(remembered);
      }
      Function0 function0 = (Function0) remembered;
      // The six slots wrap the same item with one content function each, tags 0 to 5, under fixed
      // lambda keys. The remembered action goes into the modifier built from this.modifier, and
      // itemStyle follows it.
      VectorUtils.MetadataSection(
          ComposableCache.composableLambda(
              -311138847,
              new ItemSlot(this.titleContent, item, 0),
              composer),
          ComposableCache.composableLambda(
              1430402240,
              new ItemSlot(item, this.subtitleContent, 1),
              composer),
          ComposableCache.composableLambda(
              -1123023969,
              new ItemSlot(item, this.leadingContent, 2),
              composer),
          ComposableCache.composableLambda(
              618517118,
              new ItemSlot(item, this.trailingContent, 3),
              composer),
          ComposableCache.composableLambda(
              465044958,
              new ItemSlot(this.actionContent, item, 4),
              composer),
          ComposableCache.composableLambda(
              -2088381251,
              new ItemSlot(this.footerContent, item, 5),
              composer),
          androidx.compose.foundation.b_2.c(this.modifier, false, null, null, function0, 15),
          this.itemStyle,
          composer,
          224694);
      // Example: if lastIndex(config) is 4, entries 0 to 3 get the slot and entry 4 does not; the
      // limit comes from config, not from items.
      ContentSlot contentSlot = this.onClick;
      // The slot is drawn after every entry except the last.
      if (contentSlot != null && intValue < TraceUtils.lastIndex(this.config)) {
        composerImpl2.startReplaceGroup(1816438726);
        // The slot receives the scope and only bits 1-3 of the mask (mask & 14).
        contentSlot.invoke(scope, composer, intValue2 & 14);
        composerImpl2.endGroup(false);
      } else {
        // An empty group under a different key keeps the two branches as separate groups when an
        // entry switches between them.
        composerImpl2.startReplaceGroup(1816488698);
        composerImpl2.endGroup(false);
      }
      // Closes the group opened before the remembered-value lookup.
      composerImpl2.endGroup(false);
    } else {
      ((ComposerImpl) composer).skipToGroupEnd();
    }
    return UnitValue.INSTANCE;
  }
}
