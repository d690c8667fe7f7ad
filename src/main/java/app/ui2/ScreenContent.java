/*
 * Draws several unrelated pieces of UI, and handles one chat-send callback, from one class: `kind`
 * picks the branch in `e`, and the five `Object` fields hold that branch's captured values. There
 * are seven branches: a browser header row, a browser tab list dialog, a consent dialog, a car
 * panel, a paired-device picker, two single-button items, and a non-UI callback that sends a
 * `d2.l2_2` through `StaffChatRepository`. Each constructor fixes `kind` and stores its arguments in a fixed
 * slot order, and each branch casts the same slots back. Changing a slot's position in a
 * constructor therefore means changing the matching casts in `e`. Every branch returns the shared
 * `unit` value.
 */
package app.ui2;

import android.content.Context;

import app.ui3.SendMessageAction;
import app.remote.PairingState;
import app.remote.RemoteSession;
import app.remote.StaffAction;
import app.remote.StaffChatRepository;
import app.devices.ToggleItem;
import app.ui4.BarState;
import app.ui4.SettingsLauncher;

import com.draralin.superterminal.MainActivity;
import com.draralin.superterminal.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/** Composable content for several screens and dialogs; {@code kind} selects which one runs. */
public final class ScreenContent implements fa.f_2 {

	/**
	 * Selects the branch of `e`: 0 to 6 pick the matching case, and any other value falls through
	 * to the non-UI send callback in `default`.
	 */
	public final int kind;
	/**
	 * Captured value whose type depends on `kind`; for example, it is the `Context` for kind 3 and
	 * the device `List` for kind 4.
	 */
	public final Object first;
	/**
	 * Second captured slot; it is a state holder for kinds 0, 1, 5 and 6, but the `Context` for
	 * kind 4.
	 */
	public final Object second;
	/**
	 * Third captured slot; for kind 3 it holds the launcher handed to `PermissionRequestAction`.
	 */
	public final Object third;
	/**
	 * Fourth captured slot; it is the `RemoteSession` for kinds 0, 3, 4 and 6, and a `String` for
	 * kinds 2 and 5.
	 */
	public final Object fourth;
	/**
	 * Fifth captured slot; it is mostly a mutable state holder, but for kind 2 it is the dialog
	 * body text.
	 */
	public final Object fifth;

	/**
	 * Builds the car panel (kind 3), storing the arguments in declaration order, unlike the
	 * six-argument constructor, which reorders its slots.
	 */
	public ScreenContent(
			Context context,
			i2.g1_2 pathProvider,
			d.n_2 launcher,
			RemoteSession remote,
			i2.a1_2 mutableState
	) {
		kind = 3;
		first = context;
		second = pathProvider;
		third = launcher;
		fourth = remote;
		fifth = mutableState;
	}

