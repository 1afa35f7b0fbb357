/*
 * Draws small Compose widgets: a selectable option tile (image, video or icon, with a selection
 * overlay, subtitle label and optional glass-styled remove button), a plan-tag chip, a play/pause
 * button in three styles, and a "popular" tag. Every function follows the same cycle: open a
 * restart group, pack a per-parameter change state into an int, either emit layout or skip, then
 * close the group and register a lambda that re-invokes it with the same arguments. optionTile
 * drives optionLabel and optionRemoveButton, and playPauseButton uses playPauseIcon in its
 * captioned form. The TileScope that optionTile remembers is shared by the tile's glass modifier
 * and its remove button, so both draw from the same state. Every start call must be paired with
 * its matching end call, in nested order.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt2")

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.components

import ai.leonardo.leonardo.R
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import buttons.ButtonMetrics
import buttons.ButtonModifiers
import buttons.SecondaryButtonHelper
import controls.ComposeRemoveLambda
import controls.PlayPauseContent
import design.Dimension
import app.ui5.SpacingSize
import effects.SelectedTint
import effects.glassEffect
import effects.glassEffectWithState
import glass.TileScope
import glass.rememberTileScope
import app.model2.MimeTypes
import io.sentry.compose.SentryModifier.sentryTag
import labels.MessageLambda
import links.removeWidthParam
import media.MediaType
import app.imagepicker2.ComposeUtils
import plans.PlanTagLambda
import playback.PlayPauseIconLambda
import player.PlayPauseLambda2
import resources.GroupedStrings
import app.ui.components.ComposeResourceReads as StringResources
import tags.PopularTagLambda
import app.theme.ThemeAccessors
import app.compose.screen.OptionTileComposable

/**
 * Lays out one tile as a TopStart Box whose content is layered in order: video or image/icon, then
 * a half-transparent accent overlay with a drag handle when selected, then the subtitle label at
 * bottom start, then a remove button at top end. The remove button appears only when onRemove is
 * given.
 */
