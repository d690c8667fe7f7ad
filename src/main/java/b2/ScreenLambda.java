package b2;

import a6.c1_2;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.draralin.superterminal.R;

import app.coroutine.c0_2;
import app.coroutine.h1_2;
import app.coroutine.l1_2;
import app.coroutine.q0_2;

import g4.d0_2;
import g4.e0_2;
import g4.m0_2;
import g4.n0_2;

import app.web.control.c2_2;

import hands.dispatch.a3_2;
import hands.dispatch.b1_2;
import hands.dispatch.q1_2;

import java.util.Iterator;
import java.util.List;

import l1.g1_2;
import l1.v0_2;

import p3.i0_2;

import app.ui3.e1_2;
import app.ui3.k0_2;
import app.ui3.k1_2;
import app.ui3.p1_2;

import app.state2.l0_2;
import app.state2.o0_2;

import app.ui4.AppColors;
import ui.AppIcons;
import ui.AppTypography;
import app.ui4.ButtonStyle;
import ui.CardParts;
import app.ui4.ChatComponents;
import app.ui4.ComposeWidgetsKt;

import usage.UsageWindow;

import w3.d1_2;

/**
 * A single callback type whose behaviour is picked by kind. captured holds one object whose type
 * depends on kind, and any kind outside 0 to 11 is treated as a semaphore.
 */
public final class ScreenLambda implements ea.f_2 {
   public final int kind;
   public final Object captured;

   public ScreenLambda(int kind, Object captured) {
      this.kind = kind;
      this.captured = captured;
   }

