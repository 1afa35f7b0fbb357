/*
 * Defers one call to ComposeHelperKt.itemList. The constructor captures every argument except the
 * composer and the flags, and invoke later supplies the Composer it receives, a recomputed changed
 * mask and the untouched extra flags. The mask is the only value altered on the way; the captured
 * references reach itemList as stored.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import functions.ContentSlot;
import functions.FourArgFunction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.CustomResolution2;
import app.lazy.UnitValue;
import androidx.compose.ui.Modifier;
import providers.ProviderMarker;
import scopes.DataSource;
import screens.ComposeHelperKt;

public final class ContentLambda implements Function2 {

  public final ProviderMarker config;
  public final Modifier inner;
  public final Modifier outer;
  public final DataSource scope;
  public final CustomResolution2 bounds;
  public final BoxStyle style;
  public final FloatPoint sizing;
  public final FourArgFunction headerContent;
  public final FourArgFunction bodyContent;
  public final FourArgFunction footerContent;
  public final FourArgFunction actionContent;
  public final FourArgFunction leadingContent;
  public final FourArgFunction trailingContent;
  public final ContentSlot renderer;
  public final Function1 layout;
  /**
   * Caller's changed-flag mask; invoke sets bit 0 on it before use.
   */
  public final int flags;
  /**
   * Second flag mask, forwarded to itemList without change.
   */
  public final int extraFlags;

  /**
   * Parameter names do not match the fields (mutableState becomes config, onItemClick becomes
   * layout), so follow the assignment order when changing this.
   */
  public ContentLambda(
      ProviderMarker mutableState,
      Modifier modifier,
      Modifier modifier2,
      DataSource dataSource,
      CustomResolution2 layoutConfig,
      BoxStyle spacing,
      FloatPoint size,
      FourArgFunction header,
      FourArgFunction body,
      FourArgFunction footer,
      FourArgFunction actions,
      FourArgFunction leading,
      FourArgFunction trailing,
      ContentSlot renderer,
      Function1 onItemClick,
      int changedFlags,
      int unchangedFlags) {
    this.config = mutableState;
    this.inner = modifier;
    this.outer = modifier2;
    this.scope = dataSource;
    this.bounds = layoutConfig;
    this.style = spacing;
    this.sizing = size;
    this.headerContent = header;
    this.bodyContent = body;
    this.footerContent = footer;
    this.actionContent = actions;
    this.leadingContent = leading;
    this.trailingContent = trailing;
    this.renderer = renderer;
    this.layout = onItemClick;
    this.flags = changedFlags;
    this.extraFlags = unchangedFlags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // Sets bit 0 of the stored mask and passes it through updateChangedFlags. The second invoke
    // argument is unboxed but its value is ignored, so the mask always comes from construction
    // time.
    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    int i = this.extraFlags;
    // Argument positions must line up with itemList's parameters, with the composer and then the
    // two masks last.
    ComposeHelperKt.itemList(
        this.config,
        this.inner,
        this.outer,
        this.scope,
        this.bounds,
        this.style,
        this.sizing,
        this.headerContent,
        this.bodyContent,
        this.footerContent,
        this.actionContent,
        this.leadingContent,
        this.trailingContent,
        this.renderer,
        this.layout,
        composer,
        updatedFlags,
        i);
    // Function2 needs a result, so the Unit singleton is returned.
    return UnitValue.INSTANCE;
  }
}