fun optionTile(
  imageUrl: String?,
  selected: Boolean,
  modifier: Modifier,
  iconRes: Int?,
  subtitle: String?,
  contentDescription: String?,
  tileSize: OptionTileSize,
  onClick: (() -> Unit)?,
  onRemove: (() -> Unit)?,
  composer: Composer?,
  changed: Int,
  changedDefault: Int
) {
  var iconRes: Int? = iconRes
  var contentDescription: String? = contentDescription
  var modifier: Modifier = modifier
  var onRemove: (() -> Unit)? = onRemove
  // The non-null assertion makes a null composer throw here, before any group is opened.
  val composer = composer!!.startRestartGroup(-89709219)
  // Each parameter owns a three-bit slot in flags starting at bit 1, with bit 0 acting as a force
  // flag. In a slot, 2 means same and 4 means different, shifted by 3 per parameter: imageUrl uses
  // 4/2, selected uses 32/16, and so on up to onRemove at 67108864/33554432.
  val baseFlags: Int = changed or (if (composer.changed(imageUrl)) 4 else 2) or (if (composer.changed(selected)) 32 else 16)
  var flags: Int
  // Bit 3 of changedDefault means iconRes was omitted. Its slot is then marked static (0xc00), so
  // it is never compared. 0x180 sets the modifier slot to static in both branches.
  if (changedDefault and 8 != 0) {
    flags = baseFlags or 0xd80
  } else {
    flags = baseFlags or 0x180 or (if (composer.changed(iconRes)) 2048 else 1024)
  }
  flags = flags or (if (composer.changed(subtitle)) 16384 else 8192)
  // An omitted contentDescription (bit 5 of changedDefault) is recorded as "same", because its
  // real value is filled in later from subtitle.
  if (changedDefault and 0x20 == 0 && composer.changed(contentDescription)) {
    flags = flags or 131072
  } else {
    flags = flags or 65536
  }
  flags = flags or (if (composer.changed(tileSize)) 1048576 else 524288) or
    (if (composer.changedInstance(onClick)) 8388608 else 4194304)
  // When onRemove is omitted, 0x6000000 marks its slot static instead of comparing the lambda
  // instance.
  if (changedDefault and 0x100 != 0) {
    flags = flags or 0x6000000
  } else {
    flags = flags or (if (composer.changedInstance(onRemove)) 67108864 else 33554432)
  }
  // The mask keeps bit 0 plus the low bit of each of the nine slots. The result equals 0x2492492
  // only when every parameter is same or static and no force is set, and only then may the body be
  // skipped.
  if (composer.shouldExecute((flags and 0x2492493) != 38347922, flags and 1)) {
    composer.startDefaults()
    val container = Modifier
    // When forced and not skipping, the defaults block is skipped and the passed-in values stand.
    // Otherwise each omitted parameter flagged in changedDefault is replaced by its default.
    if (changed and 1 != 0 && !composer.skipping) {
      composer.skipToGroupEnd()
      if (changedDefault and 0x20 != 0) {
        flags = flags and 0x70000.inv()
      }
    } else {
      if (changedDefault and 8 != 0) {
        iconRes = null
      }
      // Clearing bits 16–18 (0x70000) wipes contentDescription's recorded state, because its value
      // is now taken from subtitle.
      if (changedDefault and 0x20 != 0) {
        flags = flags and 0x70000.inv()
        // Without an explicit description the subtitle describes the image.
        contentDescription = subtitle
      }
      if (changedDefault and 0x100 != 0) {
        onRemove = null
      }
      if (changedDefault and 4 != 0) {
        modifier = container
      }
    }
    composer.endDefaults()
    // The TileScope is remembered only when a remove callback exists. The two replace groups with
    // different keys keep the slot table aligned whichever branch runs.
    val tileScope: TileScope?
    if (onRemove != null) {
      composer.startReplaceGroup(-311200656)
      tileScope = rememberTileScope(composer)
      composer.endReplaceGroup()
    } else {
      composer.startReplaceGroup(-1057261408)
      composer.endReplaceGroup()
      tileScope = null
    }
    // A tint is produced only for a selected tile; unselected tiles pass null to the media call.
    val tint = if (selected) SelectedTint.value else null
    val sentryIgnored = Modifier.sentryTag("OptionTile")
    val containerSize = tileSize.containerSize
    val padding = tileSize.padding
    val sizedModifier = modifier.size(containerSize)
    val roundedModifier = ComposeUtils.scaleAndOffset(Dimension.Small, "radius", sizedModifier)
    val tileColor = ThemeAccessors.getMode(composer).surfaces.tile.color
    val rectangle = RectangleShape
    val bevel = roundedModifier.background(tileColor, rectangle)
    val clickTag = Modifier.sentryTag("OptionTile")
    // The tile is clickable only when onClick is non-null; otherwise the bare Modifier adds
    // nothing.
    val clickModifier = if (onClick != null) {
      container.clickable(onClick = onClick)
    } else {
      container
    }
    // Order of the chain: size, then scaleAndOffset, then tile-colour background, then click
    // handling. The glass modifier is appended after these.
    val clippedModifier = bevel.then(clickTag.then(clickModifier))
    val glassTag = Modifier.sentryTag("OptionTile")
    // The glass effect is applied only when a TileScope was remembered, which is exactly the case
    // where onRemove is non-null.
    val glassModifier = if (tileScope != null) {
      composer.startReplaceGroup(-311187117)
      val pillMod = glassEffectWithState(container, tileScope, composer, 0)
      composer.endReplaceGroup()
      pillMod
    } else {
      composer.startReplaceGroup(-311186235)
      composer.endReplaceGroup()
      container
    }
    val columnMod = sentryIgnored.then(clippedModifier.then(glassTag.then(glassModifier)))
    val topStart = Alignment.TopStart
    // Children are stacked at TopStart without forcing the parent's minimum constraints onto them.
    val boxPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
    val currentComposition = composer.currentCompositionLocalMap
    val finalModifier = composer.materialize(columnMod)
    val composeNodeConstructor = ComposeUiNode.Constructor
    // Emits the Box layout node and applies its measure policy, locals, key hash and modifier.
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(composeNodeConstructor)
    } else {
      composer.useNode()
    }
    Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer).set(currentComposition, ComposeUiNode.SetResolvedCompositionLocals)
    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    Updater<ComposeUiNode>(composer).set(finalModifier, ComposeUiNode.SetModifier)

    // A URL whose media type is recognised as video goes to gallery as a Uri run through
    // removeWidthParam. Any other URL, or none, takes the image/icon branch below.
    if (imageUrl != null && MediaType.isVideo(MediaType.fromUrl(imageUrl))) {
      composer.startReplaceGroup(-584666586)
      val imageSize = container.fillMaxSize(1.0f)
      gallery(
        Uri.parse(imageUrl).removeWidthParam(),
        rememberComposableLambda(147864530, true, OptionTileComposable(tileSize, 1), composer),
        false,
        Modifier.sentryTag("OptionTile").then(imageSize),
        Modifier.sentryTag("OptionTile"),
        false,
        true,
        false,
        false,
        false,
        true,
        tint,
        null,
        null,
        null,
        null,
        composer,
        920325552,
        48,
        123920
      )
      composer.endReplaceGroup()
    } else {
      composer.startReplaceGroup(-583557592)
      // A blank URL counts as absent. For example, imageUrl "  " with iconRes set shows the icon,
      // and with both absent a null model is passed on.
      var imageModel: Any? = null
      if (imageUrl != null && !imageUrl.isBlank()) {
        imageModel = imageUrl
      }
      val contentOrIcon: Any? = imageModel ?: iconRes
      val contentScale = ContentScale.Fit
      val imageSize2 = container.fillMaxSize(1.0f)
      // The shift moves contentDescription's slot (bits 16–18) down by 12 into bits 4–6, the slot
      // of imageOrLabel's second argument, so its change state carries through.
      MimeTypes.imageOrLabel(
        contentOrIcon,
        contentDescription,
        Modifier.sentryTag("OptionTile").then(imageSize2),
        null,
        contentScale,
        tint,
        composer,
        flags shr 12 and 0x70 or 0x180180,
        1720
      )
      composer.endReplaceGroup()
    }
    val boxScope = BoxScopeInstance
    // Selection adds a full-size accent layer at half alpha and a drag handle inset by the tile
    // size's padding.
    if (selected) {
      composer.startReplaceGroup(-583210919)
      val overlay = with(boxScope) { container.matchParentSize() }
        .background(ThemeAccessors.getMode(composer).accent.color.copy(alpha = 0.5f), rectangle)
      Box(Modifier.sentryTag("OptionTile").then(overlay), composer, 0)
      val handleMod = with(boxScope) { container.align(topStart) }.padding(padding)
      DragHandle(
        Modifier.sentryTag("OptionTile").then(handleMod),
        null,
        false,
        null,
        composer,
        384
      )
      composer.endReplaceGroup()
    } else {
      composer.startReplaceGroup(-582805377)
      composer.endReplaceGroup()
    }
    if (subtitle == null) {
      composer.startReplaceGroup(-582777664)
      composer.endReplaceGroup()
    } else {
      composer.startReplaceGroup(-582777663)
      // flags shr 12 and 0x380 moves tileSize's slot (bits 19–21) into optionLabel's slot 2, where
      // tileSize sits after the box-scope slot. The value 6 marks that box-scope slot static.
      optionLabel(
        subtitle,
        tileSize,
        with(boxScope) { container.align(Alignment.BottomStart) },
        composer,
        flags shr 12 and 0x380 or 6
      )
      composer.endReplaceGroup()
    }
    // The remove button needs both the callback and the scope. Since the scope is remembered only
    // when onRemove is non-null, the inner null branch is empty in practice.
    if (onRemove == null) {
      composer.startReplaceGroup(-582563671)
      composer.endReplaceGroup()
    } else {
      composer.startReplaceGroup(-582563670)
      if (tileScope == null) {
        composer.startReplaceGroup(999319640)
        composer.endReplaceGroup()
      } else {
        composer.startReplaceGroup(999319641)
        // The same 12-bit shift carries tileSize's state into slot 2, which is
        // optionRemoveButton's tileSize parameter.
        optionRemoveButton(
          onRemove,
          tileScope,
          tileSize,
          with(boxScope) { container.align(Alignment.TopEnd) }.padding(padding),
          composer,
          flags shr 12 and 0x380
        )
        composer.endReplaceGroup()
      }
      composer.endReplaceGroup()
    }
    // Closes the Box node opened above; all content emitted since then became its children.
    composer.endNode()
  } else {
    composer.skipToGroupEnd()
  }
  // A non-null scope means this call can be recomposed on its own. The registered lambda captures
  // the already-defaulted values plus the original changed and changedDefault, and re-runs this
  // function with them.
  val endRestartGroup = composer.endRestartGroup()
  if (endRestartGroup != null) {
    endRestartGroup.updateScope(
      OptionTileRestart(
        imageUrl,
        selected,
        modifier,
        iconRes,
        subtitle,
        contentDescription,
        tileSize,
        onClick,
        onRemove,
        changed,
        changedDefault
      )
    )
  }
}

