/*
 * List item body with two layouts chosen by kind; both read items.get(position) for the given
 * position. Kind 0 treats the item as a BrowserSession and wraps a ProviderPanelContent in a
 * labeled section with six-unit corners. Any other kind treats the item as an Attachment and draws
 * a removable chip whose click handler is remembered per attachment. Both layouts use the same
 * changed-bit checks as the other item bodies. Each skips to the group end when the composer
 * reports unchanged inputs.
 */
package app.ui4;

import app.bridge.Attachment;
import app.bridge.BrowserSession;
import app.render.ColumnScope;
import core.Lazy;
import core.Unit;
import functions.Function0;
import functions.Function4;
import hands.dispatch.EmptySlot;
import hands.dispatch.WritableValue;
import java.util.List;
import lambdas.ComposableLambdas;
import layout.ShapeSpec;
import vector.ImageVector;

public final class ProviderRowContent implements Function4 {
    /**
     * Holds BrowserSession elements for kind 0 and Attachment elements otherwise; an element of
     * the wrong type fails its cast.
     */
    public final List items;
    /**
     * Shared state passed to every panel and every removal handler, so all items write to the same
     * holder.
     */
    public final WritableValue state;
    public final int kind;

    public ProviderRowContent(List items, WritableValue state, int kind) {
        this.kind = kind;
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object index, Object $composer, Object $changed) {
        ShapeSpec panelShape;
        ColumnScope itemScope = (ColumnScope)scopeArg;
        int itemIndex = ((Number)index).intValue();
        hands.dispatch.Composer2 $composer2 = (hands.dispatch.Composer2)$composer;
        int _changed = ((Number)$changed).intValue();
        switch(this.kind) {
            case 0: {
               // Scope bits are 4 when changed and 2 when unchanged, and position bits are 32 when
               // changed and 16 when unchanged; each pair is filled only when the caller left it
               // as 0.
               if ((_changed & 6) == 0) {
                   _changed |= $composer2.changed(itemScope) ? 4 : 2;
               }
               if ((_changed & 0x30) == 0) {
                   _changed |= $composer2.changed(itemIndex) ? 32 : 16;
               }
               // False only when the masked value equals 0x92: both inputs unchanged, bit 0x80 set
               // and bit 0 clear.
               if ($composer2.shouldExecute(1 & _changed, (_changed & 0x93) != 146)) {
                   BrowserSession session = (BrowserSession)this.items.get(itemIndex);
                   $composer2.startReplaceableGroup(-921898639);
                   // The same radius is used for all four corners, so each corner is rounded by 6.
                   float radius = (float)6;
                   panelShape = new ShapeSpec(radius, radius, radius, radius);
                   // The panel content is wrapped as a composable lambda that captures this item's
                   // session and the shared state.
                   ComposeWidgetsKt.labeledSection(null, null, false, panelShape, ComposableLambdas.composableLambda(-144210236, new ProviderPanelContent(session, this.state), $composer2), $composer2, 221184, 15);
                   $composer2.endGroup(false);
               } else {
                   $composer2.skipToGroupEnd();
               }
            } return Unit.INSTANCE;
            default: {
               if ((_changed & 6) == 0) {
                   _changed |= $composer2.changed(itemScope) ? 4 : 2;
               }
               if ((_changed & 0x30) == 0) {
                   _changed |= $composer2.changed(itemIndex) ? 32 : 16;
               }
               if ($composer2.shouldExecute(1 & _changed, (_changed & 0x93) != 146)) {
                   Attachment att = (Attachment)this.items.get(itemIndex);
                   $composer2.startReplaceableGroup(347401427);
                   // Example: an attachment named report.pdf shows as "report.pdf  ×";
                   // attachmentName must be non-null, or concat throws.
                   String label = att.attachmentName.concat("  ×");
                   boolean attachmentChanged = $composer2.changed(att);
                   Object remembered = $composer2.rememberedValue();
                   // Only a change of attachment rebuilds the removal handler.
                   if (attachmentChanged || remembered == EmptySlot.Empty) {
                       remembered = new StateSetter(3, att, this.state);
                       $composer2.updateRememberedValue(remembered);
                   }
                   Function0 onRemove = (Function0)remembered;
                   Lazy baseIcon = AppIcons.baseIcon;
                   ComposeWidgetsKt.actionButton(label, onRemove, null, null, false, (ImageVector)AppIcons.attachmentIcon.getValue(), false, $composer2, 0, 92);
                   $composer2.endGroup(false);
               } else {
                   $composer2.skipToGroupEnd();
               }
            } return Unit.INSTANCE;
        }
    }
}
