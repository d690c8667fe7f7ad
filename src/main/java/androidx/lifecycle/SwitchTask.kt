/*
 * Runs one of many unrelated zero-argument actions, chosen by an integer kind, against a single
 * payload object that each branch casts to the type it needs. The result may be a computed value,
 * true, Unit or null, depending on the branch. A payload whose type does not match its kind fails
 * with ClassCastException at the cast. Any kind outside 0 to 24 falls through to the tracked-node
 * lookup at the end.
 */
package androidx.lifecycle

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import concurrency.CoroutineScope
import disposal.Disposable
import flush.Flusher
import flush.Watch
import geometry.Point
import geometry.Token
import launching.Launcher
import links.Connection
import links.Results
import loading.Loader
import loading.Step
import modes.ModeSource
import orientation.Orientation
import palette.Bounds
import palette.ColorPalette
import palette.Defaults
import palette.Rect
import panels.Panel
import panels.Tab
import reading.Reader
import rendering.Renderer
import screens.ScreenHolder
import screens.ScreenInput
import screens.ScreenOptions
import session.Sessions
import sources.Source
import state.Cell
import state.Host
import storage.StorageEntry
import textaction.OrientedSize
import textaction.TextActions
import timing.Clock
import timing.Snapshot
import tracking.Lookups
import tracking.TrackedNode
import tree.Nodes

/**
 * Both kind and payload are fixed at construction, so each invocation repeats the same branch on
 * the same object.
 */
class SwitchTask(val kind: Int, val payload: Any) :
    () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> OrientationUtils.resolve(payload as OrientationSource)
        1 -> (((payload as ScreenHolder).view as View).context.getSystemService("input_method") as InputMethodManager)
        2 -> BaseInputConnection((payload as ScreenInput).view, false)
        // Maps the mode's ordinal to the same integer from 0 to 3; an ordinal of 4 or more throws
        // NoWhenBranchMatchedException.
        3 -> when ((payload as ModeSource).mode().ordinal) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            else -> throw NoWhenBranchMatchedException()
        }
        // Clears pending before the remeasure, redraw and refresh passes run, in that order, and
        // reports true; kind 5 runs the same sequence for a Panel.
        4 -> {
            val tab = payload as Tab
            tab.pending = null
            Nodes.remeasure(tab)
            Nodes.redraw(tab)
            Nodes.refresh(tab)
            true
        }
        5 -> {
            val panel = payload as Panel
            panel.pending = null
            Nodes.remeasure(panel)
            Nodes.redraw(panel)
            Nodes.refresh(panel)
            true
        }
        6 -> Sessions.from((payload as CoroutineScope).context())
        7 -> {
            Nodes.refresh(payload as Disposable)
            Unit
        }
        8 -> {
            val palette = payload as ColorPalette
            // A null read clears both bounds and boundsRect; otherwise the Rect copies the four
            // edges, so bounds 1, 2, 3, 4 give Rect(1, 2, 3, 4).
            val bounds = Nodes.read(palette, Defaults.key) as Bounds?
            palette.bounds = bounds
            palette.boundsRect = if (bounds != null) Rect(bounds.left, bounds.top, bounds.right, bounds.bottom) else null
            Unit
        }
        9 -> {
            val loader = payload as Loader
            // Posts a Step starting at index 0 to the loader's queue rather than running it
            // inline, so this call returns before the step executes.
            loader.queue().post(Step(loader, 0))
            Unit
        }
        10 -> payload
        // Unlike kind 10, which returns the payload unchecked, this cast throws when the payload
        // is not a Token.
        11 -> payload as Token
        12 -> {
            val source = payload as Source
            // A point equal to the unset value or rejected by Point.isInvalid yields null; only a
            // usable packed point reaches the mapper.
            val attachment = source.attachment
            // 9205357640488583168L is the packed value of an unset point
            if ((attachment.value as Point).packed == 9205357640488583168L ||
                Point.isInvalid((attachment.value as Point).packed)
            ) null else source.mapper.map((attachment.value as Point).packed)
        }
        13 -> payload as Renderer
        14 -> OrientedSize(payload as Orientation, 0.0f)
        15 -> (payload as TextActions).current()
        16 -> ((payload as Clock).now()).run { Snapshot(this) }
        17 -> {
            val cell = payload as Cell
            val resolver = cell.resolver
            // A missing value throws before the resolver is ever called.
            val value = cell.value ?: throw IllegalArgumentException("Value should be initialized")
            resolver.resolve(cell, value)
        }
        18 -> (payload as Host).screen?.let { screen ->
            val bundle = bundleOf()
            screen.saveState(bundle)
            // An empty bundle becomes null, and a null screen also yields null, so callers get a
            // bundle only when state was written.
            if (bundle.isEmpty) null else bundle
        }
        19 -> {
            val flusher = payload as Flusher
            // The flushing flag, read and set under the lock, keeps a nested call from flushing
            // again; a skipped pass still polls, and the loop repeats while pollChanges reports
            // true.
            do {
                synchronized(flusher.lock) {
                    if (!flusher.flushing) {
                        flusher.flushing = true
                        try {
                            val entries = flusher.entries
                            val content = entries.content
                            val size = entries.size
                            for (index in 0 until size) {
                                val watch = content[index] as Watch
                                val changed = watch.changed
                                val onChanged = watch.onChanged
                                val elements = changed.elements
                                val metadata = changed.metadata
                                // Only metadata words 0 through size - 2 are scanned; fewer than
                                // two words means nothing is reported.
                                val lastGroup = metadata.size - 2
                                if (lastGroup >= 0) {
                                    var group = 0
                                    // Walk the metadata groups, 8 slots each, and report every occupied slot
                                    while (true) {
                                        var word = metadata[group]
                                        // The test is false only when every byte in the word has
                                        // its top bit set and its lowest bit clear; any other
                                        // group is scanned slot by slot.
                                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                            // Gives 8 for groups before lastGroup and 7 for
                                            // lastGroup itself, since (0).inv() ushr 31 is 1 while
                                            // any negative difference gives 0.
                                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                                            for (slot in 0 until count) {
                                                if ((word and 0xffL) < 128L) {
                                                    // A byte below 128 marks an occupied slot, whose
                                                    // element sits at index group * 8 + slot, so group
                                                    // 2, slot 3 reads element 19.
                                                    onChanged(elements[(group shl 3) + slot])
                                                }
                                                word = word shr 8
                                            }
                                            if (count != 8) {
                                                break
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                // Each watch's set is cleared after its elements are reported, so
                                // the next pass sees only new changes.
                                changed.clear()
                            }
                        } finally {
                            // Resets the flag even when onChanged throws, so later calls can still
                            // flush.
                            flusher.flushing = false
                        }
                    }
                }
            } while (flusher.pollChanges())
            Unit
        }
        20 -> (payload as StorageEntry).read()
        21 -> {
            (payload as Launcher).launch("*/*")
            Unit
        }
        22 -> (payload as Reader).read()
        23 -> {
            (payload as Connection).close()
            Unit
        }
        24 -> {
            val actionIntent = (payload as RemoteAction).actionIntent
            // From API 34 the intent is sent with a basic options bundle passed through
            // prepareOptions, and a canceled intent is only logged; below 34 a CanceledException
            // propagates.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    actionIntent.send(ScreenOptions.prepareOptions(ActivityOptions.makeBasic()).toBundle())
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
                }
            } else {
                actionIntent.send()
            }
            Unit
        }
        else -> {
            val node = payload as TrackedNode
            // A detached node returns Results.none without any lookup.
            if (node.attached) Lookups.find(node) else Results.none
        }
    }
}
