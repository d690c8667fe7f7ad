/*
 * Bundles fourteen small Compose callbacks into one three-argument function object whose behaviour
 * is chosen by an integer kind fixed at construction. Each branch casts the single captured object
 * and the three call arguments to the types that branch expects. Some branches handle text-field
 * selection and layout measuring, and others emit UI: an about list, a list of usage windows, a
 * notice strip and a close button. Most composable branches keep the same remember pattern. A slot
 * value is read and compared with the shared empty marker, rebuilt only when it is empty or a key
 * check reports a change, and then stored back. Kind 6 builds a new instance of this class with
 * kind 7, which later measures using the cache that kind 6 keeps up to date.
 */
package app.screens;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.lambda.TaskDispatcher;
import app.remote.StaffChatRepository;
import app.remote.UsageWindow;
import app.ui2.ButtonVariant;
import app.ui2.ChatScreensKt;
import app.ui2.Icons;
import app.ui2.RemoteScreensKt;
import app.ui2.TaskWidgets;
import app.ui2.TextStyles;
import app.ui2.ThemeColors;
import app.ui3.ClearStateAction;

import app.screens.k_2;

import com.draralin.superterminal.R;

import app.gesture.f0_2;
import app.gesture.l0_2;
import app.gesture.o2_2;
import app.gesture.q0_2;
import app.gesture.r1_2;
import app.gesture.v1_2;

import g4.d0_2;
import g4.e0_2;
import g4.n0_2;

import i2.a1_2;
import i2.p1_2;
import i2.z2_2;

import java.util.Iterator;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import l1.v0_2;

import p3.i0_2;

import app.textaction.g1_2;
import app.textaction.m1_2;
import app.textaction.o1_2;
import app.textaction.s1_2;

import t3.b1_2;
import t3.o0_2;

import w3.d1_2;

/**
 * Lambda group: {@code kind} picks the body that {@link #invoke} runs on {@code captured}.
 */
public final class ScreenContentLambda implements Function3 {
  /**
   * Selects the switch branch in invoke. Any value outside 0 to 13 falls through to the default
   * branch, which expects a ya.g_2 capture.
   */
  public final int kind;
  /**
   * The one value each branch closes over. Its runtime type must match what the chosen kind casts
   * it to, or invoke throws ClassCastException.
   */
  public final Object captured;

  /**
   * The caller must pair kind with a captured object of the type that kind's branch casts to.
   */
  public ScreenContentLambda(int kind, Object captured) {
    this.kind = kind;
    this.captured = captured;
  }

