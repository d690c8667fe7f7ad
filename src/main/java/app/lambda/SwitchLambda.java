/*
 * Runs one of many small callback bodies through the single method i, picking the body by the
 * caseIndex fixed at construction. Each body casts receiver, extra and the call's input to the
 * types it expects, so an instance works only when its caseIndex matches the objects it was built
 * with; a mismatch shows up as a ClassCastException at call time, not at construction. Most bodies
 * perform side effects and return q9.n_2.a. Others return a new object built from the same two
 * captured values, often an i_2 tagged with its own small index. The largest body picks a font
 * from a family, reads and fills a shared cache under its lock, and falls back to system typefaces
 * when the family is not a font list.
 */
package app.lambda;

import a1.d0_2;
import a1.o0_2;
import a1.p0_2;

import a6.h0_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;

import b0.v1_2;

import c.t_2;
import c.u_2;
import c.x_2;

import app.lambda.i_2;
import app.lambda.k_2;

import app.session.c0_2;
import app.session.e0_2;
import app.session.e1_2;
import app.session.f1_2;
import app.session.g1_2;
import app.session.z0_2;

import app.gesture.a0_2;
import app.gesture.k0_2;
import app.gesture.k1_2;
import app.gesture.q_2;
import app.gesture.r1_2;
import app.gesture.r_2;
import app.gesture.u1_2;
import app.gesture.z1_2;

import d3.b0_2;

import f9.y_2;

import h1.g2_2;
import h1.i2_2;
import h1.z2_2;

import i2.a2_2;
import i2.j0_2;
import i2.w1_2;
import i2.z_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import k4.s_2;

import l1.t1_2;

import p1.x0_2;

import app.textaction.c1_2;

import t3.a1_2;
import t3.b1_2;

import ta.m0_2;

import w3.y0_2;

public final class SwitchLambda implements fa.c_2 {
    /**
     * Chooses the body that i runs; any value outside 0 to 28, including a negative one, runs the
     * default body.
     */
    public final int caseIndex;
    /**
     * Cast differently by each case; neither receiver nor extra is checked for type or null when
     * it is stored.
     */
    public final Object receiver;
    public final Object extra;

