/*
 * Renders one of five sheet or dialog bodies, chosen by kind. Kind 0 is a browser tab list with a
 * new-tab button. Kind 1 is a heading row with a refresh button. Kind 2 is a dialog with an icon,
 * a title, detail texts, a privacy button and agree/not-now buttons. Kind 3 is a car pairing
 * panel, and kind 4 (or any other value) is a paired-device picker list. Each constructor fills
 * kind and five untyped slots, and d later casts the slots back to the types its branch expects,
 * so a slot's meaning depends on kind. Every branch nests layout groups through the composer,
 * keeps click callbacks in composer slots, and returns the same unit value.
 */
package app.ui4;

import android.content.Context;

import app.bluetooth.PairedDevice;
import app.bridge.SessionHub;
import app.car.BluetoothUtils;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * Implements ea.f_2 through d, which receives a receiver, the composer and an Integer change mask,
 * all typed as Object. One instance serves whichever body its kind selects, so callers choose a
 * constructor rather than a subclass.
 */
public final class SheetContent implements ea.f_2 {
   // Selects which of the merged dialog bodies is rendered.
   public final int kind;
   /**
    * The five slots are reused with different meanings per kind. For kind 1, first is the launch
    * scope and fifth the hub. For kind 3, first is the Context and fifth the hub. For kind 4,
    * first is the device list and fourth the hub. The constructor that set kind must match the
    * casts in the corresponding branch of d, or a ClassCastException is thrown when the body is
    * rendered.
    */
   public final Object first;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object second;

   /**
    * Kind 3 constructor. second receives pickerVisible and third receives carVersion, which is
    * exactly what case 3 in d casts them back to; swapping the two would break those casts.
    */
   public SheetContent(Context context, i2.h1_2 carVersion, d.n_2 launcher, SessionHub hub, i2.b1_2 pickerVisible) {
      this.kind = 3;
      this.first = context;
      this.third = carVersion;
      this.fourth = launcher;
      this.fifth = hub;
      this.second = pickerVisible;
   }

