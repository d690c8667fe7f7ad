/*
 * Releases or clears exactly one resource when run() is called, where kind chooses both the cast
 * applied to target and the teardown step performed. Both fields are set once at construction; the
 * PdfRenderer constructor fixes kind at 10. Each branch casts target to the type it expects, so a
 * kind that does not match the object passed in fails with ClassCastException at run time. The
 * only exception is kind 10, where that error is swallowed. Any kind outside 0 to 11 falls to the
 * default branch, which reads target as a ResourceHolder.
 */
package app.runner;

import actions.MenuCallback;

import android.graphics.pdf.PdfRenderer;
import android.view.ActionMode;

import androidx.lifecycle.u0_2;

import app.coroutine.Clock;
import app.state.ConnectionState;

import hands.dispatch.ActiveSession;
import hands.dispatch.MutationHolder;

import app.ui4.SpeechRecognizerHelper;

import holder.ClosableResource;
import holder.ResourceHolder;

import items.ConfirmTimeoutBlock;
import items.LazyItemsFactory;
import items.ParserHandle;

import launcher.ResultLauncher;

import parser.FileParser;

import platform.CompositionHandle;
import platform.HostView;

import popup.CapabilityType;
import popup.PopupView;
import popup.SessionEntry;

import textmenu.TextMenu;

import toolbar.SelectionToolbar;

// Releases one resource when run; kind selects which one target is.
public final class ActionDispatcher implements MutationHolder {
    /**
     * Values 0 through 11 each have their own branch in run(); any other value, negative ones
     * included, reaches the default branch.
     */
    public final int kind;
    public final Object target;

    public ActionDispatcher(int action, Object session) {
        this.kind = action;
        this.target = session;
    }

    /**
     * Stores kind 10 so run() closes the renderer; the session argument is not kept.
     */
    public ActionDispatcher(ActiveSession session, PdfRenderer renderer) {
        this(10, renderer);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ResultLauncher launcher = ((LauncherHolder) target).launcher;
                // Unlike the other branches, a missing launcher is an error here, not something to
                // skip.
                if (launcher == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                launcher.unregister();
                return;
            }
            case 1:
                ((ConnectionState) target).release();
                return;
            case 2:
                ((LazyItemsFactory) target).pending = null;
                return;
            case 3: {
                ParserHandle handle = (ParserHandle) target;
                FileParser parser = handle.parser;
                // The parser is flagged inactive before the handle lets go of it; the handle is
                // cleared even when no parser was set.
                if (parser != null) {
                    parser.active = false;
                }
                handle.parser = null;
                return;
            }
            case 4:
                ((ConfirmTimeoutBlock) target).disposed = true;
                return;
            case 5:
                ((Clock) target).stop();
                return;
            case 6:
                ((HostView) target).observer.stop();
                return;
            case 7: {
                SessionEntry entry = (SessionEntry) target;
                entry.dismiss();
                // The entry is dismissed first, then any composition on its layout is disposed,
                // and the layout is cleared and asked to lay out again whether or not a
                // composition existed.
                CapabilityType layout = entry.layout;
                CompositionHandle composition = layout.composition;
                if (composition != null) {
                    composition.dispose();
                }
                layout.composition = null;
                layout.requestLayout();
                return;
            }
            case 8: {
                PopupView popup = (PopupView) target;
                CompositionHandle composition = popup.composition;
                if (composition != null) {
                    composition.dispose();
                }
                popup.composition = null;
                popup.requestLayout();
                // The popup is taken out of its window only after its composition is disposed and
                // cleared; removeViewImmediate detaches it before returning rather than later.
                u0_2.i(popup, null);
                popup.windowManager.removeViewImmediate(popup);
                return;
            }
            case 9:
                ((SpeechRecognizerHelper) target).stop();
                return;
            case 10:
                // The cast sits inside the try, so a wrong target type is swallowed here just like
                // a failing close; a null renderer is skipped.
                try {
                    PdfRenderer renderer = (PdfRenderer) target;
                    if (renderer != null) {
                        renderer.close();
                    }
                } catch (Throwable ignored) {
                    // a failed close is ignored
                }
                return;
            case 11: {
                SelectionToolbar toolbar = (SelectionToolbar) target;
                TextMenu menu = toolbar.menu;
                MenuCallback callback = menu.callback;
                // Any pending callback is cancelled and the menu emptied before the action mode is
                // finished. Because actionMode is reset to null, a second run skips finish().
                if (callback != null) {
                    callback.cancel();
                }
                menu.clear();
                ActionMode actionMode = toolbar.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                toolbar.actionMode = null;
                return;
            }
            default: {
                // Closes whatever the holder currently holds, if anything, but leaves the holder's
                // value in place.
                ClosableResource value = (ClosableResource) ((ResourceHolder) target).current.getValue();
                if (value != null) {
                    value.close();
                }
                return;
            }
        }
    }
}
