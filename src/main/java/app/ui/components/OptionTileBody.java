/*
 * Composes one dropdown entry as a Row. The row is highlighted when index equals selectedIndex,
 * may show the item's image followed by a small spacer, and then holds a full-width Column with
 * the bold title and, when present, the secondary description. Invoked with a Composer and a flags
 * Integer, it either emits these nodes or skips the group. The Row and Column nodes are created or
 * reused by hand through the node setters, so each startReusableNode is matched by an end(true) at
 * the close of the body, the Column's first and then the Row's.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.state8.ComposerKt;
import ea.LoweredComposeCalls;
import app.state8.CompositionLocalHolder;
import app.theme.AppTheme;
import app.theme.ThemeAccessors;
import app.lazy.UnitValue;
import drawing.Backgrounds;
import kotlin.jvm.functions.Function2;
import graphics.RectangleShapes;
import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.PaddingModifier;
import layout.Paddings;
import layout.RowKt;
import layout.RowMeasurePolicy;
import node.ComposeUiNode;
import node.NodeAction;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import platform.ComposerHost;
import spacing.DropDownDimensions;
import spacing.Spacers;
import app.payment.Utils;
import text.ClickAction;
import textlayout.TextAlignment;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierKt;
import ui.VerticalAlignment;

public final class OptionTileBody implements Function2 {
    /**
     * index is this entry's position and selectedIndex the chosen one; equality is the only
     * comparison made between them.
     */
    public final int index;
    public final int selectedIndex;
    public final boolean showIcon;
    public final DropDownItem item;
    /**
     * textAlign is a raw int, wrapped in a new TextAlignment for both text calls.
     */
    public final int textAlign;

    public OptionTileBody(int index, int selectedIndex, boolean showIcon, DropDownItem item, int textAlign) {
        this.index = index;
        this.selectedIndex = selectedIndex;
        this.showIcon = showIcon;
        this.item = item;
        this.textAlign = textAlign;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // As in the tooltip body, low bits equal to 2 allow skipping, while flags 0, 1 or 3 make
        // the row compose.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ComposerHost host = composerImpl.host;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            VerticalAlignment centerVertically = Alignments.centerVertically;
            Modifier rowTag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>");
            Modifier.Companion companion = Modifier.Companion;
            Modifier background;
            // The selected entry gets a highlighted background.
            if (this.index == this.selectedIndex) {
                // Each branch opens and closes a replace group with its own key, so the selected
                // and unselected shapes stay distinct across recompositions; only the selected
                // branch reads the theme.
                composerImpl.startReplaceGroup(-1081289118);
                AppTheme.Companion.getClass();
                background = Backgrounds.background(companion, ThemeAccessors.getMode(composer).fills.selected.value, RectangleShapes.RECTANGLE);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1081156004);
                composerImpl.end(false);
                // Unselected rows get no background; chaining the bare companion adds nothing.
                background = companion;
            }
            Modifier rowModifier = rowTag.then(background);
            float horizontalPadding = DropDownDimensions.horizontalPadding;
            float verticalPadding = DropDownDimensions.verticalPadding;
            // Padding is layered after the background, and the same two dimension values are
            // reused below for the column's padding.
            Modifier paddedRow = Paddings.paddingSymmetric(rowModifier, horizontalPadding, verticalPadding);
            Modifier taggedRow = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(paddedRow);
            // Children are placed from the start and centered vertically.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
            // The compound key hash and current locals are read before the node is started and are
            // written onto the node below.
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalHolder rowLocals = composerImpl.currentLocals();
            Modifier rowMaterialized = ModifierKt.materialize(taggedRow, composer);
            ComposeUiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeSetters.nodeFactory;
            composerImpl.startReusableNode();
            // While inserting, a new node is created from the factory; during recomposition the
            // existing node is reused instead.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // The measure policy, locals, key hash and modifier are written in this order, and
            // applyCompositeKeyHash runs right after the hash is set.
            LoweredComposeCalls.setNode(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setResolvedLocals = NodeSetters.setResolvedLocals;
            LoweredComposeCalls.setNode(composer, rowLocals, setResolvedLocals);
            Integer rowKeyHashValue = rowKeyHash;
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            LoweredComposeCalls.setNode(composer, rowKeyHashValue, setCompositeKeyHash);
            NodeAction applyCompositeKeyHash = NodeSetters.applyCompositeKeyHash;
            ComposerKt.runNodeAction(composer, applyCompositeKeyHash);
            NodeSetter setModifier = NodeSetters.setModifier;
            LoweredComposeCalls.setNode(composer, rowMaterialized, setModifier);
            // With showIcon the image for item.iconUrl and a small spacer come before the text
            // column; without it the replace group stays empty.
            if (this.showIcon) {
                composerImpl.startReplaceGroup(-1269640757);
                ComponentsKt2.modelImage(this.item.iconUrl, composer, 0);
                Spacers.spacerSmall(composer, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1269520632);
                composerImpl.end(false);
            }
            Modifier columnTag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>");
            Modifier fullWidth = PaddingModifier.fillMaxWidth(companion, 1.0F);
            Modifier paddingTag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>");
            Modifier columnPadding;
            // Items with a description give the column verticalPadding and those without give it
            // horizontalPadding, both through the same paddingWithDefaults call.
            if (this.item.description != null) {
                columnPadding = Paddings.paddingWithDefaults(companion, 0.0F, verticalPadding, 1);
            } else {
                columnPadding = Paddings.paddingWithDefaults(companion, 0.0F, horizontalPadding, 1);
            }
            // The column modifier chains its tag, full width, a second tag and the padding, in
            // that order.
            Modifier columnModifier = columnTag.then(fullWidth.then(paddingTag.then(columnPadding)));
            // The column stacks children from the top and aligns them at the start.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalHolder columnLocals = composerImpl.currentLocals();
            Modifier columnMaterialized = ModifierKt.materialize(columnModifier, composer);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            LoweredComposeCalls.setNode(composer, columnPolicy, setMeasurePolicy);
            LoweredComposeCalls.setNode(composer, columnLocals, setResolvedLocals);
            // The key hash and its apply action go through one helper here, rather than the
            // separate set and run calls used for the row.
            Utils.setKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
            LoweredComposeCalls.setNode(composer, columnMaterialized, setModifier);
            String title = this.item.title;
            AppTheme.Companion.getClass();
            // Style and colors are read from the theme at each composition, so a theme change
            // restyles the title.
            ClickAction titleStyle = ThemeAccessors.getContrast(composer).text.medium.bold;
            long titleColor = ThemeAccessors.getMode(composer).content.primary;
            Modifier titleWidth = PaddingModifier.fillMaxWidth(companion, 1.0F);
            // The title fills the width, uses the medium bold style and primary content color, and
            // passes 3072, 0 and 2016 as literal flag values.
            ComponentsKt2.renderText(title, titleStyle, titleColor, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>").then(titleWidth), new TextAlignment(this.textAlign), 0, 0, 0, null, composer, 3072, 0, 2016);
            String description = this.item.description;
            // A null description leaves only an empty replace group; otherwise the description is
            // drawn in the small regular style and secondary color, filling the width.
            if (description == null) {
                composerImpl.startReplaceGroup(-762970595);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-762970594);
                ComponentsKt2.renderText(description, ThemeAccessors.getContrast(composer).text.small.regular, ThemeAccessors.getMode(composer).content.secondary, PaddingModifier.fillMaxWidth(companion, 1.0F), new TextAlignment(this.textAlign), 0, 0, 0, null, composer, 3072, 0, 2016);
                composerImpl.end(false);
            }
            // The first end(true) closes the Column node and the second the Row node; dropping
            // either would leave the composer's node nesting unbalanced.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            // When skipped, item is not read and the row's earlier output stays as it was.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