/**
 * Draws a full-width label at the bottom of a tile, styled by tileSize, with a thin element from
 * width aligned to the bottom centre of the enclosing box.
 */
fun optionLabel(
  text: String,
  tileSize: OptionTileSize,
  modifier: Modifier,
  composer: Composer?,
  changed: Int
) {
  val composer = composer!!.startRestartGroup(-1697103863)
  val boxScope = BoxScopeInstance
  // Slot 0 tracks the BoxScope receiver, so text, tileSize and modifier occupy slots 1–3. A caller
  // that already set a slot's bits makes the local comparison unnecessary.
  var flags = if (changed and 6 == 0) {
    (if (composer.changed(boxScope)) 4 else 2) or changed
  } else {
    changed
  }
  if (changed and 0x30 == 0) {
    flags = flags or (if (composer.changed(text)) 32 else 16)
  }
  if (changed and 0x180 == 0) {
    flags = flags or (if (composer.changed(tileSize)) 256 else 128)
  }
  if (changed and 0xc00 == 0) {
    flags = flags or (if (composer.changed(modifier)) 2048 else 1024)
  }
  // Four slots plus the force bit are checked. The body is skipped only when all four read as same
  // or static (0x492).
  if (composer.shouldExecute((flags and 0x493) != 1170, flags and 1)) {
    val testTag = Modifier.sentryTag("OptionTileLabel")
    val bottomCenter = Alignment.BottomCenter
    val dividerModifier = with(boxScope) { Modifier.align(bottomCenter) }
    // The element is bottom-centre aligned inside the parent Box and given 0.5 dp.
    width(testTag.then(dividerModifier), 0.5.dp, null, composer, 48, 4)
    val labelStyle = tileSize.labelColor
    val textColor = ThemeAccessors.getMode(composer).content.secondary
    val labelModifier = modifier.fillMaxWidth(1.0f).padding(horizontal = tileSize.labelPadding)
    // flags shr 3 and 0xe moves text's slot (bits 4–6) to renderText's slot 0. For example, text
    // "different" (32) becomes 4, which is "different" in slot 0.
    renderText(
      text,
      labelStyle,
      textColor,
      Modifier.sentryTag("OptionTileLabel").then(labelModifier),
      null,
      0,
      1,
      0,
      null,
      composer,
      flags shr 3 and 0xe or 0xc00000,
      0,
      1904
    )
  } else {
    composer.skipToGroupEnd()
  }
  val endRestartGroup = composer.endRestartGroup()
  if (endRestartGroup != null) {
    endRestartGroup.updateScope(MessageLambda(text, tileSize, modifier, changed, 20))
  }
}