	/**
	 * Runs the branch chosen by `kind`. For the UI kinds, `o` is the layout receiver, `o1` is the
	 * `i2.s_2` instance that all calls go through, and `o2` is an `Integer` flag word. The default
	 * kind reads `o`, `o1` and `o2` as text, timestamp and fallback instead.
	 */
	@Override
	public final Object e(Object o, Object o1, Object o2) {
		// Values shared by all branches: `modifier` is the base modifier chain, `empty` is
		// compared against what `composer.P()` returns, and `unit` is the only return value.
		w2.m_2 modifier = w2.m_2.a;
		i2.g_2 empty = i2.n_2.a;
		q9.n_2 unit = q9.n_2.a;
		switch (kind) {
			case 0: {
				qa.u_2 scope = (qa.u_2) first;
				RemoteSession remote = (RemoteSession) fourth;
				i2.a1_2 lastRefreshMillis = (i2.a1_2) fifth;
				i2.a1_2 refreshing = (i2.a1_2) second;
				i2.a1_2 selectedTab = (i2.a1_2) third;
				n1.d_2 item = (n1.d_2) o;
				i2.s_2 composer = (i2.s_2) o1;
				// Unboxing `o2` throws a `NullPointerException` if null is passed, so callers must
				// always supply the flag word.
				int changed = (Integer) o2;

				ga.k_2.e(item, "$this$item");

				// The UI is emitted only when `S` returns true for these two flags; otherwise
				// `V()` runs instead. For example, changed = 16 gives (16 & 0x11) == 16, so the
				// arguments are 0 and false, while changed = 17 gives 1 and true.
				if (composer.S(changed & 0x1, (changed & 0x11) != 16)) {
					// Full-width row with 4 units of top padding, holding a weighted text column
					// on the left and the refresh icon button on the right.
					w2.p_2 fillWidth = l1.b_2.l(modifier, 1f);
					float space = 4;
					w2.p_2 padded = l1.b_2.C(fillWidth, space, 0.0f, 0.0f, 0.0f, 14);

					w2.g_2 align = w2.c_2.Z;
					l1.h1_2 row = l1.g1_2.a(l1.h.a, align, composer, 48);

					// Each layout node follows the same fixed order: take a hash key, call `l()`,
					// build the modifier, call `e0()`, then `k(node)` or `o0()` depending on the
					// `S` field, then apply the `v3.g_2` setters. Every `e0()` block in this class
					// is closed later by `p(true)`.
					int compoundKey = Long.hashCode(composer.T);
					i2.p1_2 localData = composer.l();
					w2.p_2 outer = w2.a_2.c(composer, padded);
					v3.h.O.getClass();
					v3.f_2 node = v3.g_2.b;
					composer.e0();
					if (composer.S) {
						composer.k(node);
					} else {
						composer.o0();
					}

					v3.e_2 setter = v3.g_2.f;
					i2.t_2.F(setter, composer, row);

					v3.e_2 data = v3.g_2.e;
					i2.t_2.F(data, composer, localData);

					Integer key = compoundKey;
					v3.e_2 disposable = v3.g_2.g;
					i2.t_2.u(composer, key, disposable);

					v3.d_2 applyKey = v3.g_2.h;
					i2.t_2.B(composer, applyKey);

					v3.e_2 modifierSetter = v3.g_2.d;
					i2.t_2.F(modifierSetter, composer, outer);

					float weight = 1f;
					if (!(weight > 0.0)) {
						m1.a_2.a("invalid weight; must be greater than zero");
					}
					// Weight 1 with the second argument true lets the text column take the row
					// width that the icon button leaves free.
					l1.v0_2 weighted = new l1.v0_2(weight, true);

					l1.w_2 column = l1.u_2.a(l1.h.b, w2.c_2.b0, composer, 0);

					int columnKey = Long.hashCode(composer.T);
					i2.p1_2 columnData = composer.l();
					w2.p_2 columnModifier = w2.a_2.c(composer, weighted);
					composer.e0();
					if (composer.S) {
						composer.k(node);
					} else {
						composer.o0();
					}

					i2.t_2.F(setter, composer, column);
					i2.t_2.F(data, composer, columnData);
					a5.b_2.p(columnKey, composer, disposable, composer, applyKey);
					i2.t_2.F(modifierSetter, composer, columnModifier);

					// The title and the note are stacked in the column, and the note is pushed
					// down by the same 4-unit space used for the row padding.
					f2.w_2.b(
							ia.a_2.Y(R.string.browser_pick, composer),
							null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
							TextStyles.title,
							composer, 0, 12582912, 131070);

					String note = ia.a_2.Y(R.string.browser_note, composer);
					g4.n0_2 noteStyle = TextStyles.note;
					f2.w_2.b(
							note,
							l1.b_2.C(modifier, 0.0f, space, 0.0f, 0.0f, 13),
							0L, 0L, 0L, null, 0L, 0, false, 0, 0,
							noteStyle,
							composer, 48, 12582912, 131068);

					// Closes the text column; the `p(true)` after the button closes the outer row.
					composer.p(true);

					q9.k_2 icons = AppIcons.base;
					i3.f_2 icon = AppIcons.refresh();
					String tab = ia.a_2.Y(R.string.sessions_refresh, composer);

					// The refresh lambda is rebuilt only when `h` reports a change in `scope` or
					// `remote`, or when `P()` returns `empty`. Otherwise the cached object is
					// reused, even if the other three captured states differ.
					boolean changedArgs = composer.h(scope) | composer.h(remote);
					Object remembered = composer.P();
					if (changedArgs || remembered == empty) {
						// The trailing 1 selects which action `EventLambda` performs; the lambda
						// receives the scope, link and three state holders so it can update them
						// itself.
						EventLambda onRefresh = new EventLambda(scope, remote, lastRefreshMillis, refreshing, selectedTab, 1);
						composer.l0(onRefresh);
						remembered = onRefresh;
					}

					DeckControls.iconButton(icon, tab, (fa.a_2) remembered, null, null, 40, false, false, composer, 196608, 216);
					composer.p(true);
				} else {
					// Reached when `S` returns false; nothing is drawn in this pass.
					composer.V();
				}
				return unit;
			}
			// Tab list dialog: a scrolling column capped at height 460 with one clickable row per
			// tab from `BrowserTabsState.tabs`, followed by a full-width primary New tab button
			// below it.
			case 1: {
				sa.g_2 uiState = (sa.g_2) first;
				i2.z2_2 currentTabState = (i2.a1_2) fifth;
				i2.a1_2 initialTabState = (i2.a1_2) second;
				i2.a1_2 tabCount = (i2.a1_2) third;
				i2.a1_2 sourceState = (i2.a1_2) fourth;
				l1.x_2 dialog = (l1.x_2) o;
				i2.s_2 composer = (i2.s_2) o1;
				int changed = (Integer) o2;

				w2.f_2 top = w2.c_2.b0;
				ga.k_2.e(dialog, "$this$DeckDialog");

				if (composer.S(changed & 0x1, (changed & 0x11) != 16)) {
					DeckControls.dialogHeader(ia.a_2.Y(R.string.browser_tabs, composer), null, true, false, composer, 384, 10);

					// The height cap of 460 and the scroll state from `f1.p_2.o(composer)` keep a
					// long tab list inside the dialog, with 10 units of top padding under the
					// header.
					w2.p_2 scrolled = l1.b_2.C(
							f1.p_2.p(l1.b_2.r(modifier, 0.0f, 460, 1), f1.p_2.o(composer), true),
							0.0f, 10, 0.0f, 0.0f, 13);

					float space = 6;
					l1.w_2 tabColumn = l1.u_2.a(l1.h.h(space), top, composer, 6);

					int compoundKey = Long.hashCode(composer.T);
					i2.p1_2 localData = composer.l();
					w2.p_2 outer = w2.a_2.c(composer, scrolled);
					v3.h.O.getClass();
					v3.f_2 node = v3.g_2.b;
					composer.e0();
					if (composer.S) {
						composer.k(node);
					} else {
						composer.o0();
					}

					i2.t_2.F(v3.g_2.f, composer, tabColumn);
					i2.t_2.F(v3.g_2.e, composer, localData);
					i2.t_2.u(composer, compoundKey, v3.g_2.g);
					i2.t_2.B(composer, v3.g_2.h);
					i2.t_2.F(v3.g_2.d, composer, outer);

					// Marks the start of the per-tab loop; it is closed by the `p(false)` right
					// after the loop, and that pairing must be kept when rows are added or
					// removed.
					composer.b0(908666436);
					// Reads the current `BrowserTabsState` on each pass; an empty `tabs` list
					// draws no rows but still shows the New tab button.
					for (BrowserTabRow item : (List<BrowserTabRow>) ((BarState) currentTabState.getValue()).tabs) {
						w2.p_2 fillWidth = l1.b_2.l(modifier, 1f);
						float radius = 12;
						w2.p_2 clipped = a3.h.b(fillWidth, r1.e_2.a(radius));

						String id = item.id;
						String url = item.url;

						// A tab whose `id` equals `selectedId` gets the surface colour and an
						// accent border, while other tabs get `d3.q_2.f` and the outline colour.
						// If `selectedId` is null, `equals` returns false, so no row is
						// highlighted.
						w2.p_2 background = f1.p_2.f(
								id.equals(((BarState) currentTabState.getValue()).current) ? DeckColors.surface : d3.q_2.f,
								clipped);

						float width = 1;
						w2.p_2 bordered = f1.p_2.g(
								background,
								width,
								item.id.equals(((BarState) currentTabState.getValue()).current) ? DeckColors.accent : DeckColors.outline,
								r1.e_2.a(radius));

						// The select action `h1.h(item, uiState, initialTabState, 6)` is cached
						// per row and rebuilt when `uiState` (checked with `h`) or `item` (checked
						// with `f`) changes.
						boolean changedSelect = composer.h(uiState) | composer.f(item);
						Object remembered = composer.P();
						if (changedSelect || remembered == empty) {
							remembered = new h1.h(item, uiState, initialTabState, 6);
							composer.l0(remembered);
						}

						// The row is made clickable with the cached select lambda, given a minimum
						// height of 54, and padded by the 12-unit radius on the start side.
						w2.p_2 rowModifier = l1.b_2.C(
								l1.b_2.r(f1.p_2.j(bordered, false, null, null, (fa.a_2) remembered, 15), 54, 0.0f, 2),
								radius, 0.0f, 4, 0.0f, 10);

						w2.g_2 centerY = w2.c_2.Z;
						l1.h1_2 row = l1.g1_2.a(l1.h.a, centerY, composer, 48);
						int rowKey = Long.hashCode(composer.T);
						i2.p1_2 rowData = composer.l();
						w2.p_2 rowOuter = w2.a_2.c(composer, rowModifier);
						v3.h.O.getClass();
						v3.f_2 rowNode = v3.g_2.b;
						composer.e0();
						if (composer.S) {
							composer.k(rowNode);
						} else {
							composer.o0();
						}

						v3.e_2 setter = v3.g_2.f;
						i2.t_2.F(setter, composer, row);
						v3.e_2 data = v3.g_2.e;
						i2.t_2.F(data, composer, rowData);
						Integer key = rowKey;
						v3.e_2 disposable = v3.g_2.g;
						i2.t_2.u(composer, key, disposable);
						v3.d_2 applyKey = v3.g_2.h;
						i2.t_2.B(composer, applyKey);
						v3.e_2 modifierSetter = v3.g_2.d;
						i2.t_2.F(modifierSetter, composer, rowOuter);

						float weight = 1f;
						if (!(weight > 0.0)) {
							m1.a_2.a("invalid weight; must be greater than zero");
						}
						// Weight 1 lets the two text lines fill the space left of the close icon,
						// with 6 units of horizontal padding.
						w2.p_2 textModifier = l1.b_2.A(new l1.v0_2(weight, true), 0.0f, space, 1);
						l1.w_2 textColumn = l1.u_2.a(l1.h.b, top, composer, 0);

						int textKey = Long.hashCode(composer.T);
						i2.p1_2 textData = composer.l();
						w2.p_2 textOuter = w2.a_2.c(composer, textModifier);
						composer.e0();
						if (composer.S) {
							composer.k(rowNode);
						} else {
							composer.o0();
						}

						i2.t_2.F(setter, composer, textColumn);
						i2.t_2.F(data, composer, textData);
						a5.b_2.p(textKey, composer, disposable, composer, applyKey);
						i2.t_2.F(modifierSetter, composer, textOuter);

						// An empty title falls back to the URL, so a tab with title "" and url
						// "a.b" shows "a.b" on both lines.
						String title = item.title;
						f2.w_2.b(
								title.length() == 0 ? url : title,
								null,
								0L, 0L, 0L, null, 0L, 2, false, 1, 0,
								g4.n0_2.a(TextStyles.label, 0L, b0.d_2.t(15), null, null, 0L, 0L, null, 16777213),
								composer, 0, 24960, 110590);

						f2.w_2.b(
								url,
								null,
								0L, 0L, 0L, null, 0L, 2, false, 1, 0,
								TextStyles.caption,
								composer, 0, 12607872, 110590);

						composer.p(true);

						q9.k_2 icons = AppIcons.base;
						i3.f_2 icon = AppIcons.close();
						String name = ia.a_2.Y(R.string.browser_close_tab, composer);

						// The close action `d.d_2(18, item, uiState)` is cached with the same
						// change checks as the select action, so every row keeps its own instance.
						boolean changedClose = composer.h(uiState) | composer.f(item);
						Object rememberedClose = composer.P();
						if (changedClose || rememberedClose == empty) {
							rememberedClose = new d.d_2(18, item, uiState);
							composer.l0(rememberedClose);
						}

						DeckControls.iconButton(icon, name, (fa.a_2) rememberedClose, null, null, 40, false, false, composer, 12779520, 88);
						composer.p(true);
					}

					// `p(false)` closes the loop block opened by `b0`, and `p(true)` then closes
					// the scrolling column, so the New tab button sits outside the scroll area.
					composer.p(false);
					composer.p(true);
					String label = ia.a_2.Y(R.string.browser_new_tab, composer);
					w2.p_2 buttonModifier = l1.b_2.C(l1.b_2.l(modifier, 1f), 0.0f, 12, 0.0f, 0.0f, 13);
					q9.k_2 icons = AppIcons.base;
					i3.f_2 stateIcon = (i3.f_2) AppIcons.add.getValue();

					// Only a change in `uiState` rebuilds the new-tab lambda, although it also
					// captures `initialTabState`, `tabCount` and `sourceState`.
					boolean changedNew = composer.h(uiState);
					Object rememberedNew = composer.P();
					if (changedNew || rememberedNew == empty) {
						d1.f0_2 onNewTab = new d1.f0_2(uiState, initialTabState, tabCount, sourceState, 3);
						composer.l0(onNewTab);
						rememberedNew = onNewTab;
					}

					DeckControls.button(label, (fa.a_2) rememberedNew, buttonModifier, ButtonTone.Primary, stateIcon, false, false, composer, 3456, 96);
				} else {
					composer.V();
				}
				return unit;
			}
			// Consent dialog: a header row with an icon tile and the title, a scrolling body with
			// the text and two notes, a privacy link, and an Agree / Not now button pair.
			case 2: {
				Context context = (Context) first;
				String dialogTitle = (String) fourth;
				String dialogBody = (String) fifth;
				// Both button handlers come straight from the constructor and are passed through
				// uncached, so callers decide what agreeing or declining does.
				fa.a_2 onAgree = (fa.a_2) second;
				fa.a_2 onNotNow = (fa.a_2) third;
				l1.x_2 dialog = (l1.x_2) o;
				i2.s_2 composer = (i2.s_2) o1;
				int changed = (Integer) o2;

				ga.k_2.e(dialog, "$this$DeckDialog");

				// Same gate as the other UI branches; when it fails, `V()` runs and no part of the
				// dialog is drawn.
				if (composer.S(changed & 0x1, (changed & 0x11) != 16)) {
					w2.g_2 centerY = w2.c_2.Z;
					l1.h1_2 headerRow = l1.g1_2.a(l1.h.a, centerY, composer, 48);
					int compoundKey = Long.hashCode(composer.T);
					i2.p1_2 localData = composer.l();
					w2.m_2 base = w2.m_2.a;
					w2.p_2 outer = w2.a_2.c(composer, base);
					v3.h.O.getClass();
					v3.f_2 node = v3.g_2.b;
					composer.e0();
					if (composer.S) {
						composer.k(node);
					} else {
						composer.o0();
					}

					v3.e_2 setter = v3.g_2.f;
					i2.t_2.F(setter, composer, headerRow);
					v3.e_2 data = v3.g_2.e;
					i2.t_2.F(data, composer, localData);
					Integer key = compoundKey;
					v3.e_2 disposable = v3.g_2.g;
					i2.t_2.u(composer, key, disposable);
					v3.d_2 applyKey = v3.g_2.h;
					i2.t_2.B(composer, applyKey);
					v3.e_2 modifierSetter = v3.g_2.d;
					i2.t_2.F(modifierSetter, composer, outer);

					// A 40-unit square tile clipped to radius 12, with the surface colour and a
					// 1-unit accent border, centring a 20-unit icon.
					w2.p_2 iconBox = l1.b_2.E(base, 40);
					float radius = 12;
					w2.p_2 clipped = a3.h.b(iconBox, r1.e_2.a(radius));
					w2.p_2 bordered = f1.p_2.g(f1.p_2.f(DeckColors.surface, clipped), 1, DeckColors.accent, r1.e_2.a(radius));

					t3.m0_2 box = l1.o_2.d(w2.c_2.T, false);
					int boxKey = Long.hashCode(composer.T);
					i2.p1_2 boxData = composer.l();
					w2.p_2 boxOuter = w2.a_2.c(composer, bordered);
					composer.e0();
					if (composer.S) {
						composer.k(node);
					} else {
						composer.o0();
					}

					i2.t_2.F(setter, composer, box);
					i2.t_2.F(data, composer, boxData);
					a5.b_2.p(boxKey, composer, disposable, composer, applyKey);
					i2.t_2.F(modifierSetter, composer, boxOuter);

					q9.k_2 icons = AppIcons.base;
					i3.f_2 headerIcon = AppIcons.highlight();
					long tint = d3.v_2.d(4294947983L);
					f2.i_2.b(headerIcon, null, l1.b_2.E(base, 20), tint, composer, 3504);
					composer.p(true);

					// Adds a horizontal gap equal to the 12-unit corner radius between the icon
					// tile and the title.
					l1.b_2.e(composer, l1.b_2.L(base, radius));

					g4.n0_2 titleStyle = TextStyles.title;
					f2.w_2.b(
							dialogTitle,
							l1.i1.a(),
							0L, 0L, 0L, null, 0L, 0, false, 0, 0,
							titleStyle,
							composer, 0, 12582912, 131068);
					composer.p(true);

					// The body is capped at height 440 and scrolls, so long consent text does not
					// push the buttons off the dialog.
					w2.p_2 dialogOuter = l1.b_2.C(
							f1.p_2.p(l1.b_2.r(base, 0.0f, 440, 1), f1.p_2.o(composer), true),
							0.0f, 14, 0.0f, 0.0f, 13);
					l1.w_2 bodyColumn = l1.u_2.a(l1.h.b, w2.c_2.b0, composer, 0);

					int bodyKey = Long.hashCode(composer.T);
					i2.p1_2 bodyData = composer.l();
					w2.p_2 bodyOuter = w2.a_2.c(composer, dialogOuter);
					composer.e0();
					if (composer.S) {
						composer.k(node);
					} else {
						composer.o0();
					}

					i2.t_2.F(setter, composer, bodyColumn);
					i2.t_2.F(data, composer, bodyData);
					a5.b_2.p(bodyKey, composer, disposable, composer, applyKey);
					i2.t_2.F(modifierSetter, composer, bodyOuter);

					g4.n0_2 bodyBase = TextStyles.body;
					f2.w_2.b(
							dialogBody,
							null,
							0L, 0L, 0L, null, 0L, 0, false, 0, 0,
							g4.n0_2.a(bodyBase, DeckColors.text, 0L, null, null, 0L, 0L, null, 16777214),
							composer, 0, 0, 131070);

					// The two notes below the body each get 10 units of top spacing; the first
					// uses the dimmed text colour and the second uses the note style.
					String bullet1 = ia.a_2.Y(R.string.data_where, composer);
					g4.n0_2 listStyle = g4.n0_2.a(bodyBase, DeckColors.textDim, 0L, null, null, 0L, 0L, null, 16777214);
					float space = 10;
					f2.w_2.b(
							bullet1,
							l1.b_2.C(base, 0.0f, space, 0.0f, 0.0f, 13),
							0L, 0L, 0L, null, 0L, 0, false, 0, 0,
							listStyle,
							composer, 48, 0, 131068);

					String bullet2 = ia.a_2.Y(R.string.data_control, composer);
					g4.n0_2 noteStyle = TextStyles.note;
					f2.w_2.b(
							bullet2,
							l1.b_2.C(base, 0.0f, space, 0.0f, 0.0f, 13),
							0L, 0L, 0L, null, 0L, 0, false, 0, 0,
							noteStyle,
							composer, 48, 12582912, 131068);

					composer.p(true);

					String policyLink = ia.a_2.Y(R.string.about_privacy, composer);
					// `SettingsLauncher(context, 0)` is rebuilt only when `context` changes or
					// `P()` returns `empty`.
					boolean changedContext = composer.h(context);
					Object remembered = composer.P();
					if (changedContext || remembered == empty) {
						remembered = new SettingsLauncher(context, 0);
						composer.l0(remembered);
					}
					fa.a_2 onClick = (fa.a_2) remembered;
					w2.p_2 linkPadding = l1.b_2.C(base, 0.0f, 8, 0.0f, 0.0f, 13);
					i3.f_2 linkIcon = (i3.f_2) AppIcons.link.getValue();
					DeckControls.button(policyLink, onClick, linkPadding, ButtonTone.Quiet, linkIcon, false, true, composer, 1576320, 32);

					w2.p_2 buttonOuter = l1.b_2.C(base, 0.0f, radius, 0.0f, 0.0f, 13);
					l1.h1_2 buttonRow = l1.g1_2.a(l1.h.h(space), w2.c_2.Y, composer, 6);

					int buttonKey = Long.hashCode(composer.T);
					i2.p1_2 buttonData = composer.l();
					w2.p_2 buttonModifier = w2.a_2.c(composer, buttonOuter);
					composer.e0();
					if (composer.S) {
						composer.k(node);
					} else {
						composer.o0();
					}

					i2.t_2.F(setter, composer, buttonRow);
					i2.t_2.F(data, composer, buttonData);
					a5.b_2.p(buttonKey, composer, disposable, composer, applyKey);
					i2.t_2.F(modifierSetter, composer, buttonModifier);

					// Agree uses the primary tone and Not now passes a null tone; both sit in one
					// row with 10-unit spacing.
					DeckControls.button(ia.a_2.Y(R.string.data_agree, composer), onAgree, l1.i1.a(),
							ButtonTone.Primary, null, false, false, composer, 3072, 112);

					DeckControls.button(ia.a_2.Y(R.string.data_not_now, composer), onNotNow, l1.i1.a(), null,
							null, false, false, composer, 0, 120);

					composer.p(true);
				} else {
					composer.V();
				}
				return unit;
			}
			// Car panel: a header naming the current car, an optional status line with a start
			// time, and a button row to pick a car or clear the current one.
			case 3: {
				Context context = (Context) first;
				i2.g1_2 pathProvider = (i2.g1_2) second;
				d.n_2 launcher = (d.n_2) third;
				RemoteSession remote = (RemoteSession) fourth;
				i2.a1_2 mutableState = (i2.a1_2) fifth;
				l1.x_2 parent = (l1.x_2) o;
				i2.s_2 composer = (i2.s_2) o1;
				int changed = (Integer) o2;

				ga.k_2.e(parent, "$this$Panel");

				if (composer.S(changed & 0x1, (changed & 0x11) != 16)) {
					// Opens a block that is closed by the final `p(false)` of this branch, after
					// the button row's `p(true)`.
					composer.Z(413719328, pathProvider.h());

					// A null result means no car is set, which selects the `car_none` title, hides
					// the status line and hides the Clear button.
					q9.g_2 carContext = i0.d_2.g(context);
					i3.f_2 stateIcon = (i3.f_2) AppIcons.car.getValue();
					String carTitle;
					if (carContext == null) {
						carTitle = m.e0_2.b(composer, 413721804, R.string.car_none, composer, false);
					} else {
						composer.b0(413723065);
						carTitle = ia.a_2.Z(R.string.car_label, new Object[]{carContext.Q}, composer);
						composer.p(false);
					}

					PanelParts.header(stateIcon, carTitle, ia.a_2.Y(R.string.situations_note, composer), 0L, composer, 0, 8);

					w2.m_2 base = w2.m_2.a;

					// The status line shows only when a car is set and `i0.d_2.G(context)` is
					// true.
					if (carContext != null && i0.d_2.G(context)) {
						composer.b0(-59332863);
						Object remembered = composer.P();
						if (remembered == empty) {
							// 3 is `DateFormat.SHORT`. The formatter is created once, when `P()`
							// first returns `empty`, and then reused on later passes.
							remembered = DateFormat.getTimeInstance(3);
							composer.l0(remembered);
						}
						// Reads `since` from the `situations` preferences. If the key is missing,
						// the default of 0 is formatted as the epoch instant in the device's time
						// zone.
						String since = ((DateFormat) remembered)
								.format(new Date(context.getSharedPreferences("situations", 0).getLong("since", 0L)));
						ga.k_2.d(since, "format(...)");

						PanelParts.statusLine(ia.a_2.Z(R.string.car_now, new Object[]{since}, composer), DeckColors.positive,
								l1.b_2.C(base, 0.0f, 10, 0.0f, 0.0f, 13), composer, 432, 0);
						composer.p(false);
					} else {
						composer.b0(-59065705);
						composer.p(false);
					}

					w2.p_2 outer = l1.b_2.C(base, 0.0f, 12, 0.0f, 0.0f, 13);
					l1.h1_2 buttonRow = l1.g1_2.a(l1.h.h(8), w2.c_2.Y, composer, 6);

					int compoundKey = Long.hashCode(composer.T);
					i2.p1_2 localData = composer.l();
					w2.p_2 rowModifier = w2.a_2.c(composer, outer);
					v3.h.O.getClass();
					v3.f_2 node = v3.g_2.b;
					composer.e0();
					if (composer.S) {
						composer.k(node);
					} else {
						composer.o0();
					}

					i2.t_2.F(v3.g_2.f, composer, buttonRow);
					i2.t_2.F(v3.g_2.e, composer, localData);
					i2.t_2.u(composer, compoundKey, v3.g_2.g);
					i2.t_2.B(composer, v3.g_2.h);
					i2.t_2.F(v3.g_2.d, composer, rowModifier);

					String pick = ia.a_2.Y(R.string.car_pick, composer);
					// The pick action, `PermissionRequestAction(context, launcher, mutableState,
					// 0)`, is rebuilt when `context` or `launcher` changes.
					boolean changedPick = composer.h(context) | composer.h(launcher);
					Object rememberedPick = composer.P();
					if (changedPick || rememberedPick == empty) {
						rememberedPick = new PermissionRequestAction(context, launcher, mutableState, 0);
						composer.l0(rememberedPick);
					}
					DeckControls.button(pick, (fa.a_2) rememberedPick, l1.i1.a(), null, null, false, true, composer, 1572864, 56);

					// Only a set car gets the danger-toned Clear button, whose `h1.h` lambda
					// captures the context, link and `pathProvider`.
					if (carContext != null) {
						composer.b0(-16336862);
						String clear = ia.a_2.Y(R.string.car_clear, composer);
						boolean changedClear = composer.h(context) | composer.h(remote);
						Object rememberedClear = composer.P();
						if (changedClear || rememberedClear == empty) {
							rememberedClear = new h1.h(context, remote, pathProvider, 11);
							composer.l0(rememberedClear);
						}
						DeckControls.button(clear, (fa.a_2) rememberedClear, l1.i1.a(), ButtonTone.Danger, null, false, true, composer, 1575936, 48);
					} else {
						composer.b0(-506283194);
					}
					// Closes whichever `b0` block the if/else above opened, so both paths leave
					// the same nesting.
					composer.p(false);

					// Closes the button row, then the block opened by `Z` at the start of this
					// branch.
					composer.p(true);
					composer.p(false);
				} else {
					composer.V();
				}
				return unit;
			}
			// Device picker dialog: a scrolling list capped at height 420 with one clickable row
			// per `ToggleItem`, an empty-list note, and a Cancel button.
			case 4: {
				List devices = (List) first;
				Context context = (Context) second;
				RemoteSession remote = (RemoteSession) fourth;
				i2.a1_2 refreshing = (i2.a1_2) fifth;
				i2.g1_2 pathProvider = (i2.g1_2) third;
				l1.x_2 dialog = (l1.x_2) o;
				i2.s_2 composer = (i2.s_2) o1;
				int changed = (Integer) o2;

				ga.k_2.e(dialog, "$this$DeckDialog");

				if (composer.S(changed & 0x1, (changed & 0x11) != 16)) {
					DeckControls.dialogHeader(ia.a_2.Y(R.string.car_pick_title, composer), null, true, false, composer, 384, 10);

					w2.p_2 verticalScroll = f1.p_2.p(l1.b_2.r(modifier, 0.0f, 420, 1), f1.p_2.o(composer), true);
					float gap = 12;
					w2.p_2 listModifier = l1.b_2.C(verticalScroll, 0.0f, gap, 0.0f, 0.0f, 13);
					l1.w_2 deviceListArrangement = l1.u_2.a(l1.h.h(8), w2.c_2.b0, composer, 6);

					int compoundKey = Long.hashCode(composer.T);
					i2.p1_2 localData = composer.l();
					w2.p_2 outer = w2.a_2.c(composer, listModifier);
					v3.h.O.getClass();
					v3.f_2 node = v3.g_2.b;
					composer.e0();
					if (composer.S) {
						composer.k(node);
					} else {
						composer.o0();
					}

					i2.t_2.F(v3.g_2.f, composer, deviceListArrangement);
					i2.t_2.F(v3.g_2.e, composer, localData);
					i2.t_2.u(composer, compoundKey, v3.g_2.g);
					i2.t_2.B(composer, v3.g_2.h);
					i2.t_2.F(v3.g_2.d, composer, outer);

					// An empty list shows the `car_no_paired` note; both paths open a `b0` block,
					// which is closed right after by `p(false)`.
					if (devices.isEmpty()) {
						composer.b0(-1545105868);
						f2.w_2.b(
								ia.a_2.Y(R.string.car_no_paired, composer),
								null,
								0L, 0L, 0L, null, 0L, 0, false, 0, 0,
								TextStyles.note,
								composer, 0, 12582912, 131070);
					} else {
						composer.b0(-653576302);
					}
					composer.p(false);

					// Wraps the per-device loop; it is closed by the `p(false)` after the loop.
					composer.b0(-1545102591);

					for (ToggleItem device : (List<ToggleItem>) devices) {
						w2.p_2 fillWidth = l1.b_2.l(modifier, 1f);
						float radius = 14;
						w2.p_2 clipped = a3.h.b(fillWidth, r1.e_2.a(radius));
						w2.p_2 bordered = f1.p_2.g(
								f1.p_2.f(DeckColors.card, clipped),
								1,
								device.selected ? DeckColors.accent : DeckColors.outline,
								r1.e_2.a(radius));

						// Each row's `SessionActions` is rebuilt when `context`, the `device` or
						// `remote` changes. It also captures `refreshing` and `pathProvider`,
						// which are not checked.
						boolean changedDevice = composer.h(context) | composer.f(device) | composer.h(remote);
						Object remembered = composer.P();
						if (changedDevice || remembered == empty) {
							remembered = new SessionActions(context, device, remote, refreshing, pathProvider);
							composer.l0(remembered);
						}

						// The row is made clickable with that action, given a minimum height of
						// 52, and padded by 14 on the start side to match the corner radius.
						w2.p_2 padded = l1.b_2.A(
								l1.b_2.r(f1.p_2.j(bordered, false, null, null, (fa.a_2) remembered, 15), 52, 0.0f, 2),
								radius, 0.0f, 2);

						w2.g_2 centerY = w2.c_2.Z;
						l1.h1_2 deviceRow = l1.g1_2.a(l1.h.a, centerY, composer, 48);

						int rowKey = Long.hashCode(composer.T);
						i2.p1_2 rowData = composer.l();
						w2.p_2 rowOuter = w2.a_2.c(composer, padded);
						v3.h.O.getClass();
						v3.f_2 rowNode = v3.g_2.b;
						composer.e0();
						if (composer.S) {
							composer.k(rowNode);
						} else {
							composer.o0();
						}

						i2.t_2.F(v3.g_2.f, composer, deviceRow);
						i2.t_2.F(v3.g_2.e, composer, rowData);
						i2.t_2.u(composer, rowKey, v3.g_2.g);
						i2.t_2.B(composer, v3.g_2.h);
						i2.t_2.F(v3.g_2.d, composer, rowOuter);

						// The leading glyph depends on `selected`, and `selected` also picks the
						// accent or outline border above.
						f2.w_2.b(
								device.selected ? "\ud83d\ude97" : "\u29bf",
								null,
								0L, 0L, 0L, null, 0L, 0, false, 0, 0,
								TextStyles.body,
								composer, 0, 12582912, 131070);

						l1.b_2.e(composer, l1.b_2.L(modifier, gap));

						f2.w_2.b(
								device.name,
								null,
								0L, 0L, 0L, null, 0L, 2, false, 1, 0,
								TextStyles.label,
								composer, 0, 12607872, 110590);

						composer.p(true);
					}

					composer.p(false);
					composer.p(true);

					// The Cancel lambda `StateResetLambda(refreshing, 2)` is created only once,
					// because only the `empty` check can rebuild it.
					String cancel = ia.a_2.Y(R.string.pair_cancel, composer);
					Object remembered = composer.P();
					if (remembered == empty) {
						remembered = new StateResetLambda(refreshing, 2);
						composer.l0(remembered);
					}

					DeckControls.button(cancel, (fa.a_2) remembered, l1.b_2.C(l1.b_2.l(modifier, 1f), 0.0f, 14, 0.0f, 0.0f, 13), null, null,
							false, false, composer, 432, 120);
				} else {
					composer.V();
				}
				return unit;
			}
			// A list item with one quiet, centred button that starts `SendMessageAction` with the
			// trailing 1.
			case 5: {
				StaffChatRepository staffChat = (StaffChatRepository) first;
				String errorText = (String) fourth;
				fa.c_2 scope = (fa.c_2) fifth;
				i2.z2_2 agentTyping = (i2.z2_2) second;
				i2.z2_2 pairingConnecting = (i2.z2_2) third;
				n1.d_2 lazyItem = (n1.d_2) o;
				i2.s_2 composer = (i2.s_2) o1;
				int changed = (Integer) o2;

				ga.k_2.e(lazyItem, "$this$item");

				if (composer.S(changed & 0x1, (changed & 0x11) != 16)) {
					w2.p_2 fillWidth = l1.b_2.l(modifier, 1f);
					t3.m0_2 box = l1.o_2.d(w2.c_2.T, false);

					int compoundKey = Long.hashCode(composer.T);
					i2.p1_2 localData = composer.l();
					w2.p_2 outer = w2.a_2.c(composer, fillWidth);
					v3.h.O.getClass();
					v3.f_2 node = v3.g_2.b;
					composer.e0();
					if (composer.S) {
						composer.k(node);
					} else {
						composer.o0();
					}

					i2.t_2.F(v3.g_2.f, composer, box);
					i2.t_2.F(v3.g_2.e, composer, localData);
					i2.t_2.u(composer, compoundKey, v3.g_2.g);
					i2.t_2.B(composer, v3.g_2.h);
					i2.t_2.F(v3.g_2.d, composer, outer);

					String earlier = ia.a_2.Y(R.string.agent_earlier, composer);

					// The button is enabled only when `agentTyping` is false and the pairing state
					// is exactly `Online`; any other state, such as connecting, disables it.
					boolean enabled = !((Boolean) agentTyping.getValue()) && (PairingState) pairingConnecting.getValue() == PairingState.Online;
					boolean staffChatChanged = composer.h(staffChat);
					boolean errorTextChanged = composer.f(errorText);
					boolean scopeChanged = composer.f(scope);

					Object remembered = composer.P();
					// Any change in `staffChat` (checked with `h`) or in `errorText` or `scope`
					// (checked with `f`) rebuilds the action.
					if (staffChatChanged || errorTextChanged || scopeChanged || remembered == empty) {
						remembered = new SendMessageAction(staffChat, scope, errorText, 1);
						composer.l0(remembered);
					}
					fa.a_2 onClick = (fa.a_2) remembered;

					DeckControls.button(earlier, onClick, null, ButtonTone.Quiet, null, enabled, true, composer, 1575936, 20);
					composer.p(true);
				} else {
					composer.V();
				}
				return unit;
			}
			// A notice strip holding one quiet "resume all" button.
			case 6: {
				MainActivity activity = (MainActivity) first;
				RemoteSession remote = (RemoteSession) fourth;
				StaffChatRepository staffChat = (StaffChatRepository) second;
				i2.z2_2 pairingConnecting = (i2.z2_2) third;
				i2.a1_2 refreshing = (i2.a1_2) fifth;
				l1.i1 noticeStrip = (l1.i1) o;
				i2.s_2 composer = (i2.s_2) o1;
				int changed = (Integer) o2;

				ga.k_2.e(noticeStrip, "$this$NoticeStrip");

				if (composer.S(changed & 0x1, (changed & 0x11) != 16)) {
					String resume = ia.a_2.Y(R.string.agents_resume_all, composer);

					q9.k_2 icons = AppIcons.base;
					i3.f_2 dashboard = AppIcons.highlight();
					// The button is enabled only while pairing is `Online` and `refreshing` holds
					// false.
					boolean enabled = (PairingState) pairingConnecting.getValue() == PairingState.Online && !((Boolean) refreshing.getValue());

					boolean activityChanged = composer.h(activity);
					boolean remoteChanged = composer.h(remote);
					boolean staffChatChanged = composer.h(staffChat);

					Object remembered = composer.P();
					// The `d1.f0_2` lambda with the trailing 7 captures the activity, link,
					// `refreshing` and chat, and is rebuilt only when the activity, link or chat
					// changes.
					if (activityChanged || remoteChanged || staffChatChanged || remembered == empty) {
						d1.f0_2 onResume = new d1.f0_2(activity, remote, refreshing, staffChat, 7);
						composer.l0(onResume);
						remembered = onResume;
					}
					fa.a_2 onClick = (fa.a_2) remembered;

					DeckControls.button(resume, onClick, null, ButtonTone.Quiet, dashboard, enabled, true, composer, 1575936, 4);
				} else {
					composer.V();
				}
				return unit;
			}
			// A non-UI callback reached for any `kind` outside 0 to 6, built through the
			// six-argument constructor.
			default: {
				fa.c_2 callback = (fa.c_2) first;
				StaffChatRepository staffChat = (StaffChatRepository) fourth;
				String agentId = (String) fifth;
				String rowId = (String) second;
				StaffAction staffAction = (StaffAction) third;
				String text = (String) o;
				// Unboxing the timestamp throws a `NullPointerException` if `o1` is null.
				long timestamp = (Long) o1;
				String fallback = (String) o2;
				// A null `text` skips sending and passes `fallback` to the callback instead.
				if (text == null) {
					callback.i(fallback);
				} else {
					// Sends a `d2.l2_2` built from the two captured strings, the `StaffAction`,
					// the timestamp and the text, and passes `callback` so it can receive the
					// result.
					staffChat.observe(new d2.l2_2(agentId, rowId, staffAction, timestamp, text, null, 2), (kotlin.jvm.functions.Function1) callback);
				}
				return unit;
			}
		}
	}