   @Override
   public final Object d(Object first, Object second, Object third) {
      // emptySlot marks a slot that has not been filled yet. Each cached value below is created on
      // first use, stored with l0 and reused afterwards, unless the listed inputs changed.
      i2.h emptySlot = i2.o_2.a;
      p9.n_2 unit = p9.n_2.a;
      Object value = this.captured;
      switch (this.kind) {
         case 0: {
            // Applies a selection request coming from the text field's semantics
            k_2 node = (k_2) value;
            int start = (Integer) first;
            int end = (Integer) second;
            boolean relativeToOriginal = (Boolean) third;
            if (!relativeToOriginal) {
               start = node.k0.b(start);
            }

            if (!relativeToOriginal) {
               end = node.k0.b(end);
            }

            boolean changed;
            if (node.j0) {
               long selection = node.g0.b;
               int rangeMarker = m0_2.c;
               // The current selection packs the start in the high 32 bits and the end in the low
               // 32 bits. For example, (3L << 32) | 7 means start 3 and end 7. A request equal to
               // the current selection changes nothing and returns false.
               if (start != (int) (selection >> 32) || end != (int) (0xffffffffL & selection)) {
                  int min = Math.min(start, end);
                  k0_2 none = k0_2.None;
                  // Both ends must lie within 0 and the text length inclusive. Out-of-range
                  // requests reset the manager and report false instead of moving the selection.
                  if (min >= 0 && Math.max(start, end) <= node.g0.a.Q.length()) {
                     // A non-empty range that is not relative to the original text turns the
                     // selection handles on. Collapsed or relative requests turn them off.
                     if (!relativeToOriginal && start != end) {
                        node.l0.h(true);
                     } else {
                        h1_2 manager = node.l0;
                        manager.t(false);
                        manager.q(none);
                     }

                     s1.t_2 state = node.h0.v;
                     g4.g_2 text = node.g0.a;
                     long range = d0_2.b(start, end);
                     state.h(new l4.r_2(text, range, null));
                     changed = true;
                  } else {
                     h1_2 manager = node.l0;
                     manager.t(false);
                     manager.q(none);
                     changed = false;
                  }
               } else {
                  changed = false;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         case 1: {
            h1_2 manager = (h1_2) value;
            w2.p_2 modifier = (w2.p_2) first;
            i2.t_2 composer = (i2.t_2) second;
            composer.b0(1980580247);
            s4.c_2 density = (s4.c_2) composer.j(d1_2.h);
            Object sizeSlot = composer.P();
            // The size state starts at zero and is created once. The position callback is rebuilt
            // when the manager changes, and the size callback when the density changes.
            if (sizeSlot == emptySlot) {
               sizeSlot = i2.u_2.x(new s4.l_2(0L));
               composer.l0(sizeSlot);
            }

            b1_2 sizeState = (b1_2) sizeSlot;
            boolean managerChanged = composer.h(manager);
            Object positionSlot = composer.P();
            if (managerChanged || positionSlot == emptySlot) {
               positionSlot = new d.d_2(3, manager, sizeState);
               composer.l0(positionSlot);
            }

            ea.a_2 position = (ea.a_2) positionSlot;
            boolean densityChanged = composer.f(density);
            Object sizeCallbackSlot = composer.P();
            if (densityChanged || sizeCallbackSlot == emptySlot) {
               sizeCallbackSlot = new l1_2(density, sizeState, 0);
               composer.l0(sizeCallbackSlot);
            }

            ea.c_2 onSize = (ea.c_2) sizeCallbackSlot;
            d1.n_2 selectionMarker = q0_2.a;
            w2.p_2 result = w2.a_2.a(modifier, new d2.m0_2(0, position, onSize));
            composer.p(false);
            return result;
         }
         case 2: {
            c0_2 handler = (c0_2) value;
            p3.v_2 current = (p3.v_2) second;
            long position = current.c;
            handler.Q.a(position, d2.z_2.d);
            return unit;
         }
         case 3: {
            s1.a_2 target = (s1.a_2) value;
            target.h((Throwable) first);
            return unit;
         }
         case 4: {
            ea.c_2 onValue = (ea.c_2) value;
            i2.t_2 composer = (i2.t_2) second;
            composer.b0(-102778667);
            Object scopeSlot = composer.P();
            if (scopeSlot == emptySlot) {
               scopeSlot = i2.u_2.o(composer);
               composer.l0(scopeSlot);
            }

            pa.u_2 scope = (pa.u_2) scopeSlot;
            Object pressSlot = composer.P();
            // The press state starts as null and is created once for the lifetime of this slot.
            if (pressSlot == emptySlot) {
               pressSlot = i2.u_2.x(null);
               composer.l0(pressSlot);
            }

            b1_2 pressState = (b1_2) pressSlot;
            b1_2 latestOnValue = i2.u_2.B(onValue, composer);
            boolean keyChanged = composer.f(null);
            Object disposeSlot = composer.P();
            if (keyChanged || disposeSlot == emptySlot) {
               disposeSlot = new c2_2(pressState, 3);
               composer.l0(disposeSlot);
            }

            i2.u_2.c(null, (ea.c_2) disposeSlot, composer);
            // Bitwise | rather than || makes every comparison call run on each pass, so the
            // sequence of composer calls stays the same whether or not an earlier input changed.
            boolean inputsChanged = composer.h(scope) | composer.f(null) | composer.f(latestOnValue);
            Object handlerSlot = composer.P();
            if (inputsChanged || handlerSlot == emptySlot) {
               // The pointer handler is rebuilt only when the scope or the latestOnValue holder
               // changes, not on every recomposition.
               handlerSlot = new k1_2(scope, pressState, latestOnValue, 0);
               composer.l0(handlerSlot);
            }

            PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;
            w2.p_2 result = i0_2.a(w2.m_2.a, null, handler);
            composer.p(false);
            return result;
         }
         case 5: {
            n0_2 style = (n0_2) value;
            i2.t_2 composer = (i2.t_2) second;
            composer.b0(1582736677);
            s4.c_2 density = (s4.c_2) composer.j(d1_2.h);
            k4.h fontResolver = (k4.h) composer.j(d1_2.k);
            s4.m_2 layoutDirection = (s4.m_2) composer.j(d1_2.n);
            // Layout direction is compared by ordinal, so the resolved style is recomputed only
            // when the style or the direction changes.
            boolean styleChanged = composer.f(style) | composer.d(layoutDirection.ordinal());
            Object resolvedSlot = composer.P();
            if (styleChanged || resolvedSlot == emptySlot) {
               resolvedSlot = d0_2.h(style, layoutDirection);
               composer.l0(resolvedSlot);
            }

            n0_2 resolvedStyle = (n0_2) resolvedSlot;
            boolean fontChanged = composer.f(fontResolver) | composer.f(resolvedStyle);
            Object typefaceSlot = composer.P();
            if (fontChanged || typefaceSlot == emptySlot) {
               e0_2 spanStyle = resolvedStyle.a;
               k4.i_2 fontFamily = spanStyle.f;
               k4.s_2 weight = spanStyle.c;
               // An unset weight falls back to k4.s_2.T, an unset style to 0 and unset synthesis
               // to 65535, so the resolver always gets concrete values.
               k4.s_2 fontWeight = weight == null ? k4.s_2.T : weight;
               k4.o_2 fontStyle = spanStyle.d;
               int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
               k4.p_2 synthesis = spanStyle.e;
               int synthesisValue = synthesis != null ? synthesis.a : 65535;
               typefaceSlot = ((k4.j_2) fontResolver).b(fontFamily, fontWeight, fontStyleValue, synthesisValue);
               composer.l0(typefaceSlot);
            }

            a3_2 typeface = (a3_2) typefaceSlot;
            Object constrainerSlot = composer.P();
            if (constrainerSlot == emptySlot) {
               Object initialTypeface = typeface.getValue();
               p1_2 created = new p1_2();
               constrainerSlot = created;
               created.a = layoutDirection;
               created.b = density;
               created.c = fontResolver;
               created.d = style;
               created.e = initialTypeface;
               created.f = e1_2.b(style, density, fontResolver);
               composer.l0(constrainerSlot);
            }

            p1_2 constrainer = (p1_2) constrainerSlot;
            Object currentTypeface = typeface.getValue();
            // The constrainer is kept across passes and refreshed in place whenever layout
            // direction, density, font resolver, resolved style or current typeface differ from
            // what it last saw, and its f is then recomputed. The instance stays the same, so the
            // measure lambda built below keeps reading the latest fields.
            if (layoutDirection != constrainer.a || !fa.j_2.a(density, constrainer.b)
                  || !fa.j_2.a(fontResolver, constrainer.c) || !fa.j_2.a(resolvedStyle, constrainer.d)
                  || !fa.j_2.a(currentTypeface, constrainer.e)) {
               constrainer.a = layoutDirection;
               constrainer.b = density;
               constrainer.c = fontResolver;
               constrainer.d = resolvedStyle;
               constrainer.e = currentTypeface;
               constrainer.f = e1_2.b(resolvedStyle, density, fontResolver);
            }

            // Because the constrainer is mutated in place rather than replaced, this check
            // normally keeps the cached kind 6 lambda, and that lambda picks up the new minimum
            // size at measure time.
            boolean constrainerChanged = composer.h(constrainer);
            Object measureSlot = composer.P();
            if (constrainerChanged || measureSlot == emptySlot) {
               measureSlot = new ScreenLambda(6, constrainer);
               composer.l0(measureSlot);
            }

            w2.p_2 result = t3.x_2.j((ea.f_2) measureSlot);
            composer.p(false);
            return result;
         }
         case 6: {
            p1_2 constrainer = (p1_2) value;
            o0_2 scope = (o0_2) first;
            l0_2 measurable = (l0_2) second;
            s4.a_2 constraints = (s4.a_2) third;
            // The packed size holds the width in the high 32 bits and the height in the low 32
            // bits. Each half is fitted against the incoming bounds before the child is measured,
            // and the layout takes the child's measured size.
            long minSize = constrainer.f;
            long packed = constraints.a;
            int minWidth = s4.a_2.j(packed);
            long bounds = constraints.a;
            t3.b1_2 placeable = measurable.f(s4.a_2.a(packed,
                  a.a_2.v((int) (minSize >> 32), minWidth, s4.a_2.h(bounds)), 0,
                  a.a_2.v((int) (0xffffffffL & minSize), s4.a_2.i(bounds), s4.a_2.g(bounds)), 0, 10));
            int width = placeable.P;
            int height = placeable.Q;
            c2.g_2 placeBlock = new c2.g_2(placeable, 8);
            return scope.O(width, height, q9.u_2.P, placeBlock);
         }
         case 7: {
            a3_2 text = (a3_2) value;
            i2.t_2 composer = (i2.t_2) second;
            ChatComponents.showTyping((String) text.getValue(), composer, 0);
            return unit;
         }
         case 8: {
            ea.a_2 onShow = (ea.a_2) value;
            i2.t_2 composer = (i2.t_2) second;
            int changed = (Integer) third;
            // The body runs only when this check passes; otherwise V is called instead. (changed &
            // 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For example, changed
            // = 16 gives false and 17 gives true.
            if (composer.S(changed & 1, (changed & 0x11) != 16)) {
               ComposeWidgetsKt.ghostButton(j0.f_2.H(R.string.call_show, composer), onShow, null, ButtonStyle.Quiet, null,
                     false, true, composer, 1575936, 52);
            } else {
               composer.V();
            }

            return unit;
         }
         case 9: {
            Context context = (Context) value;
            i2.t_2 composer = (i2.t_2) second;
            int changed = (Integer) third;
            if (composer.S(changed & 1, (changed & 0x11) != 16)) {
               String note = j0.f_2.H(R.string.about_note, composer);
               n0_2 bodyStyle = AppTypography.bodySmall;
               f2.x_2.b(note, l1.b_2.C(w2.m_2.a, 0.0F, 0.0F, 0.0F, 4, 7), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                     bodyStyle, composer, 48, 12582912, 131068);
               // Label, path and icon of each link
               p9.l_2[] links = new p9.l_2[4];
               Integer privacyLabel = R.string.about_privacy;
               p9.k_2 iconsLoaded = AppIcons.defaultIcon;
               i3.f_2 privacyIcon = (i3.f_2) AppIcons.privacyIcon.getValue();
               links[0] = new p9.l_2(privacyLabel, "privacy/", privacyIcon);
               Integer helpLabel = R.string.about_help;
               i3.f_2 helpIcon = (i3.f_2) AppIcons.helpIcon.getValue();
               links[1] = new p9.l_2(helpLabel, "docs/", helpIcon);
               Integer dataLabel = R.string.about_data;
               i3.f_2 dataIcon = (i3.f_2) AppIcons.dataIcon.getValue();
               links[2] = new p9.l_2(dataLabel, "data-safety/", dataIcon);
               Integer supportLabel = R.string.about_support;
               i3.f_2 supportIcon = (i3.f_2) AppIcons.supportIcon.getValue();
               links[3] = new p9.l_2(supportLabel, "support/", supportIcon);
               for (p9.l_2 link : (List<p9.l_2>) q9.l_2.P(links)) {
                  int labelRes = ((Number) link.P).intValue();
                  String path = (String) link.Q;
                  i3.f_2 icon = (i3.f_2) link.R;
                  String label = j0.f_2.H(labelRes, composer);
                  // Each link's click handler is cached per context and path, so a card keeps its
                  // handler across recompositions unless either changes.
                  boolean inputsChanged = composer.h(context) | composer.f(path);
                  Object onClickSlot = composer.P();
                  if (inputsChanged || onClickSlot == emptySlot) {
                     onClickSlot = new d.d_2(29, context, path);
                     composer.l0(onClickSlot);
                  }

                  ComposeWidgetsKt.titledCard(label, null, icon, null, (ea.a_2) onClickSlot, CardParts.trailingContent,
                        composer, 196608, 10);
               }
            } else {
               composer.V();
            }

            return unit;
         }
         case 10: {
            List limits = (List) value;
            i2.t_2 composer = (i2.t_2) second;
            int changed = (Integer) third;
            if (composer.S(changed & 1, (changed & 0x11) != 16)) {
               // An empty list shows only the "none" text. The loop below then draws nothing.
               if (limits.isEmpty()) {
                  composer.b0(166941516);
                  f2.x_2.b(j0.f_2.H(R.string.usage_none, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        AppTypography.bodySmall, composer, 0, 12582912, 131070);
               } else {
                  composer.b0(880282167);
               }

               // Closes whichever of the two groups above was opened, so the empty and non-empty
               // cases keep separate slot groups.
               composer.p(false);
               Iterator iterator = limits.iterator();
               int index = 0;
               while (iterator.hasNext()) {
                  Object item = iterator.next();
                  int nextIndex = index + 1;
                  // Guards the running index against overflow before it is used for padding.
                  if (index < 0) {
                     j8.b_2.R();
                     throw null;
                  }

                  UsageWindow usage = (UsageWindow) item;
                  int percent = usage.percent;
                  String name = usage.name;
                  boolean runsOut = usage.runsOut;
                  // Meter colour: 90% and above, or any window that runs out, is critical; 75 to
                  // 89% is a warning; below 75% is healthy. For example, 80 gives warning, and 95
                  // gives critical even when runsOut is false.
                  long meterColor = percent < 90 && !runsOut
                        ? percent >= 75 ? AppColors.warning : AppColors.healthy
                        : AppColors.critical;
                  // The first row sits 4 below the previous content and later rows 14, so rows are
                  // spaced further apart than the top gap.
                  float topPadding = index == 0 ? (float) 4 : 14;
                  w2.m_2 modifier = w2.m_2.a;
                  w2.p_2 columnModifier = l1.b_2.C(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13);
                  l1.w_2 columnPolicy = l1.u_2.a(l1.h.b, w2.c_2.b0, composer, 0);
                  int columnKeyHash = Long.hashCode(composer.T);
                  q1_2 columnLocals = composer.l();
                  w2.p_2 columnMaterialized = w2.a_2.c(composer, columnModifier);
                  v3.h.O.getClass();
                  v3.f_2 nodeFactory = v3.g_2.b;
                  composer.e0();
                  if (composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.o0();
                  }

                  v3.e_2 setMeasurePolicy = v3.g_2.f;
                  i2.u_2.D(setMeasurePolicy, composer, columnPolicy);
                  v3.e_2 setLocals = v3.g_2.e;
                  i2.u_2.D(setLocals, composer, columnLocals);
                  Integer columnHash = columnKeyHash;
                  v3.e_2 setKeyHash = v3.g_2.g;
                  i2.u_2.u(composer, columnHash, setKeyHash);
                  v3.d_2 applyKeyHash = v3.g_2.h;
                  i2.u_2.z(composer, applyKeyHash);
                  v3.e_2 setModifier = v3.g_2.d;
                  i2.u_2.D(setModifier, composer, columnMaterialized);
                  w2.g_2 centerVertically = w2.c_2.Z;
                  l1.h1_2 rowPolicy = g1_2.a(l1.h.a, centerVertically, composer, 48);
                  int rowKeyHash = Long.hashCode(composer.T);
                  q1_2 rowLocals = composer.l();
                  w2.p_2 rowMaterialized = w2.a_2.c(composer, modifier);
                  composer.e0();
                  if (composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.o0();
                  }

                  i2.u_2.D(setMeasurePolicy, composer, rowPolicy);
                  i2.u_2.D(setLocals, composer, rowLocals);
                  c1_2.r(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                  i2.u_2.D(setModifier, composer, rowMaterialized);
                  ComposeWidgetsKt.agentIcon(name, 16, composer, 48);
                  l1.b_2.e(composer, l1.b_2.L(modifier, 8));
                  n0_2 titleStyle = AppTypography.titleMedium;
                  f2.x_2.b(name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        n0_2.a(titleStyle, 0L, j0.f_2.t(15), null, null, 0L, 0L, null, 16777213), composer, 0, 0, 131070);
                  l1.b_2.e(composer, l1.b_2.L(modifier, 6));
                  String label = usage.label;
                  n0_2 monoStyle = AppTypography.monoCode;
                  long labelSize = j0.f_2.t(12);
                  n0_2 labelStyle = n0_2.a(monoStyle, AppColors.mutedText, labelSize, null, null, 0L, 0L, null, 16777212);
                  if (!(1.0F > 0.0)) {
                     m1.a_2.a("invalid weight; must be greater than zero");
                  }

                  f2.x_2.b(label, new v0_2(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                        131068);
                  f2.x_2.b(percent + "%", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        n0_2.a(titleStyle, meterColor, j0.f_2.t(15), null, null, 0L, 0L, null, 16777212), composer, 0, 0,
                        131070);
                  // Closes the row node opened by the second e0. The later p(true) closes the
                  // column. Each e0 must be matched, or the node tree gets out of step.
                  composer.p(true);
                  // percent maps to a 0 to 1 fraction, so 75 draws a three-quarter meter.
                  ComposeWidgetsKt.linearMeter(percent / 100.0F, meterColor,
                        l1.b_2.C(l1.b_2.l(modifier, 1.0F), 0.0F, 7, 0.0F, 0.0F, 13), composer, 384);
                  // Time until reset as "Xd Yh", "Xh Ym" or "Xm"
                  long minutes = usage.resetMillis / 60000;
                  StringBuilder builder;
                  if (minutes >= 1440L) {
                     long minutesPerDay = 1440;
                     long days = minutes / minutesPerDay;
                     long hours = minutes % minutesPerDay / 60;
                     builder = new StringBuilder();
                     builder.append(days);
                     builder.append("d ");
                     builder.append(hours);
                     builder.append("h");
                  } else {
                     if (minutes >= 60L) {
                        long minutesPerHour = 60;
                        long hours = minutes / minutesPerHour;
                        minutes %= minutesPerHour;
                        builder = new StringBuilder();
                        builder.append(hours);
                        builder.append("h ");
                     } else {
                        builder = new StringBuilder();
                     }

                     builder.append(minutes);
                     builder.append("m");
                  }

                  String resetText = j0.f_2.I(R.string.usage_reset, new Object[]{builder.toString()}, composer);
                  String runsOutText;
                  // Each branch opens and closes its own keyed group, so the two caption forms
                  // never share slots. Without runsOut the suffix is empty.
                  if (runsOut) {
                     composer.b0(-1905248262);
                     runsOutText = " \u00b7 " + j0.f_2.H(R.string.usage_runs_out, composer);
                     composer.p(false);
                  } else {
                     composer.b0(1066897203);
                     composer.p(false);
                     runsOutText = "";
                  }

                  String caption = c1_2.j(resetText, runsOutText);
                  n0_2 captionStyle = n0_2.a(AppTypography.captionText,
                        runsOut ? AppColors.alertText : AppColors.secondaryText, 0L, null, null, 0L, 0L, null, 16777214);
                  f2.x_2.b(caption, l1.b_2.C(modifier, 0.0F, 5, 0.0F, 0.0F, 13), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        captionStyle, composer, 48, 0, 131068);
                  composer.p(true);
                  index = nextIndex;
               }
            } else {
               composer.V();
            }

            return unit;
         }
         case 11: {
            xa.c_2 mutex = (xa.c_2) value;
            // The g field of the mutex is cleared before f(null) is called.
            xa.c_2.g.set(mutex, null);
            mutex.f(null);
            return unit;
         }
         default: {
            xa.g_2 semaphore = (xa.g_2) value;
            semaphore.b();
            return unit;
         }
      }
   }

   /**
    * Wraps the mutex as kind 11.
    */
   public ScreenLambda(xa.c_2 mutex, xa.b_2 owner) {
      this(11, mutex);
   }
}