/**
 * Draws a circular glass-styled button holding a cancel icon. It is sized by tileSize.removePad,
 * and the icon inside it by tileSize.removeIconSize.
 */
fun optionRemoveButton(
  onClick: () -> Unit,
  tileScope: TileScope,
  tileSize: OptionTileSize,
  modifier: Modifier,
  composer: Composer?,
  changed: Int
) {
  val composer = composer!!.startRestartGroup(-940991038)
  var flags = if (changed and 6 == 0) {
    (if (composer.changedInstance(onClick)) 4 else 2) or changed
  } else {
    changed
  }
  if (changed and 0x30 == 0) {
    flags = flags or (if (composer.changed(tileScope)) 32 else 16)
  }
  if (changed and 0x180 == 0) {
    flags = flags or (if (composer.changed(tileSize)) 256 else 128)
  }
  if (changed and 0xc00 == 0) {
    flags = flags or (if (composer.changed(modifier)) 2048 else 1024)
  }
  if (composer.shouldExecute((flags and 0x493) != 1170, flags and 1)) {
    val center = Alignment.Center
    // flags and 0x70 forwards tileScope's change state to glassEffect, whose second argument is
    // also the scope. The click handler is added after the circular clip and glass effect.
    val interactiveLabel = glassEffect(
      modifier.size(tileSize.removePad).clip(CircleShape),
      tileScope,
      composer,
      flags and 0x70,
      2
    ).clickable(onClick = onClick)
    val fallbackFont = Modifier.sentryTag("OptionTileRemoveButton").then(interactiveLabel)
    val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(center, false)
    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
    val currentComposition = composer.currentCompositionLocalMap
    val finalModifier = composer.materialize(fallbackFont)
    val composeNodeConstructor = ComposeUiNode.Constructor
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(composeNodeConstructor)
    } else {
      composer.useNode()
    }
    Updater<ComposeUiNode>(composer).set(boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer).set(currentComposition, ComposeUiNode.SetResolvedCompositionLocals)
    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    Updater<ComposeUiNode>(composer).set(finalModifier, ComposeUiNode.SetModifier)
    val iconColor = ThemeAccessors.getMode(composer).content.primary
    // The icon's accessibility text comes from a string resource, so screen readers announce a
    // remove action even though the button shows no text.
    val accessibility = StringResources.get(composer, R.string.accessibility_remove)
    val modifierStateSet = Modifier.sentryTag("OptionTileRemoveButton")
    val expression = tileSize.removeIconSize
    icon(
      R.drawable.ic_cancel_01,
      iconColor,
      accessibility,
      modifierStateSet.then(Modifier.size(expression)),
      composer,
      0,
      0
    )
    composer.endNode()
  } else {
    composer.skipToGroupEnd()
  }
  val endRestartGroup = composer.endRestartGroup()
  if (endRestartGroup != null) {
    endRestartGroup.updateScope(
      ComposeRemoveLambda(onClick, tileScope, tileSize, modifier, changed, 18)
    )
  }
}