	/**
	 * Builds the resume-all strip (kind 6); `pairingState` is read as the pairing state and `refreshingState` as
	 * the `refreshing` flag.
	 */
	public ScreenContent(MainActivity activity, RemoteSession remote, StaffChatRepository staffChat, i2.a1_2 pairingState, i2.a1_2 refreshingState) {
		kind = 6;
		first = activity;
		fourth = remote;
		second = staffChat;
		third = pairingState;
		fifth = refreshingState;
	}

	/**
	 * Generic constructor used for kinds 0, 2, 5 and the default callback. It stores `o`, `o1`,
	 * `o2`, `o3` and `o4` into first, fourth, fifth, second and third, in that order, which is not
	 * declaration order.
	 */
	public ScreenContent(Object o, Object o1, Object o2, Object o3, Object o4, int branch) {
		kind = branch;
		first = o;
		fourth = o1;
		fifth = o2;
		second = o3;
		third = o4;
	}

	/**
	 * Builds the device picker (kind 4); `refreshingState` becomes the `refreshing` state that the Cancel and
	 * row actions share.
	 */
	public ScreenContent(List devices, Context context, RemoteSession remote, i2.a1_2 refreshingState, i2.g1_2 pathProvider) {
		kind = 4;
		first = devices;
		second = context;
		fourth = remote;
		fifth = refreshingState;
		third = pathProvider;
	}

	/**
	 * Builds the tab list dialog (kind 1). `tabsState` is read as the current `BrowserTabsState`, and the
	 * other three holders are passed on to the select and new-tab lambdas.
	 */
	public ScreenContent(sa.g_2 uiState, i2.a1_2 tabsState, i2.a1_2 initialTabState, i2.a1_2 tabCount, i2.a1_2 sourceState) {
		kind = 1;
		first = uiState;
		fifth = tabsState;
		second = initialTabState;
		third = tabCount;
		fourth = sourceState;
	}
}