  @Override
  public final Object invoke(Object a, Object b, Object c) {
    // Sentinel compared against every slot read below; a match means nothing has been stored yet,
    // so the value must be built.
    i2.g_2 empty = i2.n_2.a;
    switch (kind) { case 0: {
          // Arguments are a start index, an end index and a flag, in that order; the branch
          // returns a Boolean telling whether a new selection was sent.
          k_2 textFieldSemanticsNode = (k_2) captured;
          int selectionStart = (Integer) a;
          int selectionEnd = (Integer) b;
          boolean relativeToOriginal = (Boolean) c;
          // When the flag is false, both raw indices are passed to k0 before any other check, so
          // this happens even if the early return below is taken.
          if (!relativeToOriginal) {
              textFieldSemanticsNode.k0.b(selectionStart);
          }
          if (!relativeToOriginal) {
              textFieldSemanticsNode.k0.b(selectionEnd);
          }
          boolean selectionChanged = false;
          // With j0 false the request is refused and nothing else is touched.
          if (!textFieldSemanticsNode.j0) {
              return false;
          }
          // The current selection is packed into one long, start in the high 32 bits and end in
          // the low 32. For example, start 3 and end 7 is stored as (3 << 32) | 7, and a request
          // for exactly (3, 7) counts as unchanged and returns false.
          long selection = textFieldSemanticsNode.g0.b;
          if (selectionStart != ((int) (selection >> 32)) || selectionEnd != ((int) (selection & 4294967295L))) {
              selectionChanged = true;
          }
          if (selectionChanged) {
              int lower = Math.min(selectionStart, selectionEnd);
              s1.m0_2 handleState = s1.m0_2.None;
              // Both ends must lie within the text, and order does not matter. With text length 5,
              // (4, 1) passes because min 1 ≥ 0 and max 4 ≤ 5, while (2, 9) fails and only resets
              // the handle state.
              if (lower >= 0 && Math.max(selectionStart, selectionEnd) <= textFieldSemanticsNode.g0.a.Q.length()) {
                  // A collapsed range, or a flagged request, hides the toolbar and clears the
                  // handle; a real span calls h(true) instead.
                  if (relativeToOriginal || selectionStart == selectionEnd) {
                      textFieldSemanticsNode.l0.t(false);
                      textFieldSemanticsNode.l0.q(handleState);
                  } else {
                      textFieldSemanticsNode.l0.h(true);
                  }
                  s1.v_2 textActionSink = textFieldSemanticsNode.h0.v;
                  g4.g_2 annotatedText = textFieldSemanticsNode.g0.a;
                  // The new range keeps the caller's order, so a reversed selection stays reversed
                  // when it is sent to the sink.
                  long range = d0_2.b(selectionStart, selectionEnd);
                  textActionSink.i(new l4.r_2(annotatedText, range, null));
                  return true;
              }
              // Out-of-range requests still reset l0 to no toolbar and no handle before returning
              // false.
              textFieldSemanticsNode.l0.t(false);
              textFieldSemanticsNode.l0.q(handleState);
          }
          return false;
    }
    case 1: {
      // Kinds 1 and 2 are the same apart from the dispatcher kind (2 or 4) and the v1_2 mode (0 or
      // 2); changes to one should usually be mirrored in the other.
      r1_2 manager = (r1_2) captured;
      w2.p_2 modifier = (w2.p_2) a;
      i2.s_2 composer = (i2.s_2) b;
      composer.b0(-1914520728);
      s4.c_2 density = (s4.c_2) composer.j(d1_2.h);
      Object sizeValue = composer.P();
      // The size state starts from a packed zero and is created only once, so it outlives changes
      // to the manager and to density.
      if (sizeValue == empty) {
          sizeValue = i2.t_2.y(new s4.l_2(0L));
          composer.l0(sizeValue);
      }
      a1_2 sizeState = (a1_2) sizeValue;
      boolean managerChanged = composer.h(manager);
      Object dispatcherValue = composer.P();
      // A new manager rebuilds the dispatcher so it never keeps a reference to the old one; the
      // shared size state is passed through to it.
      if (managerChanged || dispatcherValue == empty) {
          dispatcherValue = new TaskDispatcher(2, manager, sizeState);
          composer.l0(dispatcherValue);
      }
      Function0 action = (Function0) dispatcherValue;
      boolean densityChanged = composer.f(density);
      Object mapperValue = composer.P();
      // The mapper depends only on density and the size state, so it is rebuilt only when density
      // changes.
      if (densityChanged || mapperValue == empty) {
          mapperValue = new v1_2(density, sizeState, 0);
          composer.l0(mapperValue);
      }
      Function1 mapper = (Function1) mapperValue;
      w2.p_2 composed = w2.a_2.a(modifier, new d2.d1_2(0, action, mapper));
      // Matches the b0 call at the top of this branch; returning without it would leave the two
      // unbalanced.
      composer.p(false);
      return composed;
    }
    case 2: {
      o2_2 selectionManager = (o2_2) captured;
      w2.p_2 modifier = (w2.p_2) a;
      i2.s_2 composer = (i2.s_2) b;
      composer.b0(1980580247);
      s4.c_2 density = (s4.c_2) composer.j(d1_2.h);
      Object sizeValue = composer.P();
      if (sizeValue == empty) {
          sizeValue = i2.t_2.y(new s4.l_2(0L));
          composer.l0(sizeValue);
      }
      a1_2 sizeState = (a1_2) sizeValue;
      boolean managerChanged = composer.h(selectionManager);
      Object dispatcherValue = composer.P();
      if (managerChanged || dispatcherValue == empty) {
          dispatcherValue = new TaskDispatcher(4, selectionManager, sizeState);
          composer.l0(dispatcherValue);
      }
      Function0 action = (Function0) dispatcherValue;
      boolean densityChanged = composer.f(density);
      Object mapperValue = composer.P();
      if (densityChanged || mapperValue == empty) {
          mapperValue = new v1_2(density, sizeState, 2);
          composer.l0(mapperValue);
      }
      Function1 mapper = (Function1) mapperValue;
      w2.p_2 composed = w2.a_2.a(modifier, new d2.d1_2(0, action, mapper));
      composer.p(false);
      return composed;
    }
    case 3: {
      ((q0_2) captured).Q.d(((p3.v_2) b).c, f0_2.d);
      return Unit.INSTANCE;
    }
    case 4: {
      ((o1_2) captured).i((Throwable) a);
      return Unit.INSTANCE;
    }
    case 5: {
      // The captured callback is read through i2.t_2.D, so the handler below sees the newest
      // callback without being recreated on every call.
      Function1 callback = (Function1) captured;
      i2.s_2 composer = (i2.s_2) b;
      composer.b0(-102778667);
      Object scopeValue = composer.P();
      if (scopeValue == empty) {
          scopeValue = i2.t_2.o(composer);
          composer.l0(scopeValue);
      }
      qa.u_2 coroutineScope = (qa.u_2) scopeValue;
      Object stateValue = composer.P();
      // Shared state that starts as null; the effect and the pointer handler both receive it.
      if (stateValue == empty) {
          stateValue = i2.t_2.y(null);
          composer.l0(stateValue);
      }
      a1_2 dragState = (a1_2) stateValue;
      a1_2 updatedCallback = i2.t_2.D(callback, composer);
      boolean keyChanged = composer.f(null);
      Object effectValue = composer.P();
      // Its key is null, so after the first run this effect object is rebuilt only if the f(null)
      // check reports a change.
      if (keyChanged || effectValue == empty) {
          effectValue = new l0_2(dragState, 4);
          composer.l0(effectValue);
      }
      i2.t_2.c(null, (Function1) effectValue, composer);
      // Non-short-circuit OR is used so every key check runs on each pass, keeping the sequence of
      // checks the same each time.
      boolean handlerChanged = composer.h(coroutineScope) | composer.f(null) | composer.f(updatedCallback);
      Object handlerValue = composer.P();
      if (handlerChanged || handlerValue == empty) {
          handlerValue = new m1_2(coroutineScope, dragState, updatedCallback, 0);
          composer.l0(handlerValue);
      }
      PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
      // The incoming modifier argument is not read; the pointer input is built on w2.m_2.a.
      w2.p_2 pointerInput = i0_2.a(w2.m_2.a, null, handler);
      composer.p(false);
      return pointerInput;
    }
    case 6: {
      n0_2 textStyle = (n0_2) captured;
      i2.s_2 composer = (i2.s_2) b;
      composer.b0(1582736677);
      s4.c_2 density = (s4.c_2) composer.j(d1_2.h);
      k4.h fontFamilyResolver = (k4.h) composer.j(d1_2.k);
      s4.m_2 layoutDirection = (s4.m_2) composer.j(d1_2.n);
      // The resolved style depends on both the raw style and the layout direction, which is
      // compared by its ordinal.
      boolean styleChanged = composer.f(textStyle) | composer.d(layoutDirection.ordinal());
      Object resolvedValue = composer.P();
      if (styleChanged || resolvedValue == empty) {
          resolvedValue = d0_2.h(textStyle, layoutDirection);
          composer.l0(resolvedValue);
      }
      n0_2 resolvedStyle = (n0_2) resolvedValue;
      boolean fontChanged = composer.f(fontFamilyResolver) | composer.f(resolvedStyle);
      Object fontValue = composer.P();
      if (fontChanged || fontValue == empty) {
          e0_2 spanStyle = new e0_2(resolvedStyle.a.toSpanStyle());
          k4.i_2 fontFamily = spanStyle.f;
          k4.s_2 styleWeight = spanStyle.c;
          // Missing font attributes are replaced with fixed defaults before the resolver is
          // called: weight falls back to k4.s_2.T, style to 0 and synthesis to 65535.
          k4.s_2 fontWeight = styleWeight == null ? k4.s_2.T : styleWeight;
          k4.o_2 fontStyle = spanStyle.d;
          int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
          k4.p_2 fontSynthesis = spanStyle.e;
          int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.a : 65535;
          fontValue = ((k4.j_2) fontFamilyResolver).b(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue);
          composer.l0(fontValue);
      }
      z2_2 fontState = (z2_2) fontValue;
      Object cacheValue = composer.P();
      // The cache is created once, storing the unresolved textStyle. If resolution changed the
      // style, the comparison below sees a difference and refreshes the entry on the same pass.
      if (cacheValue == empty) {
          Object typeface = fontState.getValue();
          s1_2 styleCache = new s1_2();
          cacheValue = styleCache;
          styleCache.a = layoutDirection;
          styleCache.b = density;
          styleCache.c = fontFamilyResolver;
          styleCache.d = textStyle;
          styleCache.e = typeface;
          styleCache.f = g1_2.b(textStyle, density, fontFamilyResolver);
          composer.l0(cacheValue);
      }
      s1_2 styleCache = (s1_2) cacheValue;
      Object typeface = fontState.getValue();
      // Any change in direction, density, resolver, resolved style or loaded typeface recomputes
      // f. The cache object itself is changed in place instead of being replaced.
      if (layoutDirection != styleCache.a || !Intrinsics.areEqual(density, styleCache.b) || !Intrinsics.areEqual(fontFamilyResolver, styleCache.c) || !Intrinsics.areEqual(resolvedStyle, styleCache.d) || !Intrinsics.areEqual(typeface, styleCache.e)) {
          styleCache.a = layoutDirection;
          styleCache.b = density;
          styleCache.c = fontFamilyResolver;
          styleCache.d = resolvedStyle;
          styleCache.e = typeface;
          styleCache.f = g1_2.b(resolvedStyle, density, fontFamilyResolver);
      }
      boolean cacheChanged = composer.h(styleCache);
      Object measureValue = composer.P();
      // The cache keeps its identity, so this measure lambda is usually kept. It reads the cache's
      // fields at measure time and so picks up the updates made above.
      if (cacheChanged || measureValue == empty) {
          measureValue = new ScreenContentLambda(7, styleCache);
          composer.l0(measureValue);
      }
      w2.p_2 layoutModifier = t3.x_2.j((Function3) measureValue);
      composer.p(false);
      return layoutModifier;
    }
    case 7: {
      s1_2 styleCache = (s1_2) captured;
      o0_2 measureScope = (o0_2) a;
      t3.l0_2 measurable = (t3.l0_2) b;
      s4.a_2 constraints = (s4.a_2) c;
      // f packs two sizes: the high 32 bits feed the width bound and the low 32 bits feed the
      // height bound. For example, (120 << 32) | 40 gives 120 and 40.
      long minSize = styleCache.f;
      long packed = constraints.a;
      int minWidth = s4.a_2.j(packed);
      long packedAgain = constraints.a;
      // Each stored size is passed to j0.g_2.l with the matching pair of constraint readings (j
      // and h for width, i and g for height), and the results go into s4.a_2.a to make the
      // constraints used for measuring.
      b1_2 placeable = measurable.f(s4.a_2.a(packed, j0.g_2.l((int) (minSize >> 32), minWidth, s4.a_2.h(packedAgain)), 0,
              j0.g_2.l((int) (minSize & 4294967295L), s4.a_2.i(packedAgain), s4.a_2.g(packedAgain)), 0, 10));
      int width = placeable.P;
      int height = placeable.Q;
      c2.o_2 placement = new c2.o_2(placeable, 8);
      // The size reported is exactly the measured placeable's P by Q; c2.o_2 handles placing it.
      return measureScope.h(width, height, r9.u_2.P, placement);
    }
    case 8: {
      z2_2 composeState = (z2_2) captured;
      i2.s_2 composer = (i2.s_2) b;
      // Reads the state's current value on each call, so the indicator is recomposed whenever that
      // string changes.
      ChatScreensKt.renderTypingIndicator((String) composeState.getValue(), composer, 0);
      return Unit.INSTANCE;
    }
    case 9: {
      Function0 onShow = (Function0) captured;
      i2.s_2 composer = (i2.s_2) b;
      int changedFlags = (Integer) c;
      // The body is skipped when the flags have bit 4 set and bit 0 clear. For example, 16 & 0x11
      // is 16, so V runs, while 17 gives 17 and the strip is drawn.
      if (composer.S(changedFlags & 1, (changedFlags & 0x11) != 16)) {
        TaskWidgets.noticeStrip(ia.a_2.Y(R.string.call_show, composer), onShow, null, ButtonVariant.Quiet, null, false, true, composer, 1575936, 52);
      } else {
        composer.V();
      }
      return Unit.INSTANCE;
    }
    case 10: {
      Context context = (Context) captured;
      i2.s_2 composer = (i2.s_2) b;
      int changedFlags = (Integer) c;
      if (composer.S(changedFlags & 1, (changedFlags & 0x11) != 16)) {
        String note = ia.a_2.Y(R.string.about_note, composer);
        n0_2 noteStyle = TextStyles.emphasisStyle;
        f2.w_2.b(note, l1.b_2.C(w2.m_2.a, 0.0F, 0.0F, 0.0F, 4, 7), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                noteStyle, composer, 48, 12582912, 131068);
        // Each entry pairs a label resource, a relative path and an icon; the four rows are drawn
        // in array order.
        Triple[] entries = new Triple[4];
        entries[0] = new Triple(R.string.about_privacy, "privacy/", Icons.privacyIcon());
        entries[1] = new Triple(R.string.about_help, "docs/", (i3.f_2) Icons.helpIcon.getValue());
        entries[2] = new Triple(R.string.about_data, "data-safety/", (i3.f_2) Icons.dataIcon.getValue());
        entries[3] = new Triple(R.string.about_support, "support/", (i3.f_2) Icons.supportIcon.getValue());
        for (Triple entry : (List<Triple>) r9.l_2.b0(entries)) {
            int labelRes = ((Number) entry.getFirst()).intValue();
            String path = (String) entry.getSecond();
            i3.f_2 icon = (i3.f_2) entry.getThird();
            String label = ia.a_2.Y(labelRes, composer);
            // Each row's click handler is rebuilt only when the context or that row's path
            // changes.
            boolean changed = composer.h(context) | composer.f(path);
            Object onClickValue = composer.P();
            if (changed || onClickValue == empty) {
                onClickValue = new TaskDispatcher(26, context, path);
                composer.l0(onClickValue);
            }
            TaskWidgets.linkItem(label, null, icon, null, (Function0) onClickValue, RemoteScreensKt.linkStyle, composer, 196608, 10);
        }
      } else {
        composer.V();
      }
      return Unit.INSTANCE;
    }
    case 11: {
      List list = (List) captured;
      i2.s_2 composer = (i2.s_2) b;
      int changedFlags = (Integer) c;
      if (composer.S(changedFlags & 1, (changedFlags & 0x11) != 16)) {
        // Both branches open a group with b0 so that the p(false) after them always has a match;
        // only the empty case draws the placeholder text.
        if (list.isEmpty()) {
            composer.b0(166941516);
            f2.w_2.b(ia.a_2.Y(R.string.usage_none, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    TextStyles.emphasisStyle, composer, 0, 12582912, 131070);
        } else {
            composer.b0(880282167);
        }
        composer.p(false);
        Iterator iterator = list.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index only becomes negative after the increment wraps past Integer.MAX_VALUE; in
            // that case k8.b_2.N is called and the loop throws.
            if (index < 0) {
                k8.b_2.N();
                throw null;
            }
            UsageWindow usageWindow = (UsageWindow) next;
            int used = usageWindow.used;
            String name = usageWindow.name;
            boolean runOut = usageWindow.runOut;
            // Running out, or used ≥ 90, gives ColorCaption. Otherwise 75 to 89 gives ColorOnError
            // and anything lower gives ColorOnBackground. For example, used 80 with runOut false
            // gives ColorOnError.
            long usageColor = used < 90 && !runOut ? used >= 75 ? ThemeColors.ColorOnError : ThemeColors.ColorOnBackground : ThemeColors.ColorCaption;
            // The first window gets 4 units of top spacing and each later one gets 14.
            float topPadding = index == 0 ? (float) 4 : 14;
            w2.m_2 modifier = w2.m_2.a;
            w2.p_2 padding = l1.b_2.C(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13);
            l1.w_2 columnPolicy = l1.u_2.a(l1.h.b, w2.c_2.b0, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            p1_2 localMap = composer.l();
            w2.p_2 materialized = w2.a_2.c(composer, padding);
            v3.f_2 constructor = v3.g_2.b;
            // Starts the column node that holds this window. The setup steps below run in a fixed
            // order (measure policy, locals, hash, init, modifier), and the row repeats the same
            // order.
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            v3.e_2 setMeasurePolicy = v3.g_2.f;
            i2.t_2.F(setMeasurePolicy, composer, columnPolicy);
            v3.e_2 setLocals = v3.g_2.e;
            i2.t_2.F(setLocals, composer, localMap);
            Integer compositeHash = hashCode;
            v3.e_2 setCompositeHash = v3.g_2.g;
            i2.t_2.u(composer, compositeHash, setCompositeHash);
            v3.d_2 initNode = v3.g_2.h;
            i2.t_2.B(composer, initNode);
            v3.e_2 setModifier = v3.g_2.d;
            i2.t_2.F(setModifier, composer, materialized);
            w2.g_2 verticalAlignment = w2.c_2.Z;
            // Row holding the caption, the name, the label and the percentage, aligned by
            // w2.c_2.Z.
            l1.h1_2 rowPolicy = l1.g1_2.a(l1.h.a, verticalAlignment, composer, 48);
            int rowHashCode = Long.hashCode(composer.T);
            p1_2 rowLocalMap = composer.l();
            w2.p_2 rowMaterialized = w2.a_2.c(composer, modifier);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            i2.t_2.F(setMeasurePolicy, composer, rowPolicy);
            i2.t_2.F(setLocals, composer, rowLocalMap);
            a5.b_2.p(rowHashCode, composer, setCompositeHash, composer, initNode);
            i2.t_2.F(setModifier, composer, rowMaterialized);
            // The window name appears twice, once through caption and once as 15-size body text.
            TaskWidgets.caption(name, 16, composer, 48);
            l1.b_2.e(composer, l1.b_2.L(modifier, 8));
            n0_2 bodyLargeStyle = TextStyles.bodyLargeStyle;
            f2.w_2.b(name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    n0_2.a(bodyLargeStyle, 0L, b0.d_2.t(15), null, null, 0L, 0L, null, 16777213), composer, 0, 0, 131070);
            l1.b_2.e(composer, l1.b_2.L(modifier, 6));
            String label = usageWindow.label;
            n0_2 buttonStyle = TextStyles.buttonStyle;
            long labelSize = b0.d_2.t(12);
            n0_2 labelStyle = n0_2.a(buttonStyle, ThemeColors.ColorMuted, labelSize, null, null, 0L, 0L, null, 16777212);
            // The test is on the constant 1.0F, so the failure call never runs.
            if (!(1.0F > 0.0)) {
                m1.a_2.a("invalid weight; must be greater than zero");
            }
            f2.w_2.b(label, new v0_2(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                    131068);
            f2.w_2.b(used + "%", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    n0_2.a(bodyLargeStyle, usageColor, b0.d_2.t(15), null, null, 0L, 0L, null, 16777212), composer, 0, 0, 131070);
            // Closes the row; the p(true) near the end of the loop closes the column.
            composer.p(true);
            // The bar's fraction is used / 100, so 75 becomes 0.75, drawn in the same colour as
            // the percentage text.
            TaskWidgets.progressBar(used / 100.0F, usageColor, l1.b_2.C(l1.b_2.l(modifier, 1.0F), 0.0F, 7, 0.0F, 0.0F, 13), composer, 384);
            // resetIn is in milliseconds and integer division drops the seconds. For example,
            // 9,000,000 ms is 150 minutes and gives "2h 30m".
            long minutes = usageWindow.resetIn / 60000;
            StringBuilder builder;
            // A day or more shows days and hours only. For example, 1666 minutes gives 1 day and
            // 226 / 60 = 3 hours, so "1d 3h", and the leftover minutes are dropped.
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
                // Between 60 and 1439 minutes, minutes are reduced to the remainder after whole
                // hours. Below 60 the text is just "45m", for example.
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
            String resetText = ia.a_2.Z(R.string.usage_reset, new Object[]{builder.toString()}, composer);
            String runOutText;
            // Each branch opens and closes its own group, so the group count is the same whether
            // or not the window has run out.
            if (runOut) {
                composer.b0(-1905248262);
                runOutText = " \u00b7 " + ia.a_2.Y(R.string.usage_runs_out, composer);
                composer.p(false);
            } else {
                composer.b0(1066897203);
                composer.p(false);
                runOutText = "";
            }
            String join = a5.b_2.v(resetText, runOutText);
            // The footer uses ColorAlert for windows that have run out and ColorSubtle for the
            // rest.
            n0_2 footerStyle = n0_2.a(TextStyles.largeStyle, runOut ? ThemeColors.ColorAlert : ThemeColors.ColorSubtle, 0L, null, null, 0L, 0L, null, 16777214);
            f2.w_2.b(join, l1.b_2.C(modifier, 0.0F, 5, 0.0F, 0.0F, 13), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    footerStyle, composer, 48, 0, 131068);
            composer.p(true);
            index = nextIndex;
        }
      } else {
        composer.V();
      }
      return Unit.INSTANCE;
    }
    case 12: {
      StaffChatRepository staffChatRepository = (StaffChatRepository) captured;
      i2.s_2 composer = (i2.s_2) b;
      int changedFlags = (Integer) c;
      if (composer.S(changedFlags & 1, (changedFlags & 0x11) != 16)) {
        i3.f_2 closeIcon = Icons.closeIcon();
        String closeLabel = ia.a_2.Y(R.string.close, composer);
        // The close action is rebuilt only when a different repository is captured.
        boolean changed = composer.h(staffChatRepository);
        Object onCloseValue = composer.P();
        if (changed || onCloseValue == empty) {
            onCloseValue = new ClearStateAction(staffChatRepository, 2);
            composer.l0(onCloseValue);
        }
        TaskWidgets.iconButton(closeIcon, closeLabel, (Function0) onCloseValue, null, null, 36, false, false, composer, 12779520, 88);
      } else {
        composer.V();
      }
      return Unit.INSTANCE;
    }
    case 13: {
      ya.c_2 mutex = (ya.c_2) captured;
      // g is cleared through ya.c_2's static updater before f(null) is called, in that order.
      ya.c_2.g.set(mutex, null);
      mutex.f(null);
      return Unit.INSTANCE;
    }
    default: {
      ((ya.g_2) captured).b();
      return Unit.INSTANCE;
    } }
  }

  /**
   * Fixes kind at 13 and captures the mutex for the case 13 branch; owner is not stored.
   */
  public ScreenContentLambda(ya.c_2 mutex, ya.b_2 owner) {
    this.kind = 13;
    this.captured = mutex;
  }
}