/**
 * Draws text as a chip: the chip-surface background is rounded by Dimension.XSmall, with medium
 * horizontal and small vertical spacing.
 */
fun planTag(
  text: String,
  modifier: Modifier,
  composer: Composer?,
  changed: Int,
  changedDefault: Int
) {
  var modifier: Modifier = modifier
  val composer = composer!!.startRestartGroup(-1226540008)
  var flags = (if (composer.changed(text)) 4 else 2) or changed
  val modifierDefault = changedDefault and 2
  // Bit 1 of changedDefault means modifier was omitted. Its slot is then set static (0x30) and the
  // plain Modifier is used once the body runs.
  if (modifierDefault != 0) {
    flags = flags or 0x30
  } else {
    flags = flags or (if (composer.changed(modifier)) 32 else 16)
  }
  // Two slots plus force are checked: 0x13 masked equals 18 only when text and modifier are both
  // same or static.
  if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
    if (modifierDefault != 0) {
      modifier = Modifier
    }
    val textStyle = ThemeAccessors.getContrast(composer).label.small.regular
    val textColor = ThemeAccessors.getMode(composer).content.primary
    val sentryInheritedTags = Modifier.sentryTag("PlanTag")
    val radius = Dimension.XSmall
    val innerChip = ComposeUtils.scaleAndOffset(radius, "radius", modifier)
    val toolTipDescription = innerChip.background(
      ThemeAccessors.getMode(composer).surfaces.chip.color,
      RoundedCornerShape(radius.dp)
    )
    val verticalPadding = SpacingSize.small
    // flags and 0xe hands text's own slot 0 straight to renderText, whose first argument is also
    // the text.
    renderText(
      text,
      textStyle,
      textColor,
      sentryInheritedTags.then(toolTipDescription.padding(SpacingSize.medium, verticalPadding)),
      null,
      0,
      0,
      0,
      null,
      composer,
      flags and 0xe,
      0,
      2032
    )
  } else {
    composer.skipToGroupEnd()
  }
  val endRestartGroup = composer.endRestartGroup()
  if (endRestartGroup != null) {
    endRestartGroup.updateScope(PlanTagLambda(text, modifier, changed, changedDefault))
  }
}

