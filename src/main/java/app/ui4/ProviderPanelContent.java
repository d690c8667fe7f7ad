/*
 * Panel body that shows one browser session as a tab card. Inside the panel scope it remembers a
 * selection handler built from the session and the shared writable state. It passes that handler
 * to BrowserTabCard with the card's boolean flag set to false.
 */
package app.ui4;

import app.bridge.BrowserSession;
import checks.Intrinsics;
import core.Unit;
import functions.Function0;
import functions.Function3;
import hands.dispatch.EmptySlot;
import hands.dispatch.WritableValue;
import layout.PanelScope;

public final class ProviderPanelContent implements Function3 {
    public final WritableValue scope;

    public ProviderPanelContent(BrowserSession browser, WritableValue scope) {
        this.provider = browser;
        this.scope = scope;
    }

    /**
     * Session shown by this panel; it is also the only key for the remembered selection handler.
     */
    public final BrowserSession provider;

    @Override
    public final Object invoke(Object scopeArg, Object composer, Object $changed) {
        PanelScope panelScope = (PanelScope) scopeArg;
        hands.dispatch.Composer2 $composer2 = (hands.dispatch.Composer2) composer;
        int $changed2 = ((Number) $changed).intValue();
        // The panel scope must be non-null; a null receiver throws before anything is drawn.
        Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
        // The second argument is false only when the value masked with 0x11 is 16, that is, bit
        // 0x10 set and bit 0 clear; for example, $changed 0x11 gives true.
        if ($composer2.shouldExecute(1 & $changed2, ($changed2 & 0x11) != 16)) {
            BrowserSession session = this.provider;
            boolean sessionChanged = $composer2.changed(session);
            Object remembered = $composer2.rememberedValue();
            // Only a change of session rebuilds the handler; the stored scope is captured when the
            // handler is first made.
            if (sessionChanged || remembered == EmptySlot.Empty) {
                remembered = new StateSetter(0, session, this.scope);
                $composer2.updateRememberedValue(remembered);
            }
            Function0 onSelect = (Function0)remembered;
            AppScreens.BrowserTabCard(session, false, onSelect, $composer2, 48);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