   @Override
   public final Object d(Object receiver, Object composerArg, Object changedArg) {
      int currentKind = this.kind;
      w2.m_2 modifier = w2.m_2.a;
      p9.n_2 unit = p9.n_2.a;
      // emptySlot is the marker each branch compares with composer.P() to detect a slot that has
      // never been filled, which triggers building and storing a new callback object.
      i2.h emptySlot = i2.o_2.a;
      Object fifthValue = this.fifth;
      Object secondValue = this.second;
      Object fourthValue = this.fourth;
      Object thirdValue = this.third;
      Object firstValue = this.first;
      // Kinds 0 and 2 have no dedicated constructor and are reached only through the six-argument
      // one. Kind 4 and any value outside 0 to 3 fall to the default branch.
      switch (currentKind) {
         case 0:
            {
               ra.g_2 browser = (ra.g_2) firstValue;
               i2.a3_2 browserState = (i2.b1_2) secondValue;
               i2.b1_2 sheetState = (i2.b1_2) thirdValue;
               i2.b1_2 addressState = (i2.b1_2) fourthValue;
               i2.b1_2 focusState = (i2.b1_2) fifthValue;
               l1.x_2 scope = (l1.x_2) receiver;
               i2.t_2 composer = (i2.t_2) composerArg;
               int changed = (Integer) changedArg;
               w2.f_2 start = w2.c_2.b0;
               fa.j_2.e(scope, "$this$DeckDialog");
               // The body runs only when composer.S returns true for bit 0 of changed and for the
               // test that changed's 0x11 bits are not exactly 16. For example, changed 16 gives
               // (0, false) and changed 17 gives (1, true). When S returns false, the branch only
               // calls composer.V.
               if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                  ComposeWidgetsKt.dialogTitle(j0.f_2.H(com.draralin.superterminal.R.string.browser_tabs, composer), null, true, false, composer,
                        384, 10);
                  w2.p_2 listModifier = l1.b_2.C(f1.p_2.p(l1.b_2.r(modifier, 0.0F, 460, 1), f1.p_2.o(composer), true), 0.0F, 10, 0.0F,
                        0.0F, 13);
                  float spacing = 6;
                  // The spacing value 6 is also reused later as the vertical padding of each tab's
                  // text column, so changing it alters both.
                  l1.w_2 columnPolicy = l1.u_2.a(l1.h.h(spacing), start, composer, 6);
                  // The hash of composer.T is taken before the node opens and passed to the g
                  // setter. Every nested node below takes its own hash at its own point, in the
                  // same order.
                  int keyHash = Long.hashCode(composer.T);
                  i2.q1_2 locals = composer.l();
                  w2.p_2 materialized = w2.a_2.c(composer, listModifier);
                  v3.h.O.getClass();
                  v3.f_2 constructor = v3.g_2.b;
                  // Each composer.e0 opens a node that a later composer.p(true) closes. The choice
                  // between k and o0 on composer.S, followed by the five setter calls, must keep
                  // this order for every node here and in the matching blocks below.
                  composer.e0();
                  if (composer.S) {
                     composer.k(constructor);
                  } else {
                     composer.o0();
                  }
                  i2.u_2.D(v3.g_2.f, composer, columnPolicy);
                  i2.u_2.D(v3.g_2.e, composer, locals);
                  i2.u_2.u(composer, keyHash, v3.g_2.g);
                  i2.u_2.z(composer, v3.g_2.h);
                  i2.u_2.D(v3.g_2.d, composer, materialized);
                  // The group opened here wraps the whole tab loop. The p(false) after the loop
                  // closes it, which is why that p(false) comes before the p(true) that closes the
                  // column.
                  composer.b0(1772435320);
                  // Rows follow the order of the tabs list in the current BarState. An empty list
                  // emits no rows, leaving only the title and the new-tab button.
                  for (BrowserTabRow tab : (List<BrowserTabRow>) ((BarState) browserState.getValue()).tabs) {
                     w2.p_2 fullWidth = l1.b_2.l(modifier, 1.0F);
                     float corner = 12;
                     w2.p_2 clipped = a3.h.b(fullWidth, r1.e_2.a(corner));
                     String tabId = tab.id;
                     String url = tab.url;
                     // The tab whose id equals selectedId gets the surfaceVariant fill and, on the
                     // next statement, the highlight border. Every other tab gets d3.q_2.f and the
                     // normal border. The state value is read again for each comparison, not once
                     // per row.
                     w2.p_2 filled = f1.p_2.f(tabId.equals(((BarState) browserState.getValue()).selectedId) ? AppColors.surfaceVariant : d3.q_2.f, clipped);
                     float borderWidth = 1;
                     w2.p_2 bordered = f1.p_2.g(filled, borderWidth, tab.id.equals(((BarState) browserState.getValue()).selectedId) ? AppColors.highlight : AppColors.border,
                           r1.e_2.a(corner));
                     // The select callback is rebuilt only when browser or tab changed or the slot
                     // is still emptySlot; otherwise the stored h1.h is reused. Because | is used
                     // rather than ||, both composer.h and composer.f are always called.
                     boolean selectChanged = composer.h(browser) | composer.f(tab);
                     Object onSelect = composer.P();
                     if (selectChanged || onSelect == emptySlot) {
                        onSelect = new h1.h(tab, browser, sheetState, 7);
                        composer.l0(onSelect);
                     }
                     w2.p_2 rowModifier = l1.b_2.C(l1.b_2.r(f1.p_2.j(bordered, false, null, null, (ea.a_2) onSelect, 15), 54, 0.0F,
                           2), corner, 0.0F, 4, 0.0F, 10);
                     w2.g_2 centerVertically = w2.c_2.Z;
                     l1.h1_2 rowPolicy = l1.g1_2.a(l1.h.a, centerVertically, composer, 48);
                     int rowHash = Long.hashCode(composer.T);
                     i2.q1_2 rowLocals = composer.l();
                     w2.p_2 rowMaterialized = w2.a_2.c(composer, rowModifier);
                     v3.h.O.getClass();
                     v3.f_2 rowConstructor = v3.g_2.b;
                     composer.e0();
                     if (composer.S) {
                        composer.k(rowConstructor);
                     } else {
                        composer.o0();
                     }
                     v3.e_2 policySetter = v3.g_2.f;
                     i2.u_2.D(policySetter, composer, rowPolicy);
                     v3.e_2 localsSetter = v3.g_2.e;
                     i2.u_2.D(localsSetter, composer, rowLocals);
                     Integer boxedHash = rowHash;
                     v3.e_2 hashSetter = v3.g_2.g;
                     i2.u_2.u(composer, boxedHash, hashSetter);
                     v3.d_2 modifierHook = v3.g_2.h;
                     i2.u_2.z(composer, modifierHook);
                     v3.e_2 modifierSetter = v3.g_2.d;
                     i2.u_2.D(modifierSetter, composer, rowMaterialized);
                     if (!(1.0F > 0.0)) {
                        m1.a_2.a("invalid weight; must be greater than zero");
                     }
                     w2.p_2 textModifier = l1.b_2.A(new l1.v0_2(1.0F, true), 0.0F, spacing, 1);
                     l1.w_2 textPolicy = l1.u_2.a(l1.h.b, start, composer, 0);
                     int textHash = Long.hashCode(composer.T);
                     i2.q1_2 textLocals = composer.l();
                     w2.p_2 textMaterialized = w2.a_2.c(composer, textModifier);
                     composer.e0();
                     if (composer.S) {
                        composer.k(rowConstructor);
                     } else {
                        composer.o0();
                     }
                     i2.u_2.D(policySetter, composer, textPolicy);
                     i2.u_2.D(localsSetter, composer, textLocals);
                     a6.c1_2.r(textHash, composer, hashSetter, composer, modifierHook);
                     i2.u_2.D(modifierSetter, composer, textMaterialized);
                     String title = tab.title;
                     // An empty title falls back to the url, so a tab with title "" and url u
                     // shows u on both lines. title must not be null, since length() is called on
                     // it.
                     f2.x_2.b(title.length() == 0 ? url : title, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0,
                           g4.n0_2.a(Typography.titleMedium, 0L, j0.f_2.t(15), null, null, 0L, 0L, null, 16777213), composer, 0,
                           24960, 110590);
                     f2.x_2.b(url, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, Typography.captionText, composer, 0, 12607872, 110590);
                     // Closes the text column before the close button is added, so the button sits
                     // beside the texts in the row rather than under them.
                     composer.p(true);
                     p9.k_2 iconResources = Icons.resources;
                     i3.f_2 closeIcon = Icons.getMenu();
                     String closeText = j0.f_2.H(com.draralin.superterminal.R.string.browser_close_tab, composer);
                     // The close callback uses the same key test as the select callback: it is
                     // rebuilt when browser or tab changed or the slot is empty.
                     boolean closeChanged = composer.h(browser) | composer.f(tab);
                     Object onClose = composer.P();
                     if (closeChanged || onClose == emptySlot) {
                        onClose = new d.d_2(21, tab, browser);
                        composer.l0(onClose);
                     }
                     // The close button takes its image from Icons.getMenu() and its text from
                     // browser_close_tab, and is emitted inside the same row as the texts.
                     ComposeWidgetsKt.iconButton(closeIcon, closeText, (ea.a_2) onClose, null, null, 40, false, false, composer, 12779520, 88);
                     composer.p(true);
                  }
                  // These two calls end the loop group and then the outer column, so the new-tab
                  // button is emitted after the list instead of inside it.
                  composer.p(false);
                  composer.p(true);
                  String newTabText = j0.f_2.H(com.draralin.superterminal.R.string.browser_new_tab, composer);
                  w2.p_2 buttonModifier = l1.b_2.C(l1.b_2.l(modifier, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13);
                  p9.k_2 iconResources = Icons.resources;
                  i3.f_2 newTabIcon = (i3.f_2) Icons.newTabIcon.getValue();
                  boolean browserChanged = composer.h(browser);
                  Object onNewTab = composer.P();
                  // The new-tab callback is keyed on browser alone. The sheet, address and focus
                  // holders passed to d1.f0_2 are not checked, so the first object built keeps the
                  // holders it received until browser changes.
                  if (browserChanged || onNewTab == emptySlot) {
                     d1.f0_2 newTabAction = new d1.f0_2(browser, sheetState, addressState, focusState, 2);
                     composer.l0(newTabAction);
                     onNewTab = newTabAction;
                  }
                  ComposeWidgetsKt.ghostButton(newTabText, (ea.a_2) onNewTab, buttonModifier, ButtonStyle.Primary, newTabIcon, false, false, composer, 3456, 96);
               } else {
                  composer.V();
               }
               return unit;
            }
         case 1:
            {
               pa.u_2 launchScope = (pa.u_2) firstValue;
               SessionHub hub = (SessionHub) fifthValue;
               i2.b1_2 sessionsState = (i2.b1_2) secondValue;
               i2.b1_2 loadingState = (i2.b1_2) thirdValue;
               i2.b1_2 errorState = (i2.b1_2) fourthValue;
               n1.d_2 itemScope = (n1.d_2) receiver;
               i2.t_2 composer = (i2.t_2) composerArg;
               int changed = (Integer) changedArg;
               fa.j_2.e(itemScope, "$this$item");
               // Uses the same gate as the other branches. Here the receiver is an n1.d_2 rather
               // than an l1.x_2.
               if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                  w2.m_2 base = w2.m_2.a;
                  w2.p_2 fullWidth = l1.b_2.l(base, 1.0F);
                  float topPadding;
                  // topPadding and smallGap share the value 4. The first pads the row from above
                  // and the second spaces the note under the heading.
                  float smallGap = topPadding = 4;
                  w2.p_2 rowModifier = l1.b_2.C(fullWidth, topPadding, 0.0F, 0.0F, 0.0F, 14);
                  w2.g_2 centerVertically = w2.c_2.Z;
                  l1.h1_2 rowPolicy = l1.g1_2.a(l1.h.a, centerVertically, composer, 48);
                  int keyHash = Long.hashCode(composer.T);
                  i2.q1_2 locals = composer.l();
                  w2.p_2 rowMaterialized = w2.a_2.c(composer, rowModifier);
                  v3.h.O.getClass();
                  v3.f_2 constructor = v3.g_2.b;
                  composer.e0();
                  if (composer.S) {
                     composer.k(constructor);
                  } else {
                     composer.o0();
                  }
                  v3.e_2 policySetter = v3.g_2.f;
                  i2.u_2.D(policySetter, composer, rowPolicy);
                  v3.e_2 localsSetter = v3.g_2.e;
                  i2.u_2.D(localsSetter, composer, locals);
                  Integer boxedHash = keyHash;
                  v3.e_2 hashSetter = v3.g_2.g;
                  i2.u_2.u(composer, boxedHash, hashSetter);
                  v3.d_2 modifierHook = v3.g_2.h;
                  i2.u_2.z(composer, modifierHook);
                  v3.e_2 modifierSetter = v3.g_2.d;
                  i2.u_2.D(modifierSetter, composer, rowMaterialized);
                  if (!(1.0F > 0.0)) {
                     m1.a_2.a("invalid weight; must be greater than zero");
                  }
                  // The column built on this weight holds the heading and the note. The p(true)
                  // after the note closes it before the refresh button is added to the row.
                  l1.v0_2 weight = new l1.v0_2(1.0F, true);
                  l1.w_2 columnPolicy = l1.u_2.a(l1.h.b, w2.c_2.b0, composer, 0);
                  int columnHash = Long.hashCode(composer.T);
                  i2.q1_2 columnLocals = composer.l();
                  w2.p_2 columnMaterialized = w2.a_2.c(composer, weight);
                  composer.e0();
                  if (composer.S) {
                     composer.k(constructor);
                  } else {
                     composer.o0();
                  }
                  i2.u_2.D(policySetter, composer, columnPolicy);
                  i2.u_2.D(localsSetter, composer, columnLocals);
                  a6.c1_2.r(columnHash, composer, hashSetter, composer, modifierHook);
                  i2.u_2.D(modifierSetter, composer, columnMaterialized);
                  f2.x_2.b(j0.f_2.H(com.draralin.superterminal.R.string.browser_pick, composer), null, 0L, 0L, 0L,
                        null, 0L, 0, false, 0, 0, Typography.headlineMedium, composer, 0, 12582912, 131070);
                  String note = j0.f_2.H(com.draralin.superterminal.R.string.browser_note, composer);
                  g4.n0_2 smallStyle = Typography.bodySmall;
                  f2.x_2.b(note, l1.b_2.C(base, 0.0F, smallGap, 0.0F, 0.0F, 13), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, smallStyle,
                        composer, 48, 12582912, 131068);
                  composer.p(true);
                  p9.k_2 iconResources = Icons.resources;
                  i3.f_2 refreshIcon = (i3.f_2) Icons.refreshIcon.getValue();
                  String refreshText = j0.f_2.H(com.draralin.superterminal.R.string.sessions_refresh, composer);
                  // The refresh HubAction is rebuilt when launchScope or hub changed or the slot
                  // is empty. The sessions, loading and error holders are captured by the first
                  // build and never rechecked.
                  boolean depsChanged = composer.h(launchScope) | composer.h(hub);
                  Object onRefresh = composer.P();
                  if (depsChanged || onRefresh == emptySlot) {
                     // HubAction is built here from a scope, the hub and three state holders. The
                     // default branch builds it from context, a device, the hub and two holders,
                     // so the argument shape depends on the call site.
                     HubAction refreshAction = new HubAction(launchScope, hub, sessionsState, loadingState, errorState);
                     composer.l0(refreshAction);
                     onRefresh = refreshAction;
                  }
                  ComposeWidgetsKt.iconButton(refreshIcon, refreshText, (ea.a_2) onRefresh, null, null, 40, false, false, composer, 196608, 216);
                  // Closes the row opened at the top of this branch; the inner column was closed
                  // by the earlier p(true).
                  composer.p(true);
               } else {
                  composer.V();
               }
               return unit;
            }
         case 2:
            {
               Context context = (Context) firstValue;
               String title = (String) secondValue;
               String details = (String) thirdValue;
               ea.a_2 onAgree = (ea.a_2) fourthValue;
               ea.a_2 onDecline = (ea.a_2) fifthValue;
               l1.x_2 scope = (l1.x_2) receiver;
               i2.t_2 composer = (i2.t_2) composerArg;
               int changed = (Integer) changedArg;
               fa.j_2.e(scope, "$this$DeckDialog");
               if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                  w2.g_2 centerVertically = w2.c_2.Z;
                  l1.h1_2 headerPolicy = l1.g1_2.a(l1.h.a, centerVertically, composer, 48);
                  int keyHash = Long.hashCode(composer.T);
                  i2.q1_2 locals = composer.l();
                  w2.m_2 base = w2.m_2.a;
                  w2.p_2 headerMaterialized = w2.a_2.c(composer, base);
                  v3.h.O.getClass();
                  v3.f_2 constructor = v3.g_2.b;
                  composer.e0();
                  if (composer.S) {
                     composer.k(constructor);
                  } else {
                     composer.o0();
                  }
                  v3.e_2 policySetter = v3.g_2.f;
                  i2.u_2.D(policySetter, composer, headerPolicy);
                  v3.e_2 localsSetter = v3.g_2.e;
                  i2.u_2.D(localsSetter, composer, locals);
                  Integer boxedHash = keyHash;
                  v3.e_2 hashSetter = v3.g_2.g;
                  i2.u_2.u(composer, boxedHash, hashSetter);
                  v3.d_2 modifierHook = v3.g_2.h;
                  i2.u_2.z(composer, modifierHook);
                  v3.e_2 modifierSetter = v3.g_2.d;
                  i2.u_2.D(modifierSetter, composer, headerMaterialized);
                  // The icon box uses size 40 and corner 12, is filled with surfaceVariant and is
                  // outlined in highlight. The same corner value 12 is reused for the spacer after
                  // the box and for the top padding of the button row.
                  w2.p_2 iconSize = l1.b_2.E(base, 40);
                  float corner = 12;
                  w2.p_2 clipped = a3.h.b(iconSize, r1.e_2.a(corner));
                  w2.p_2 iconBox = f1.p_2.g(f1.p_2.f(AppColors.surfaceVariant, clipped), 1, AppColors.highlight, r1.e_2.a(corner));
                  t3.m0_2 boxPolicy = l1.o_2.d(w2.c_2.T, false);
                  int boxHash = Long.hashCode(composer.T);
                  i2.q1_2 boxLocals = composer.l();
                  w2.p_2 boxMaterialized = w2.a_2.c(composer, iconBox);
                  composer.e0();
                  if (composer.S) {
                     composer.k(constructor);
                  } else {
                     composer.o0();
                  }
                  i2.u_2.D(policySetter, composer, boxPolicy);
                  i2.u_2.D(localsSetter, composer, boxLocals);
                  a6.c1_2.r(boxHash, composer, hashSetter, composer, modifierHook);
                  i2.u_2.D(modifierSetter, composer, boxMaterialized);
                  p9.k_2 iconResources = Icons.resources;
                  i3.f_2 dataIcon = (i3.f_2) Icons.dataIcon.getValue();
                  long tint = d3.v_2.d(4294947983L);
                  f2.i_2.b(dataIcon, null, l1.b_2.E(base, 20), tint, composer, 3504);
                  // Closes the icon box. The p(true) after the title closes the header row, so the
                  // body column starts below the header.
                  composer.p(true);
                  l1.b_2.e(composer, l1.b_2.L(base, corner));
                  g4.n0_2 titleStyle = Typography.headlineMedium;
                  f2.x_2.b(title, l1.i1.a(), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 12582912, 131068);
                  composer.p(true);
                  w2.p_2 bodyModifier = l1.b_2.C(f1.p_2.p(l1.b_2.r(base, 0.0F, 440, 1), f1.p_2.o(composer), true), 0.0F, 14, 0.0F,
                        0.0F, 13);
                  l1.w_2 bodyPolicy = l1.u_2.a(l1.h.b, w2.c_2.b0, composer, 0);
                  int bodyHash = Long.hashCode(composer.T);
                  i2.q1_2 bodyLocals = composer.l();
                  w2.p_2 bodyMaterialized = w2.a_2.c(composer, bodyModifier);
                  composer.e0();
                  if (composer.S) {
                     composer.k(constructor);
                  } else {
                     composer.o0();
                  }
                  i2.u_2.D(policySetter, composer, bodyPolicy);
                  i2.u_2.D(localsSetter, composer, bodyLocals);
                  a6.c1_2.r(bodyHash, composer, hashSetter, composer, modifierHook);
                  i2.u_2.D(modifierSetter, composer, bodyMaterialized);
                  g4.n0_2 monoStyle = Typography.monoCode;
                  // details, the where text and the control text share one body column. gap 10
                  // separates the second and third texts from the text above them.
                  f2.x_2.b(details, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        g4.n0_2.a(monoStyle, AppColors.outline, 0L, null, null, 0L, 0L, null, 16777214), composer, 0, 0, 131070);
                  String whereText = j0.f_2.H(com.draralin.superterminal.R.string.data_where, composer);
                  g4.n0_2 whereStyle = g4.n0_2.a(monoStyle, AppColors.error, 0L, null, null, 0L, 0L, null, 16777214);
                  float gap = 10;
                  f2.x_2.b(whereText, l1.b_2.C(base, 0.0F, gap, 0.0F, 0.0F, 13), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, whereStyle,
                        composer, 48, 0, 131068);
                  String controlText = j0.f_2.H(com.draralin.superterminal.R.string.data_control, composer);
                  g4.n0_2 smallStyle = Typography.bodySmall;
                  f2.x_2.b(controlText, l1.b_2.C(base, 0.0F, gap, 0.0F, 0.0F, 13), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, smallStyle,
                        composer, 48, 12582912, 131068);
                  // Closes the body column before the privacy button is emitted, so that button
                  // sits between the body and the agree/not-now row.
                  composer.p(true);
                  String privacyText = j0.f_2.H(com.draralin.superterminal.R.string.about_privacy, composer);
                  // The privacy callback is rebuilt only when context changed or the slot is
                  // empty.
                  boolean contextChanged = composer.h(context);
                  Object onPrivacy = composer.P();
                  if (contextChanged || onPrivacy == emptySlot) {
                     onPrivacy = new ContextAction(context, 0);
                     composer.l0(onPrivacy);
                  }
                  ea.a_2 privacyAction = (ea.a_2) onPrivacy;
                  w2.p_2 privacyModifier = l1.b_2.C(base, 0.0F, 8, 0.0F, 0.0F, 13);
                  i3.f_2 privacyIcon = (i3.f_2) Icons.privacyIcon.getValue();
                  ComposeWidgetsKt.ghostButton(privacyText, privacyAction, privacyModifier, ButtonStyle.Quiet, privacyIcon, false, true, composer, 1576320, 32);
                  w2.p_2 buttonsModifier = l1.b_2.C(base, 0.0F, corner, 0.0F, 0.0F, 13);
                  // Agree and not-now share one row spaced by gap. Each gets l1.i1.a() as its
                  // modifier and receives the caller's onAgree or onDecline unchanged, with no
                  // slot caching.
                  l1.h1_2 buttonsPolicy = l1.g1_2.a(l1.h.h(gap), w2.c_2.Y, composer, 6);
                  int buttonsHash = Long.hashCode(composer.T);
                  i2.q1_2 buttonsLocals = composer.l();
                  w2.p_2 buttonsMaterialized = w2.a_2.c(composer, buttonsModifier);
                  composer.e0();
                  if (composer.S) {
                     composer.k(constructor);
                  } else {
                     composer.o0();
                  }
                  i2.u_2.D(policySetter, composer, buttonsPolicy);
                  i2.u_2.D(localsSetter, composer, buttonsLocals);
                  a6.c1_2.r(buttonsHash, composer, hashSetter, composer, modifierHook);
                  i2.u_2.D(modifierSetter, composer, buttonsMaterialized);
                  ComposeWidgetsKt.ghostButton(j0.f_2.H(com.draralin.superterminal.R.string.data_agree, composer), onAgree, l1.i1.a(),
                        ButtonStyle.Primary, null, false, false, composer, 3072, 112);
                  ComposeWidgetsKt.ghostButton(j0.f_2.H(com.draralin.superterminal.R.string.data_not_now, composer), onDecline, l1.i1.a(), null,
                        null, false, false, composer, 0, 120);
                  // Closes the button row, ending the branch's layout.
                  composer.p(true);
               } else {
                  composer.V();
               }
               return unit;
            }
         case 3:
            {
               Context context = (Context) firstValue;
               i2.h1_2 carVersion = (i2.h1_2) thirdValue;
               d.n_2 launcher = (d.n_2) fourthValue;
               SessionHub hub = (SessionHub) fifthValue;
               i2.b1_2 pickerVisible = (i2.b1_2) secondValue;
               l1.x_2 scope = (l1.x_2) receiver;
               i2.t_2 composer = (i2.t_2) composerArg;
               int changed = (Integer) changedArg;
               fa.j_2.e(scope, "$this$Panel");
               if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                  // The group started by this Z call, with carVersion.h() as its value, is
                  // balanced by the last composer.p(false) of the branch. The paired car is looked
                  // up again through BluetoothUtils on every pass.
                  composer.Z(413719328, carVersion.h());
                  p9.g_2 car = BluetoothUtils.pairedCar(context);
                  i3.f_2 carIcon = (i3.f_2) Icons.carIcon.getValue();
                  String carLabel;
                  // With no paired car, the label comes from car_none. Otherwise car_label is
                  // formatted with car.Q inside its own b0/p(false) pair.
                  if (car == null) {
                     carLabel = n3.a_2.b(composer, 413721804, com.draralin.superterminal.R.string.car_none, composer, false);
                  } else {
                     composer.b0(413723065);
                     carLabel = j0.f_2.I(com.draralin.superterminal.R.string.car_label, new Object[]{car.Q}, composer);
                     composer.p(false);
                  }
                  SettingsScreens.sectionHeader(carIcon, carLabel, j0.f_2.H(com.draralin.superterminal.R.string.situations_note, composer), 0L, composer,
                        0, 8);
                  w2.m_2 base = w2.m_2.a;
                  // The status line appears only when a car is paired and
                  // BluetoothUtils.isCarActive returns true. The else branch opens and closes an
                  // empty group under a different key, so each outcome has its own keyed group.
                  if (car != null && BluetoothUtils.isCarActive(context)) {
                     composer.b0(-59332863);
                     Object timeFormat = composer.P();
                     // The DateFormat is created once with style 3 (DateFormat.SHORT) and kept in
                     // the slot. No key is checked, so it is never rebuilt after the first pass.
                     if (timeFormat == emptySlot) {
                        timeFormat = DateFormat.getTimeInstance(3);
                        composer.l0(timeFormat);
                     }
                     Object[] formatArgs = new Object[1];
                     // The time comes from the "since" long in the "situations" preferences. If
                     // that value was never written, the default 0 is formatted, which is the
                     // epoch instant in the device's time zone.
                     fa.j_2.d(formatArgs[0] = ((DateFormat) timeFormat)
                           .format(new Date(context.getSharedPreferences("situations", 0).getLong("since", 0L))),
                           "format(...)");
                     SettingsScreens.statusLine(j0.f_2.I(com.draralin.superterminal.R.string.car_now, formatArgs, composer), AppColors.accent,
                           l1.b_2.C(base, 0.0F, 10, 0.0F, 0.0F, 13), composer, 432, 0);
                     composer.p(false);
                  } else {
                     composer.b0(-59065705);
                     composer.p(false);
                  }
                  w2.p_2 buttonsModifier = l1.b_2.C(base, 0.0F, 12, 0.0F, 0.0F, 13);
                  l1.h1_2 buttonsPolicy = l1.g1_2.a(l1.h.h(8), w2.c_2.Y, composer, 6);
                  int keyHash = Long.hashCode(composer.T);
                  i2.q1_2 locals = composer.l();
                  w2.p_2 buttonsMaterialized = w2.a_2.c(composer, buttonsModifier);
                  v3.h.O.getClass();
                  v3.f_2 constructor = v3.g_2.b;
                  composer.e0();
                  if (composer.S) {
                     composer.k(constructor);
                  } else {
                     composer.o0();
                  }
                  i2.u_2.D(v3.g_2.f, composer, buttonsPolicy);
                  i2.u_2.D(v3.g_2.e, composer, locals);
                  i2.u_2.u(composer, keyHash, v3.g_2.g);
                  i2.u_2.z(composer, v3.g_2.h);
                  i2.u_2.D(v3.g_2.d, composer, buttonsMaterialized);
                  String pickText = j0.f_2.H(com.draralin.superterminal.R.string.car_pick, composer);
                  // The pick callback is keyed on context and launcher. pickerVisible is captured
                  // by the first LauncherAction and never rechecked.
                  boolean pickChanged = composer.h(context) | composer.h(launcher);
                  Object onPick = composer.P();
                  if (pickChanged || onPick == emptySlot) {
                     onPick = new LauncherAction(context, launcher, pickerVisible, 0);
                     composer.l0(onPick);
                  }
                  ComposeWidgetsKt.ghostButton(pickText, (ea.a_2) onPick, l1.i1.a(), null, null, false, true, composer, 1572864, 56);
                  // The clear button exists only when a car is paired. Without one, an empty group
                  // with another key is opened, and the shared p(false) below closes whichever
                  // group was opened.
                  if (car != null) {
                     composer.b0(-16336862);
                     String clearText = j0.f_2.H(com.draralin.superterminal.R.string.car_clear, composer);
                     boolean clearChanged = composer.h(context) | composer.h(hub);
                     Object onClear = composer.P();
                     // Cached on context and hub. carVersion is captured by the first h1.h built
                     // here and never rechecked.
                     if (clearChanged || onClear == emptySlot) {
                        onClear = new h1.h(context, hub, carVersion, 10);
                        composer.l0(onClear);
                     }
                     ComposeWidgetsKt.ghostButton(clearText, (ea.a_2) onClear, l1.i1.a(), ButtonStyle.Danger, null, false, true, composer, 1575936, 48);
                  } else {
                     composer.b0(-506283194);
                  }
                  composer.p(false);
                  // p(true) closes the button row, and the final p(false) balances the Z call at
                  // the top of this branch.
                  composer.p(true);
                  composer.p(false);
               } else {
                  composer.V();
               }
               return unit;
            }
         default:
            {
               // devices is cast to a raw List and later iterated as PairedDevice, so every
               // element must be a PairedDevice or the loop throws a ClassCastException.
               List devices = (List) firstValue;
               Context context = (Context) thirdValue;
               SessionHub hub = (SessionHub) fourthValue;
               i2.b1_2 pickerVisible = (i2.b1_2) secondValue;
               i2.h1_2 carVersion = (i2.h1_2) fifthValue;
               l1.x_2 scope = (l1.x_2) receiver;
               i2.t_2 composer = (i2.t_2) composerArg;
               int changed = (Integer) changedArg;
               fa.j_2.e(scope, "$this$DeckDialog");
               if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                  ComposeWidgetsKt.dialogTitle(j0.f_2.H(com.draralin.superterminal.R.string.car_pick_title, composer), null, true, false,
                        composer, 384, 10);
                  w2.p_2 scrolling = f1.p_2.p(l1.b_2.r(modifier, 0.0F, 420, 1), f1.p_2.o(composer), true);
                  // spacing 12 serves both as the list's top padding and as the spacer width
                  // between each device's symbol and its name.
                  float spacing = 12;
                  w2.p_2 listModifier = l1.b_2.C(scrolling, 0.0F, spacing, 0.0F, 0.0F, 13);
                  l1.w_2 columnPolicy = l1.u_2.a(l1.h.h(8), w2.c_2.b0, composer, 6);
                  int keyHash = Long.hashCode(composer.T);
                  i2.q1_2 locals = composer.l();
                  w2.p_2 listMaterialized = w2.a_2.c(composer, listModifier);
                  v3.h.O.getClass();
                  v3.f_2 constructor = v3.g_2.b;
                  composer.e0();
                  if (composer.S) {
                     composer.k(constructor);
                  } else {
                     composer.o0();
                  }
                  i2.u_2.D(v3.g_2.f, composer, columnPolicy);
                  i2.u_2.D(v3.g_2.e, composer, locals);
                  i2.u_2.u(composer, keyHash, v3.g_2.g);
                  i2.u_2.z(composer, v3.g_2.h);
                  i2.u_2.D(v3.g_2.d, composer, listMaterialized);
                  // An empty list shows the car_no_paired text, and the loop below then emits
                  // nothing. The dialog is left with the title, that text and the cancel button.
                  // Both outcomes open a keyed group that the p(false) after the if closes.
                  if (devices.isEmpty()) {
                     composer.b0(-1545105868);
                     f2.x_2.b(j0.f_2.H(com.draralin.superterminal.R.string.car_no_paired, composer), null, 0L, 0L,
                           0L, null, 0L, 0, false, 0, 0, Typography.bodySmall, composer, 0, 12582912, 131070);
                  } else {
                     composer.b0(-653576302);
                  }
                  composer.p(false);
                  composer.b0(-1545102591);
                  for (PairedDevice device : (List<PairedDevice>) devices) {
                     w2.p_2 fullWidth = l1.b_2.l(modifier, 1.0F);
                     float corner = 14;
                     w2.p_2 clipped = a3.h.b(fullWidth, r1.e_2.a(corner));
                     w2.p_2 filled = f1.p_2.f(AppColors.surface, clipped);
                     float borderWidth = 1;
                     // A device whose car flag is set gets the highlight border and, further down,
                     // one symbol. Other devices get the normal border and a different symbol.
                     w2.p_2 bordered = f1.p_2.g(filled, borderWidth, device.car ? AppColors.highlight : AppColors.border, r1.e_2.a(corner));
                     // The choose HubAction is keyed on context, device and hub, and all three
                     // checks always run because | is used. pickerVisible and carVersion are
                     // captured by the first build.
                     boolean depsChanged = composer.h(context) | composer.f(device) | composer.h(hub);
                     Object onChoose = composer.P();
                     if (depsChanged || onChoose == emptySlot) {
                        onChoose = new HubAction(context, device, hub, pickerVisible, carVersion);
                        composer.l0(onChoose);
                     }
                     w2.p_2 rowModifier = l1.b_2.A(l1.b_2.r(f1.p_2.j(bordered, false, null, null, (ea.a_2) onChoose, 15), 52, 0.0F,
                           2), corner, 0.0F, 2);
                     w2.g_2 centerVertically = w2.c_2.Z;
                     l1.h1_2 rowPolicy = l1.g1_2.a(l1.h.a, centerVertically, composer, 48);
                     int rowHash = Long.hashCode(composer.T);
                     i2.q1_2 rowLocals = composer.l();
                     w2.p_2 rowMaterialized = w2.a_2.c(composer, rowModifier);
                     v3.h.O.getClass();
                     v3.f_2 rowConstructor = v3.g_2.b;
                     composer.e0();
                     if (composer.S) {
                        composer.k(rowConstructor);
                     } else {
                        composer.o0();
                     }
                     i2.u_2.D(v3.g_2.f, composer, rowPolicy);
                     i2.u_2.D(v3.g_2.e, composer, rowLocals);
                     i2.u_2.u(composer, rowHash, v3.g_2.g);
                     i2.u_2.z(composer, v3.g_2.h);
                     i2.u_2.D(v3.g_2.d, composer, rowMaterialized);
                     f2.x_2.b(device.car ? "\ud83d\ude97" : "\u29bf", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                           Typography.monoCode, composer, 0, 12582912, 131070);
                     l1.b_2.e(composer, l1.b_2.L(modifier, spacing));
                     f2.x_2.b(device.name, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, Typography.titleMedium, composer, 0, 12607872, 110590);
                     // Closes the device row before the next device, so each device gets its own
                     // bordered row inside the list column.
                     composer.p(true);
                  }
                  // p(false) ends the loop group and p(true) ends the list column, so the cancel
                  // button is placed after the list.
                  composer.p(false);
                  composer.p(true);
                  String cancelText = j0.f_2.H(com.draralin.superterminal.R.string.pair_cancel, composer);
                  Object onCancel = composer.P();
                  // The cancel callback depends only on pickerVisible and is built only while the
                  // slot is empty. A later, different pickerVisible instance would not replace it.
                  if (onCancel == emptySlot) {
                     onCancel = new n1.m_2(pickerVisible, 29);
                     composer.l0(onCancel);
                  }
                  ComposeWidgetsKt.ghostButton(cancelText, (ea.a_2) onCancel, l1.b_2.C(l1.b_2.l(modifier, 1.0F), 0.0F, 14, 0.0F, 0.0F, 13), null, null,
                        false, false, composer, 432, 120);
               } else {
                  composer.V();
               }
               return unit;
            }
      }
   }

   /**
    * General constructor, the only route to kinds 0 and 2. Arguments go straight into first
    * through fifth, so each caller must place values where the matching branch of d reads them.
    * For kind 0 that is browser, browser state, sheet state, address state, focus state. For kind
    * 2 that is context, title, details, onAgree, onDecline.
    */
   public SheetContent(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * Kind 4 constructor. hub goes to fourth and carVersion to fifth, the reverse of the kind 3
    * layout, where hub is fifth and carVersion third.
    */
   public SheetContent(List devices, Context context, SessionHub hub, i2.b1_2 pickerVisible, i2.h1_2 carVersion) {
      this.kind = 4;
      this.first = devices;
      this.third = context;
      this.fourth = hub;
      this.second = pickerVisible;
      this.fifth = carVersion;
   }

   /**
    * Kind 1 constructor. launchScope is first and hub fifth, with the sessions, loading and error
    * holders in second, third and fourth, as case 1 reads them.
    */
   public SheetContent(pa.u_2 launchScope, SessionHub hub, i2.b1_2 sessionsState, i2.b1_2 loadingState, i2.b1_2 errorState) {
      this.kind = 1;
      this.first = launchScope;
      this.fifth = hub;
      this.second = sessionsState;
      this.third = loadingState;
      this.fourth = errorState;
   }
}