/**
 * Chooses one of three renderings. With a TileScope it draws a circular glass button. Without a
 * scope but with a caption it draws a row of icon and caption text on a translucent accent pill.
 * Otherwise it draws a plain icon button. The icon and its spoken label always agree: pause while
 * playing, play otherwise.
 */
fun playPauseButton(
  isBuffering: Boolean,
  isPlaying: Boolean,
  onClick: () -> Unit,
  modifier: Modifier,
  tileScope: TileScope?,
  caption: String?,
  composer: Composer?,
  changed: Int,
  changedDefault: Int
) {
  var modifier: Modifier = modifier
  var caption: String? = caption
  val composer = composer!!.startRestartGroup(-667312199)
  // Slots: isBuffering 0, isPlaying 1, onClick 2, modifier 3, tileScope 4, caption 5. Any slot the
  // caller already filled is kept as passed.
  var flags: Int = if (changed and 6 == 0) {
    (if (composer.changed(isBuffering)) 4 else 2) or changed
  } else {
    changed
  }
  if (changed and 0x30 == 0) flags = flags or (if (composer.changed(isPlaying)) 32 else 16)
  if (changed and 0x180 == 0) flags = flags or (if (composer.changedInstance(onClick)) 256 else 128)
  val modifierDefault = changedDefault and 8
  // Omitted modifier (bit 3) and omitted caption (bit 5) mark their slots static. The defaults
  // themselves are applied only inside the executed body.
  if (modifierDefault != 0) {
    flags = flags or 0xc00
  } else if (changed and 0xc00 == 0) {
    flags = flags or (if (composer.changed(modifier)) 2048 else 1024)
  }
  if (changed and 0x6000 == 0) flags = flags or (if (composer.changed(tileScope)) 16384 else 8192)
  val captionDefault = changedDefault and 0x20
  if (captionDefault != 0) {
    flags = flags or 0x30000
  } else if (changed and 0x30000 == 0) {
    flags = flags or (if (composer.changed(caption)) 131072 else 65536)
  }
  // 0x12493 picks the force bit and the low bit of all six slots. The value 74898 (0x12492) means
  // none of them changed.
  if (composer.shouldExecute((flags and 0x12493) != 74898, flags and 1)) {
    val container = Modifier
    if (modifierDefault != 0) {
      modifier = container
    }
    if (captionDefault != 0) {
      caption = null
    }
    val iconId = if (isPlaying) R.drawable.ic_pause_filled else R.drawable.ic_play_filled
    val pauseMessage = if (isPlaying) {
      GroupedStrings.get(composer, 1506220540, R.string.general_pause, composer, false)
    } else {
      GroupedStrings.get(composer, 1506302132, R.string.general_play, composer, false)
    }
    ThemeAccessors.requireVariant(composer)
    // The scope branch wins even when a caption exists; the caption then reaches the button
    // content only through the composed lambda.
    if (tileScope != null) {
      composer.startReplaceGroup(1506422753)
      val nextSourceTryCount = Modifier.sentryTag("PlayPauseButton").then(modifier.padding(SpacingSize.medium))
      // flags shl 6 and 0x380000 moves tileScope's slot (bits 13–15) to slot 6, and flags shl 15
      // and 0x1c00000 moves onClick's slot (bits 7–9) to slot 7. These match GlassButton's
      // argument positions; 0x6000000 marks the content lambda static.
      GlassButton(
        nextSourceTryCount,
        null,
        CircleShape,
        null,
        null,
        null,
        tileScope,
        onClick,
        rememberComposableLambda(-1890604727, true, PlayPauseLambda(iconId, pauseMessage, caption, isBuffering), composer),
        composer,
        (flags shl 6 and 0x380000) or 0x6000000 or (flags shl 15 and 0x1c00000),
        58
      )
      composer.endReplaceGroup()
    } else if (caption != null) {
      composer.startReplaceGroup(1506941476)
      val sentryInheritedTags = Modifier.sentryTag("PlayPauseButton")
      val alignmentLine = ButtonMetrics.alignmentLine
      // The accent fill is clipped to a circle before the click handler, and the handler is tagged
      // with the Button role for accessibility.
      val interactiveLabel = modifier.then(ButtonModifiers.minimumSize)
        .clip(CircleShape)
        .background(ThemeAccessors.getMode(composer).accent.color.copy(alpha = 0.5f), RectangleShape)
        .clickable(role = Role.Button, onClick = onClick)
      val content = sentryInheritedTags.then(interactiveLabel)
      val centerVertically = Alignment.CenterVertically
      val measurePolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
      val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
      val currentComposition = composer.currentCompositionLocalMap
      val finalModifier = composer.materialize(content)
      val composeNodeConstructor = ComposeUiNode.Constructor
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(composeNodeConstructor)
      } else {
        composer.useNode()
      }
      Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
      Updater<ComposeUiNode>(composer).set(currentComposition, ComposeUiNode.SetResolvedCompositionLocals)
      Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
      Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
      Updater<ComposeUiNode>(composer).set(finalModifier, ComposeUiNode.SetModifier)
      // flags and 0xe passes isBuffering's slot straight through, since it is playPauseIcon's
      // first argument too.
      playPauseIcon(isBuffering, iconId, pauseMessage, composer, flags and 0xe)
      // flags shr 15 and 0xe moves caption's slot (bits 16–18) into renderText's slot 0.
      renderText(
        caption,
        ThemeAccessors.getContrast(composer).label.small.strong,
        ThemeAccessors.getMode(composer).content.primary,
        Modifier.sentryTag("PlayPauseButton").then(container.padding(end = 10.dp)),
        null,
        0,
        0,
        0,
        null,
        composer,
        (flags shr 15 and 0xe) or 0xc00,
        0,
        2032
      )
      composer.endNode()
      composer.endReplaceGroup()
    } else {
      // With neither scope nor caption, only the icon is shown, inside a secondary-style icon
      // button.
      composer.startReplaceGroup(1507735262)
      val clippedModifier = Modifier.sentryTag("PlayPauseButton").then(modifier)
      val borderStroke = rememberComposableLambda(
        -1095035849,
        true,
        PlayPauseContent(pauseMessage, iconId, isBuffering),
        composer
      )
      val shiftedFlags = flags shr 6
      // After the shift by 6, 0xe holds onClick's slot (from bits 7–9) and 0x70 holds modifier's
      // slot (from bits 10–12). These are the first two arguments of iconButton.
      SecondaryButtonHelper.iconButton(
        onClick,
        clippedModifier,
        false,
        null,
        null,
        borderStroke,
        composer,
        (shiftedFlags and 0xe) or 0x180000 or (shiftedFlags and 0x70),
        60
      )
      composer.endReplaceGroup()
    }
  } else {
    composer.skipToGroupEnd()
  }
  val endRestartGroup = composer.endRestartGroup()
  if (endRestartGroup != null) {
    endRestartGroup.updateScope(
      PlayPauseLambda2(isBuffering, isPlaying, onClick, modifier, tileScope, caption, changed, changedDefault)
    )
  }
}

