/*
 * One Function1 whose behavior is chosen by kind, with first, second, third and count holding that
 * behavior's inputs. Kind 0 records the nesting level of each TrackedState read during a
 * derived-state calculation. Kind 1 places an array of measured items at given positions. Kind 2
 * places a text field's content shifted by a scroller offset that is updated from the cursor
 * rectangle. Any other kind configures a TextToSpeech engine and speaks a message, and every
 * branch returns Unit.INSTANCE.
 */
package hands.dispatch;

import audio.AudioPlayer;
import core.Unit;
import functions.Function1;
import geometry.Bounds;
import input.MappedText;
import internal.IntHolder;
import lang.Intrinsics;
import layout.Axis;
import maps.IntValueMap;
import measure.LayoutResult;
import nodes.LayoutContext;
import nodes.MeasureContext;
import nodes.PlacedItem;
import nodes.Placer;
import app.notify.NotifyUtils;
import state.TrackedState;
import text.StringUtils;
import textfield.CursorHelpers;
import textfield.LayoutProxy;
import textfield.ScrollModifier;
import textfield.ScrollerPosition;
import unit.Direction;

import android.media.AudioAttributes;
import android.speech.tts.TextToSpeech;

import java.io.Serializable;
import java.util.Locale;

public final class ActionFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int count;

    /**
     * The two constructors differ only in argument order; this overload takes count before a
     * Serializable third.
     */
    public ActionFunction(Object first, Object second, int count, Serializable third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.count = count;
        this.third = third;
    }

    public ActionFunction(Object first, Object second, Object third, int count, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DerivedState derivedState = (DerivedState) this.first;
                IntHolder depth = (IntHolder) this.second;
                IntValueMap readLevels = (IntValueMap) this.third;
                if (obj == derivedState) {
                    throw new IllegalStateException("A derived state calculation cannot read itself");
                } else if (obj instanceof TrackedState) {
                    int min;
                    // The level is the current depth minus count, and the smallest level seen for
                    // an object is kept. Example: depth 3 and count 1 give 2, and an existing
                    // entry of 1 stays 1.
                    int level = depth.value - this.count;
                    int index = readLevels.indexOf(obj);
                    if (index >= 0) {
                        min = readLevels.values[index];
                    } else {
                        // An object not yet recorded starts at Integer.MAX_VALUE so the new level
                        // always wins.
                        min = Integer.MAX_VALUE;
                    }
                    readLevels.set(Math.min(level, min), obj);
                    return Unit.INSTANCE;
                } else {
                    return Unit.INSTANCE;
                }
            }
            case 1: {
                PlacedItem[] items = (PlacedItem[]) this.first;
                LayoutResult layoutResult = (LayoutResult) this.second;
                int[] positions = (int[]) this.third;
                Placer placer = (Placer) obj;
                int i = 0;
                // items and positions are parallel arrays. Item i takes positions[i] as its first
                // coordinate and the layout alignment of its height within count as its second,
                // and a null item fails the not-null check.
                for (PlacedItem item : items) {
                    Intrinsics.checkNotNull(item);
                    item.prepare();
                    Placer.place(placer, item, positions[i], layoutResult.alignment.align(item.height, this.count));
                    i++;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ScrollModifier modifier = (ScrollModifier) this.first;
                LayoutContext context = (MeasureContext) this.second;
                PlacedItem item = (PlacedItem) this.third;
                Placer placer = (Placer) obj;
                int cursorOffset = modifier.cursorOffset;
                ScrollerPosition scroller = modifier.scroller;
                MappedText mappedText = modifier.transformedText;
                LayoutProxy proxy = (LayoutProxy) modifier.layoutProvider.get();
                // The cursor rectangle depends on layout direction, the transformed text, the
                // current layout when the provider holds one, and the item width. scroller.update
                // then adjusts the horizontal offset from it, using count and that width.
                Bounds cursorRect = CursorHelpers.cursorRect(placer, cursorOffset, mappedText, proxy != null ? proxy.value : null, context.getLayoutDirection() == Direction.Rtl, item.width);
                Axis axis = Axis.Horizontal;
                int width = item.width;
                scroller.update(axis, cursorRect, this.count, width);
                // The item is shifted by the negated scroll offset, rounded: an offset of 12.6
                // places it at x = -13.
                Placer.placeRelative(placer, item, Math.round(-scroller.offset.floatValue()), 0);
                return Unit.INSTANCE;
            }
            default: {
                AudioPlayer player = (AudioPlayer) this.first;
                String message = (String) this.second;
                String language = (String) this.third;
                TextToSpeech textToSpeech = (TextToSpeech) obj;
                Intrinsics.checkNotNullParameter(textToSpeech, "engine");
                try {
                    // A blank language falls back to the default locale's tag. Failures while
                    // setting the language are reported through NotifyUtils.failure and do not
                    // stop the message from being spoken.
                    if (StringUtils.isBlank(language)) {
                        language = Locale.getDefault().toLanguageTag();
                    }
                    textToSpeech.setLanguage(Locale.forLanguageTag(language));
                } catch (Throwable th) {
                    NotifyUtils.failure(th);
                }
                textToSpeech.setAudioAttributes(new AudioAttributes.Builder().setUsage(2).setContentType(1).build());
                // The utterance id is count as text, and any nonzero speak result sets count to
                // TRUE in player.states.
                if (textToSpeech.speak(message, 1, null, String.valueOf(this.count)) != 0) {
                    player.states.put(this.count, Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
