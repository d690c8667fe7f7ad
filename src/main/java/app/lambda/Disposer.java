/*
 * One Disposable type serves many release actions. kind is fixed at construction and decides both
 * the type target is cast to and the steps dispose runs. A target of the wrong type for its kind
 * fails with ClassCastException when dispose is called. Any kind outside 0 to 13 treats target as
 * a Holder.
 */
package app.lambda;

import android.graphics.pdf.PdfRenderer;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.textaction.ActionDispatcher;

import bars.Bar;

import app.remote.StaffChatRepository;

import effects.Disposable;
import effects.Host;

import filters.Filter;

import gesture.GestureHandle;
import gesture.OrientedSize;

import holders.AnchorHolder;
import holders.PopupHolder;
import holders.ViewHolder;

import overlay.Owner;

import resources.Holder;
import resources.Resource;

import results.Launcher;

import session.SessionHandle;

import app.ui2.SpeechController;

import stdlib.Stdlib;

import text.PreferenceKey;

import toggles.Toggle;

import ui.ActionHolder;

import windows.Container;
import windows.Dialog;
import windows.FloatingView;

// Dispose callbacks; kind selects how the target is released.
public final class Disposer implements Disposable {
	public final int kind;
	public final Object target;

	public Disposer(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override public void dispose() {
		switch (kind) {
			case 0:
				Launcher launcher = ((UploadResult) target).launcher;
				// Disposing before the upload's launcher has been set throws instead of silently
				// doing nothing.
				if (launcher == null)
					throw new IllegalStateException("Launcher has not been initialized");
				launcher.close();
				break;
			case 1: ((SessionHandle) target).release(); break;
			case 2: {
				OrientedSize self = (OrientedSize) target;
				self.release();
				// visible is set to false only after release returns.
				self.visible.setValue(false);
				break;
			}
			case 3: ((ViewHolder) target).view = null; break;
			case 4: {
				AnchorHolder self = (AnchorHolder) target;
				Toggle toggle = self.toggle;
				// The toggle is disabled before the reference is dropped, so a toggle still held
				// elsewhere stays inert.
				if (toggle != null) toggle.enabled = false;
				self.toggle = null;
				break;
			}
			case 5: ((PopupHolder) target).dismissed = true; break;
			case 6: ((GestureHandle) target).cancel(); break;
			case 7: ((Owner) target).handle.detach(); break;
			case 8: {
				Dialog self = (Dialog) target;
				self.dismiss();
				Container container = self.container;
				// The container's attached view is detached and cleared, then a layout is
				// requested so the container no longer reserves its space.
				if (container.attached != null) container.attached.detach();
				container.attached = null;
				container.requestLayout();
				break;
			}
			case 9: {
				FloatingView self = (FloatingView) target;
				if (self.overlay != null) self.overlay.detach();
				self.overlay = null;
				self.requestLayout();
				ViewTreeLifecycleOwner.set(self, null);
				// removeViewImmediate takes the view out of the window manager before dispose
				// returns. The overlay and lifecycle owner are cleared first.
				self.windowManager.removeViewImmediate(self);
				break;
			}
			case 10: ((SpeechController) target).stopAndRelease(); break;
			case 11:
				try {
					PdfRenderer renderer = (PdfRenderer) target;
					// A null renderer is skipped, and any exception from closing is captured and
					// discarded.
					if (renderer != null)
						renderer.close();
				} catch (Throwable e) {
					Stdlib.createFailure(e);
				}
				break;
			case 12: {
				ActionHolder self = (ActionHolder) target;
				Bar bar = self.session.bar;
				// The bar is hidden before the session closes, and the action mode is finished and
				// cleared last.
				if (bar != null) bar.hide();
				self.session.close();
				if (self.mode != null) self.mode.finish();
				self.mode = null;
				break;
			}
			case 13: {
				StaffChatRepository repository = (StaffChatRepository) target;
				Filter filter = new Filter(2, 1, null);
				PreferenceKey key = StaffChatRepository.KEY;
				repository.observe(filter, new ActionDispatcher(24));
				break;
			}
			default:
				// The holder's current resource is closed only if one is present.
				Resource resource = (Resource) ((Holder) target).state.getValue();
				if (resource != null)
					resource.close();
		}
	}

	/**
	 * Builds a kind-11 disposer for the renderer. host is not stored.
	 */
	public Disposer(Host host, PdfRenderer renderer) {
		this(11, renderer);
	}
}