/**
 * Shows a spinner while buffering, and otherwise the given icon with its description, both in the
 * content-primary colour.
 */
fun playPauseIcon(
  isBuffering: Boolean,
  resId: Int,
  contentDescription: String,
  composer: Composer?,
  changed: Int
) {
  val composer = composer!!.startRestartGroup(1563091315)
  var flags = if (changed and 6 == 0) {
    (if (composer.changed(isBuffering)) 4 else 2) or changed
  } else {
    changed
  }
  if (changed and 0x30 == 0) {
    flags = flags or (if (composer.changed(resId)) 32 else 16)
  }
  if (changed and 0x180 == 0) {
    flags = flags or (if (composer.changed(contentDescription)) 256 else 128)
  }
  // Three slots plus force are checked. The body is skipped only when (flags and 0x93) equals 146.
  if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
    val container = Modifier
    // The spinner gets the same 8 dp padding and 18 dp size as the icon, so the footprint stays 34
    // dp square (18 + 2 × 8) either way and the layout does not jump.
    if (isBuffering) {
      composer.startReplaceGroup(18061223)
      circularLoadingIndicator(
        ThemeAccessors.getMode(composer).content.primary,
        0L,
        2.dp,
        Modifier.sentryTag("PlayPauseIcon").then(container.padding(8.dp).size(18.dp)),
        composer,
        3456,
        2
      )
      composer.endReplaceGroup()
    } else {
      composer.startReplaceGroup(18298311)
      // resId's slot (bits 4–6) shifted by 3 lands in icon's slot 0, and contentDescription's slot
      // (bits 7–9) is kept in place as icon's slot 2.
      icon(
        resId,
        ThemeAccessors.getMode(composer).content.primary,
        contentDescription,
        Modifier.sentryTag("PlayPauseIcon").then(container.padding(8.dp).size(18.dp)),
        composer,
        (flags and 0x380) or ((flags shr 3 and 0xe) or 0xc00),
        0
      )
      composer.endReplaceGroup()
    }
  } else {
    composer.skipToGroupEnd()
  }
  val endRestartGroup = composer.endRestartGroup()
  if (endRestartGroup != null) {
    endRestartGroup.updateScope(
      PlayPauseIconLambda(resId, changed, contentDescription, isBuffering)
    )
  }
}