    /**
     * Stores the three values as given with no validation, so a wrong pairing fails only when i
     * runs.
     */
    public SwitchLambda(int caseIndex, Object receiver, Object extra) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.extra = extra;
    }

    @Override
    public final Object i(Object input) {
        // Each case is a separate lambda body; caseIndex selects which one runs.
        switch (caseIndex) {
            // Registers the callback in one of two ways: directly through owner.a when it is set,
            // otherwise through owner.b's field b after wrapping it.
            case 0: {
                e.b_2 owner = (e.b_2) this.receiver;
                k_2 callbackHolder = (k_2) this.extra;
                j0_2 scope = (j0_2) input;
                y_2 target = owner.a;
                if (target != null) {
                    y_2.b(target, callbackHolder.b);
                } else {
                    x_2 fallbackOwner = owner.b;
                    // owner.a and owner.b both being null is treated as impossible, so this path
                    // throws instead of returning.
                    if (fallbackOwner == null) {
                        throw new IllegalStateException("Unreachable");
                    }
                    // The callback is wrapped with a u_2 cancel action. The wrapper is added to
                    // the callback's own list a before it is registered, so the callback keeps a
                    // reference to every wrapper made for it.
                    h0_2 onBackPressedCallback = callbackHolder.a;
                    ga.k_2.e(onBackPressedCallback, "onBackPressedCallback");
                    u_2 cancelAction = new u_2(onBackPressedCallback, null);
                    t_2 cancellable = new t_2(onBackPressedCallback, cancelAction);
                    onBackPressedCallback.a.add(cancellable);
                    y_2.b(fallbackOwner.b, cancellable);
                }
                // The scope input is never read; the result is an i_2 tagged 0 that holds the same
                // owner and holder.
                return new i_2(0, owner, callbackHolder);
            }
            case 1: {
                e0_2 holder = (e0_2) this.receiver;
                c0_2 item = (c0_2) this.extra;
                j0_2 scope = (j0_2) input;
                // The item goes to holder.a before holder.b is set to TRUE, so anything reacting
                // to that flag sees the item already passed on.
                holder.a.b(item);
                holder.b.setValue(Boolean.TRUE);
                return new i_2(1, holder, item);
            }
            case 2: {
                qa.u_2 coroutineScope = (qa.u_2) this.receiver;
                g1_2 state = (g1_2) this.extra;
                j0_2 scope = (j0_2) input;
                // Launches an e1_2 job on the given coroutine scope and returns a new f1_2 at once
                // without waiting for the job.
                qa.w_2.r(coroutineScope, null, new e1_2(state, null), 1);
                return new f1_2();
            }
            case 3: {
                g1_2 state = (g1_2) this.receiver;
                g1_2 child = (g1_2) this.extra;
                j0_2 scope = (j0_2) input;
                // Adds child to state.j and returns an i_2 tagged 2 that holds the same pair.
                state.j.add(child);
                return new i_2(2, state, child);
            }
            case 4: {
                g1_2 state = (g1_2) this.receiver;
                z0_2 entry = (z0_2) this.extra;
                j0_2 scope = (j0_2) input;
                // Has no side effect; it only packages state and entry into an i_2 tagged 3.
                return new i_2(3, state, entry);
            }
            case 5: {
                d0_2 source = (d0_2) this.receiver;
                d2.d0_2 selection = (d2.d0_2) this.extra;
                a0_2 builder = (a0_2) input;
                // Passes the range from 0 to the current text length, so the whole text of builder
                // takes part. A 12-character text gives the range 0 to 12, and an empty text gives
                // 0 to 0.
                q_2.n(source, selection, builder, 0, builder.f.a.a.Q.length());
                return q9.n_2.a;
            }
            case 6: {
                qa.u_2 coroutineScope = (qa.u_2) this.receiver;
                y0_2 target = (y0_2) this.extra;
                g4.g_2 text = (g4.g_2) input;
                // Starts a coroutine on the scope with a job built from target and the incoming
                // text; this body returns without waiting for it.
                qa.w_2.r(coroutineScope, null, new androidx.lifecycle.j0_2(target, text, null, 6), 1);
                return q9.n_2.a;
            }
            case 7: {
                r1_2 manager = (r1_2) this.receiver;
                fa.c_2 callback = (fa.c_2) this.extra;
                d2.d0_2 selection = (d2.d0_2) input;
                // The manager takes the new selection before the callback receives it, so the
                // callback sees the manager already holding that selection.
                manager.l(selection);
                callback.i(selection);
                return q9.n_2.a;
            }
            case 8: {
                r1_2 manager = (r1_2) this.receiver;
                Context context = (Context) this.extra;
                // Adds menu items: a copy item only when manager.h() is true, and a select-all
                // item only when some selectable is not fully selected.
                u1.a_2 menuBuilder = (u1.a_2) input;
                menuBuilder.a();
                a1.j0_2 items = menuBuilder.a;
                c1_2[] enumValues = c1_2.$VALUES;
                boolean canCopy = manager.h();
                k0_2 copyAction = new k0_2(manager, 5);
                Resources resources = context.getResources();
                u1_2 copyItemAction = new u1_2(copyAction, null, 0);
                if (canCopy) {
                    Object copyKey = v1.e_2.b;
                    String string = resources.getString(android.R.string.copy);
                    items.a(new v1.d_2(copyKey, string, android.R.attr.actionModeCopyDrawable, copyItemAction));
                }
                c1_2[] enumValuesAgain = c1_2.$VALUES;
                z1_2 registry = manager.a;
                // Gathers the selectables for manager.j() from the registry; each one is then
                // checked for being covered end to end by its current selection.
                ArrayList selectables = registry.c(manager.j());
                int allSelected;
                // allSelected ends as 1 when every selectable with non-empty text has a selection
                // whose span length equals its text length. It becomes 0 at the first selectable
                // that fails. Empty texts are skipped, and an empty list counts as all selected.
                checkAll: {
                    if (!selectables.isEmpty()) {
                        int size = selectables.size();
                        for (int index = 0; index < size; index++) {
                            r_2 selectable = (r_2) selectables.get(index);
                            g4.g_2 text = selectable.d();
                            if (text.Q.length() != 0) {
                                d2.d0_2 selection = (d2.d0_2) registry.a().e(selectable.a);
                                // The span is the absolute difference of the two ends, so a
                                // reversed selection counts the same. For a 5-character text, a
                                // selection from 0 to 5 or 5 to 0 passes, 1 to 5 gives 4 and
                                // fails, and a missing selection always fails.
                                if (selection == null || Math.abs(selection.a.b - selection.b.b) != text.Q.length()) {
                                    allSelected = 0;
                                    break checkAll;
                                }
                            }
                        }
                    }
                    allSelected = 1;
                }
                // Both k0_2 actions and their u1_2 wrapper are built whether or not the select-all
                // item is added.
                k0_2 selectAllExtra = new k0_2(manager, 6);
                k0_2 selectAllAction = new k0_2(manager, 7);
                Resources selectAllResources = context.getResources();
                u1_2 selectAllItemAction = new u1_2(selectAllAction, selectAllExtra, 0);
                // Select-all is offered only when allSelected is 0; when everything is already
                // selected, or there are no selectables, the item is left out.
                if (allSelected == 0) {
                    Object selectAllKey = v1.e_2.d;
                    String string = selectAllResources.getString(android.R.string.selectAll);
                    items.a(new v1.d_2(selectAllKey, string, android.R.attr.actionModeSelectAllDrawable, selectAllItemAction));
                }
                menuBuilder.a();
                return q9.n_2.a;
            }
            case 9: {
                j1.i_2 registry = (j1.i_2) this.receiver;
                j1.j_2 entry = (j1.j_2) this.extra;
                Throwable cause = (Throwable) input;
                // The entry is removed whatever the Throwable is, including null, so normal
                // completion and failure are handled alike.
                registry.b(entry);
                return q9.n_2.a;
            }
            case 10: {
                d3.h outline = (d3.h) this.receiver;
                d3.n_2 paint = (d3.n_2) this.extra;
                v3.h0_2 drawScope = (v3.h0_2) input;
                // drawScope.a() runs before the outline is drawn with the paint; the next case
                // uses the same order for holder.c.
                drawScope.a();
                f3.d_2.z0(drawScope, outline, paint, 0.0F, null, 60);
                return q9.n_2.a;
            }
            case 11: {
                b0_2 holder = (b0_2) this.receiver;
                d3.n_2 paint = (d3.n_2) this.extra;
                v3.h0_2 drawScope = (v3.h0_2) input;
                drawScope.a();
                f3.d_2.z0(drawScope, holder.c, paint, 0.0F, null, 60);
                return q9.n_2.a;
            }
            case 12: {
                j1.i_2 registry = (j1.i_2) this.receiver;
                j1.h entry = (j1.h) this.extra;
                Throwable cause = (Throwable) input;
                // Does the same removal as case 9 for a j1.h entry and ignores the cause.
                registry.b(entry);
                return q9.n_2.a;
            }
            case 13: {
                h1.a_2 owner = (h1.a_2) this.receiver;
                h1.g_2 request = (h1.g_2) this.extra;
                Throwable cause = (Throwable) input;
                // Passes request to owner.a.j whatever the cause is, including null.
                owner.a.j(request);
                return q9.n_2.a;
            }
            case 14: {
                g2_2 target = (g2_2) this.receiver;
                i2_2 config = (i2_2) this.extra;
                h1.u_2 event = (h1.u_2) input;
                // sign is -1 when event.b is set and 1 otherwise. It scales the offset after the
                // offset has been turned into an axis-specific value.
                float sign = event.b ? -1.0F : 1.0F;
                long offset = event.a;
                // The two c3.b_2.a calls differ only in their last argument, chosen by whether
                // config.d is Horizontal. The result, multiplied by sign, goes to target.a with 1
                // as its first argument.
                target.a(1, c3.b_2.g(config.d == h1.g1_2.Horizontal ? c3.b_2.a(offset, 0.0F, 1) : c3.b_2.a(offset, 0.0F, 2), sign));
                return q9.n_2.a;
            }
            case 15: {
                z2_2 state = (z2_2) this.receiver;
                fa.c_2 callback = (fa.c_2) this.extra;
                ((Long) input).longValue();
                // The pending amount is read and state.e is reset to zero before the callback
                // runs, so each accumulated value is delivered once even if the callback adds to
                // state.e again. The Long input is only unboxed, which throws NullPointerException
                // when it is null.
                float pending = state.e;
                state.e = 0.0F;
                callback.i(pending);
                return q9.n_2.a;
            }
            case 16: {
                z_2 target = (z_2) this.receiver;
                p0_2 listener = (p0_2) this.extra;
                // target receives the value before the listener. A null listener is skipped, so
                // target.A always runs.
                target.A(input);
                if (listener != null) {
                    listener.a(input);
                }
                return q9.n_2.a;
            }
            case 17: {
                a2_2 owner = (a2_2) this.receiver;
                Throwable cause = (Throwable) this.extra;
                Throwable error = (Throwable) input;
                // All updates below happen while holding owner.c, so owner.e and the ShutDown
                // state are set together for any code that uses the same lock.
                Object lock = owner.c;
                synchronized (lock) {
                    // A null cause stays null. Otherwise, a non-null error that is not a
                    // CancellationException is passed with cause to ia.a_2.o, and a cancellation
                    // is dropped.
                    if (cause != null) {
                        if (error != null) {
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                ia.a_2.o(cause, error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    owner.e = cause;
                    m0_2 state = owner.u;
                    w1_2 shutDown = w1_2.ShutDown;
                    // getClass is called only to fail fast with NullPointerException if owner.u is
                    // null, before the state is set to ShutDown.
                    state.getClass();
                    state.j(null, shutDown);
                }
                return q9.n_2.a;
            }
            case 18: {
                // Resolves a typeface for request. A k4.l_2 family goes through the font matching
                // and the shared cache below; any other family leaves result null and continues in
                // the system path further down.
                k4.j_2 resolver = (k4.j_2) this.receiver;
                k4.a0_2 request = (k4.a0_2) this.extra;
                fa.c_2 onAsyncLoaded = (fa.c_2) input;
                k4.n_2 asyncLoader = resolver.d;
                d7.j_2 platformLoader = resolver.a;
                b2.a0_2 fallback = resolver.f;
                asyncLoader.getClass();
                k4.i_2 family = request.a;
                Object result;
                if(!(family instanceof k4.l_2)) {
                    result = null;
                } else {
                    List fonts = ((k4.l_2) family).R;
                    s_2 weight = request.b;
                    int style = request.c;
                    int size = fonts.size();
                    ArrayList matching = new ArrayList(size);
                    int fontCount = fonts.size();
                    for (int index = 0; index < fontCount; index++) {
                        Object font = fonts.get(index);
                        // The first pass keeps fonts whose b matches the requested weight under
                        // ga.k_2.a, and only when style is 0; any other style leaves this list
                        // empty.
                        if(ga.k_2.a(((k4.x_2) font).b, weight) && style == 0) {
                            matching.add(font);
                        }
                    }
                    if(matching.isEmpty()) {
                        // When nothing matched, fonts is narrowed to the entries that pass the
                        // style test, but the full list is kept if that filter leaves nothing.
                        int styleSize = fonts.size();
                        ArrayList styleMatching = new ArrayList(styleSize);
                        int styleCount = fonts.size();
                        for (int index = 0; index < styleCount; index++) {
                            Object font = fonts.get(index);
                            ((k4.x_2) font).getClass();
                            if (style == 0) {
                                styleMatching.add(font);
                            }
                        }
                        if (!styleMatching.isEmpty()) {
                            fonts = styleMatching;
                        }
                        // The search that runs depends on where weight stands against s_2.Q and
                        // s_2.R: below Q, above R, or between them.
                        int comparison = weight.a(s_2.Q);
                        int targetWeight = weight.P;
                        if (comparison < 0) {
                            // Nearest lower weight first, nearest higher one as fallback.
                            int candidateCount = fonts.size();
                            s_2 below = null;
                            s_2 above = null;
                            // below tracks candidates whose ga.k_2.f result against the target is
                            // negative and keeps the highest-ranked of them. above tracks the rest
                            // and keeps the lowest. A result of zero sets both to that candidate
                            // and ends the loop.
                            for (int index = 0; index < candidateCount; index++) {
                                s_2 candidate = ((k4.x_2) fonts.get(index)).b;
                                int candidateWeight = candidate.P;
                                if (ga.k_2.f(candidateWeight, targetWeight) < 0) {
                                    if (below == null || ga.k_2.f(candidateWeight, below.P) > 0) {
                                        below = candidate;
                                    }
                                } else {
                                    if (ga.k_2.f(candidateWeight, targetWeight) <= 0) {
                                        below = candidate;
                                        above = below;
                                        break;
                                    }
                                    if (above == null || ga.k_2.f(candidateWeight, above.P) < 0) {
                                        above = candidate;
                                    }
                                }
                            }
                            // In this branch below wins, and above is used only when no candidate
                            // fell below.
                            if (below == null) {
                                below = above;
                            }
                            // Every font whose weight matches the chosen one is kept, so several
                            // fonts with that weight can end up in matching.
                            int resultSize = fonts.size();
                            matching = new ArrayList(resultSize);
                            int resultCount = fonts.size();
                            for (int index = 0; index < resultCount; index++) {
                                Object font = fonts.get(index);
                                if(ga.k_2.a(((k4.x_2) font).b, below)) {
                                    matching.add(font);
                                }
                            }
                        } else {
                            s_2 threshold = s_2.R;
                            if (weight.a(threshold) > 0) {
                                // Nearest higher weight first, nearest lower one as fallback.
                                int candidateCount = fonts.size();
                                s_2 below = null;
                                s_2 above = null;
                                for (int index = 0; index < candidateCount; index++) {
                                    s_2 candidate = ((k4.x_2) fonts.get(index)).b;
                                    int candidateWeight = candidate.P;
                                    if (ga.k_2.f(candidateWeight, targetWeight) < 0) {
                                        if (below == null || ga.k_2.f(candidateWeight, below.P) > 0) {
                                            below = candidate;
                                        }
                                    } else {
                                        if (ga.k_2.f(candidateWeight, targetWeight) <= 0) {
                                            below = candidate;
                                            above = below;
                                            break;
                                        }
                                        if (above == null || ga.k_2.f(candidateWeight, above.P) < 0) {
                                            above = candidate;
                                        }
                                    }
                                }
                                // The preference is reversed here: above is used whenever it
                                // exists, and below only when it does not.
                                if (above != null) {
                                    below = above;
                                }
                                int resultSize = fonts.size();
                                matching = new ArrayList(resultSize);
                                int resultCount = fonts.size();
                                for (int index = 0; index < resultCount; index++) {
                                    Object font = fonts.get(index);
                                    if(ga.k_2.a(((k4.x_2) font).b, below)) {
                                        matching.add(font);
                                    }
                                }
                            } else {
                                // Only candidates up to the threshold, then those from it upwards.
                                int candidateCount = fonts.size();
                                s_2 below = null;
                                s_2 above = null;
                                for (int index = 0; index < candidateCount; index++) {
                                    s_2 candidate = ((k4.x_2) fonts.get(index)).b;
                                    // This first search ignores candidates past the threshold; as
                                    // in the previous branch, above wins when it is found.
                                    if (ga.k_2.f(candidate.P, threshold.P) <= 0) {
                                        int candidateWeight = candidate.P;
                                        if (ga.k_2.f(candidateWeight, targetWeight) < 0) {
                                            if (below == null || ga.k_2.f(candidateWeight, below.P) > 0) {
                                                below = candidate;
                                            }
                                        } else {
                                            if (ga.k_2.f(candidateWeight, targetWeight) <= 0) {
                                                below = candidate;
                                                above = below;
                                                break;
                                            }
                                            if (above == null || ga.k_2.f(candidateWeight, above.P) < 0) {
                                                above = candidate;
                                            }
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above;
                                }
                                int resultSize = fonts.size();
                                matching = new ArrayList(resultSize);
                                int resultCount = fonts.size();
                                for (int index = 0; index < resultCount; index++) {
                                    Object font = fonts.get(index);
                                    if(ga.k_2.a(((k4.x_2) font).b, below)) {
                                        matching.add(font);
                                    }
                                }
                                // When the first search found nothing, a second search runs over
                                // the candidates at or beyond s_2.R, again preferring upper when
                                // it exists.
                                if(matching.isEmpty()) {
                                    s_2 minimum = s_2.R;
                                    int retryCount = fonts.size();
                                    s_2 lower = null;
                                    s_2 upper = null;
                                    for (int index = 0; index < retryCount; index++) {
                                        s_2 candidate = ((k4.x_2) fonts.get(index)).b;
                                        if(minimum == null || ga.k_2.f(candidate.P, minimum.P) >= 0) {
                                            int candidateWeight = candidate.P;
                                            if (ga.k_2.f(candidateWeight, targetWeight) < 0) {
                                                if (lower == null || ga.k_2.f(candidateWeight, lower.P) > 0) {
                                                    lower = candidate;
                                                }
                                            } else {
                                                if (ga.k_2.f(candidateWeight, targetWeight) <= 0) {
                                                    lower = candidate;
                                                    upper = lower;
                                                    break;
                                                }
                                                if (upper == null || ga.k_2.f(candidateWeight, upper.P) < 0) {
                                                    upper = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (upper != null) {
                                        lower = upper;
                                    }
                                    int retrySize = fonts.size();
                                    matching = new ArrayList(retrySize);
                                    int retryResultCount = fonts.size();
                                    for (int index = 0; index < retryResultCount; index++) {
                                        Object font = fonts.get(index);
                                        if(ga.k_2.a(((k4.x_2) font).b, lower)) {
                                            matching.add(font);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only the first matching font is loaded; any other matches are not used.
                    v1_2 cache = asyncLoader.a;
                    q9.g_2 pair;
                    if (matching.size() > 0) {
                        k4.x_2 font = (k4.x_2) matching.get(0);
                        font.getClass();
                        x8.d_2 lock = (x8.d_2) cache.Q;
                        Object loaded;
                        // A cached result is reused; otherwise the font is loaded and the outcome cached.
                        lookup: {
                            // The lookup checks cache.R first and then cache.S while holding
                            // cache.Q. A hit, even one that holds a null value, skips loading.
                            synchronized (lock) {
                                platformLoader.getClass();
                                k4.e_2 key = new k4.e_2(font);
                                k4.d_2 cached = (k4.d_2) ((a1.u_2) cache.R).a(key);
                                if (cached == null) {
                                    cached = (k4.d_2) ((o0_2) cache.S).g(key);
                                }
                                if (cached != null) {
                                    loaded = cached.a;
                                    break lookup;
                                }
                            }
                            // Loading runs outside the lock. If platformLoader.c throws, the
                            // fallback result for the whole request is used and cached in its
                            // place.
                            try {
                                loaded = platformLoader.c(font);
                            } catch (Exception exception) {
                                loaded = fallback.i(request);
                            }
                            cache.getClass();
                            platformLoader.getClass();
                            k4.e_2 key = new k4.e_2(font);
                            // A null result is stored in cache.S and a non-null one in cache.R,
                            // each wrapped in a k4.d_2, so later lookups find either kind.
                            synchronized ((x8.d_2) cache.Q) {
                                if (loaded == null) {
                                    ((o0_2) cache.S).m(key, new k4.d_2(null));
                                } else {
                                    ((a1.u_2) cache.R).b(key, new k4.d_2(loaded));
                                }
                            }
                        }
                        // A null load is replaced by the fallback before y7.a_2.C adjusts it with
                        // request.d, the chosen font, the weight and the style.
                        Object typeface = loaded == null ? fallback.i(request) : loaded;
                        Object adjusted = y7.a_2.C(request.d, typeface, font, request.b, request.c);
                        pair = new q9.g_2(null, adjusted);
                    } else {
                        // With no candidate font at all, the fallback result for the request is
                        // used directly.
                        Object typeface = fallback.i(request);
                        pair = new q9.g_2(null, typeface);
                    }
                    List pending = (List) pair.P;
                    Object initial = pair.Q;
                    // A null pending list gives an immediate c0_2 result. Otherwise a k4.c_2 built
                    // with onAsyncLoaded is started on asyncLoader.b, and the caller gets a
                    // k4.b0_2 around it.
                    if (pending == null) {
                        result = new k4.c0_2(initial, true);
                    } else {
                        v1_2 asyncCache = asyncLoader.a;
                        k4.c_2 asyncResult = new k4.c_2(pending, initial, request, asyncCache, onAsyncLoaded, platformLoader);
                        qa.w_2.r(asyncLoader.b, null, new k1_2(asyncResult, null, 6), 1);
                        result = new k4.b0_2(asyncResult);
                    }
                }
                // Reached only for families that are not k4.l_2. A null family or a k4.f_2 uses
                // s7.g_2.b with a null name, a k4.u_2 uses "sans-serif", and any other family type
                // throws.
                if (result == null) {
                    Object resolverState = resolver.e.Q;
                    k4.i_2 requestedFamily = request.a;
                    int requestedStyle = request.c;
                    s_2 requestedWeight = request.b;
                    k4.c0_2 systemResult;
                    resolve: {
                        Typeface typeface;
                        if (requestedFamily != null && !(requestedFamily instanceof k4.f_2)) {
                            if (!(requestedFamily instanceof k4.u_2)) {
                                systemResult = null;
                                break resolve;
                            }
                            k4.u_2 genericFamily = (k4.u_2) requestedFamily;
                            typeface = s7.g_2.b("sans-serif", requestedWeight, requestedStyle);
                        } else {
                            typeface = s7.g_2.b(null, requestedWeight, requestedStyle);
                        }
                        systemResult = new k4.c0_2(typeface, true);
                    }
                    if (systemResult == null) {
                        throw new IllegalStateException("Could not load font");
                    }
                    result = systemResult;
                }
                return result;
            }
            case 19: {
                b2.r_2 cache = (b2.r_2) this.receiver;
                k4.a0_2 request = (k4.a0_2) this.extra;
                k4.d0_2 loadResult = (k4.d0_2) input;
                synchronized ((x8.d_2) cache.Q) {
                    // While holding cache.Q, a load result whose b() is true is stored under the
                    // request; otherwise any stored entry for the request is removed.
                    if(loadResult.b()) {
                        k4.d0_2 previous = (k4.d0_2) ((a1.u_2) cache.R).b(request, loadResult);
                    } else {
                        k4.d0_2 removed = (k4.d0_2) ((a1.u_2) cache.R).c(request);
                    }
                }
                return q9.n_2.a;
            }
            case 20: {
                l1.y0_2 node = (l1.y0_2) this.receiver;
                b1_2 placeable = (b1_2) this.extra;
                a1_2 placementScope = (a1_2) input;
                // node.f0 chooses between a1_2.l and a1_2.i. Both receive the placeable and
                // node.d0 and node.e0, each passed through placementScope.N.
                if(node.f0) {
                    a1_2.l(placementScope, placeable, placementScope.N(node.d0), placementScope.N(node.e0));
                } else {
                    a1_2.i(placementScope, placeable, placementScope.N(node.d0), placementScope.N(node.e0));
                }
                return q9.n_2.a;
            }
            case 21: {
                l1.a1_2 node = (l1.a1_2) this.receiver;
                b1_2 placeable = (b1_2) this.extra;
                a1_2 placementScope = (a1_2) input;
                // Places the same way as the previous case, with node.h0 choosing between the two
                // calls.
                if(node.h0) {
                    a1_2.l(placementScope, placeable, placementScope.N(node.d0), placementScope.N(node.e0));
                } else {
                    a1_2.i(placementScope, placeable, placementScope.N(node.d0), placementScope.N(node.e0));
                }
                return q9.n_2.a;
            }
            case 22: {
                t1_2 host = (t1_2) this.receiver;
                View view = (View) this.extra;
                j0_2 scope = (j0_2) input;
                // host.a runs with the view first, and then an i_2 tagged 4 holding the same pair
                // is returned; the scope input is not used.
                host.a(view);
                return new i_2(4, host, view);
            }
            case 23: {
                o1.r_2 spanProvider = (o1.r_2) this.receiver;
                o1.l_2 measure = (o1.l_2) this.extra;
                // Turns one line into a list of pairs. Each pair holds an item index, counting up
                // from lineInfo.a, and the constraints for that item's span.
                g5.j_2 lineInfo = spanProvider.a((Integer) input);
                int itemIndex = lineInfo.a;
                List spans = lineInfo.b;
                int size = spans.size();
                ArrayList list = new ArrayList(size);
                int spanCount = spans.size();
                int startSpan = 0;
                // startSpan accumulates the spans already used. With lineInfo.a 10 and spans 2, 1
                // and 3, the pairs are item 10 with measure.a(0, 2), item 11 with measure.a(2, 1)
                // and item 12 with measure.a(3, 3).
                for (int index = 0; index < spanCount; index++) {
                    // The cast keeps only the int part of each span's a.
                    int span = (int) ((o1.b_2) spans.get(index)).a;
                    Integer boxedIndex = itemIndex;
                    long constraints = measure.a(startSpan, span);
                    s4.a_2 wrapped = new s4.a_2(constraints);
                    list.add(new q9.g_2(boxedIndex, wrapped));
                    itemIndex++;
                    startSpan += span;
                }
                return list;
            }
            case 24: {
                o1.l_2 measure = (o1.l_2) this.receiver;
                o1.k_2 factory = (o1.k_2) this.extra;
                int intValue = (Integer) input;

                o1.r_2 spanProvider = measure.e;
                int providerValue = spanProvider.e;
                // The span comes from spanProvider.d, and the constraints are always measured from
                // 0. With span 3, measure.a(0, 3) supplies the constraints, and factory.g also
                // receives 0 and 3.
                int span = spanProvider.d(intValue);

                return factory.g(intValue, measure.a(0, span), 0, span, factory.d);
            }
            case 25: {
                p1.c_2 node = (p1.c_2) this.receiver;
                p1.d_2 request = (p1.d_2) this.extra;
                e4.c_2 event = (e4.c_2) input;
                q9.n_2 unit = q9.n_2.a;
                // The handle is released and node.d0 cleared before the waiting continuation is
                // resumed with unit. Clearing both fields means a repeated call does nothing more.
                e4.d_2 handle = node.d0;
                if (handle != null) {
                    handle.b();
                }
                node.d0 = null;
                qa.c1_2 continuation = request.b;
                if (continuation != null) {
                    continuation.S(unit);
                }
                request.b = null;
                return unit;
            }
            case 26: {
                x0_2 holder = (x0_2) this.receiver;
                Object value = this.extra;
                j0_2 scope = (j0_2) input;
                // Hands value to holder.R.i, then returns an i_2 tagged 5 with the same pair.
                holder.R.i(value);
                return new i_2(5, holder, value);
            }
            case 27: {
                t2.f_2 owner = (t2.f_2) this.receiver;
                t2.d_2 registry = (t2.d_2) this.extra;
                Map map = (Map) input;
                // Builds an x0_2 with the incoming map placed between owner and registry, although
                // registry was stored as extra.
                return new x0_2(owner, map, registry);
            }
            case 28: {
                ra.d_2 dispatcher = (ra.d_2) this.receiver;
                a6.e_2 task = (a6.e_2) this.extra;
                Throwable cause = (Throwable) input;
                // Removes any pending posts of task from dispatcher.R whatever the cause is.
                dispatcher.R.removeCallbacks(task);
                return q9.n_2.a;
            }
            default: {
                l4.r_2 previous = (l4.r_2) this.receiver;
                fa.c_2 callback = (fa.c_2) this.extra;
                l4.r_2 current = (l4.r_2) input;
                // callback runs only when ga.k_2.a(previous, current) is false, so an unchanged
                // value triggers nothing. This body handles every index not listed above.
                if (!ga.k_2.a(previous, current)) {
                    callback.i(current);
                }
                return q9.n_2.a;
            }
        }
    }

    /**
     * Fixes caseIndex at 5 and stores source and selection in the slots that case 5 casts; the q_2
     * argument is not kept in any field.
     */
    public SwitchLambda(q_2 owner, d0_2 source, d2.d0_2 selection) {
        this.caseIndex = 5;
        this.receiver = source;
        this.extra = selection;
    }
}