/**
 * Draws the "popular" label through showIconText with the given corner shape, a medium regular
 * label style, and fixed small paddings.
 */
fun popularTag(
  modifier: Modifier,
  shape: RoundedCornerShape,
  composer: Composer?,
  changed: Int
) {
  var modifier: Modifier = modifier
  val composer = composer!!.startRestartGroup(1487097248)
  // changed or 6 forces the modifier slot to static, so only shape is compared. Bit 0 of changed
  // still counts as a force.
  val conditionCheck = changed or 6 or (if (composer.changed(shape)) 32 else 16)
  if (composer.shouldExecute((conditionCheck and 0x13) != 18, conditionCheck and 1)) {
    composer.startDefaults()
    if (changed and 1 != 0 && !composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      modifier = Modifier
    }
    composer.endDefaults()
    val verticalPadding = 2.dp
    val horizontalPadding = 6.dp
    // The visible text is the localized general_popular string, read through the resource helper.
    val aspectRatioTolerance = StringResources.get(composer, R.string.general_popular)
    val absent = ThemeAccessors.getContrast(composer).label.medium.regular
    // 6 dp is passed twice and 2 dp twice, in the argument positions named horizontal and vertical
    // by the locals above.
    showIconText(
      Modifier.sentryTag("PopularTag").then(modifier),
      shape,
      horizontalPadding,
      horizontalPadding,
      verticalPadding,
      verticalPadding,
      16.dp,
      aspectRatioTolerance,
      absent,
      0.dp,
      composer,
      0x61b6c36 or (conditionCheck shl 3 and 0x380)
    )
  } else {
    composer.skipToGroupEnd()
  }
  val endRestartGroup = composer.endRestartGroup()
  if (endRestartGroup != null) {
    endRestartGroup.updateScope(PopularTagLambda(modifier, shape, changed, 14))
  }
}
