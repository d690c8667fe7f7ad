/*
 * Runs one argument through a fixed switch chosen once at construction, so each instance acts as
 * one reusable callback. Each branch casts the argument to the type it expects, and a mismatched
 * argument throws ClassCastException. Results include layout offsets, span lists, text-processing
 * activity lookups, hex strings, listener fan-out and plain field reads.
 */
package app.textaction

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import app.bridge.TextEntry
import app.bridge.ToggleItem
import app.collections.ReadOnlyMap
import app.geometry.IntOffsetPair
import app.gesture.LayoutMetrics
import app.listeners.ListenerEvent
import app.listeners.ListenerRegistry
import app.pointer.Orientation
import app.remote.Attachment
import app.remote.BrowserSession
import app.remote.Card
import app.remote.StaffRow
import app.result.EmptyResult
import app.semantics.GestureTransitionsContour
import app.semantics.SemanticsBuilder
import java.io.File
import java.util.Locale

/** Single-argument callbacks, picked by [selector]. */
class ActionDispatcher(
  val selector: Int,
) : (Any?) -> Any? {
  override fun invoke(expression: Any?): Any? {
    return when (selector) {
      // The x offset is packedSize minus xStart, so packedSize 100 and xStart 30 give
      // IntOffsetPair(70, 0). A null start makes the result null.
      0 -> (expression as LayoutMetrics).xStart()?.let { centerY ->
        val orientationScaled =
          expression.packedSize.toInt() - centerY
        IntOffsetPair(orientationScaled, 0)
      }
      // The sign is the reverse of the x case: yStart minus packedSize, so yStart 30 and
      // packedSize 100 give IntOffsetPair(0, -70).
      1 -> (expression as LayoutMetrics).yStart()?.let { centerX ->
        val floatDelta =
          centerX - expression.packedSize.toInt()
        IntOffsetPair(0, floatDelta)
      }
      2 -> (expression as LayoutMetrics).xEnd()?.let { centerY ->
        val orientationScaled =
          expression.packedSize.toInt() - centerY
        IntOffsetPair(orientationScaled, 0)
      }
      3 -> (expression as LayoutMetrics).yEnd()?.let { centerX ->
        val relativeScaled =
          centerX - expression.packedSize.toInt()
        val f = relativeScaled
        IntOffsetPair(0, f)
      }
      // Expects a Float size at index 0 and a Boolean at index 1, where true selects vertical
      // orientation.
      4 -> (expression as List<*>).let { args ->
        val orientation2 =
          if (args[1] as Boolean)
            Orientation.Vertical
          else
            Orientation.Horizontal
        OrientedSize(orientation2, args[0] as Float)
      }
      // Yields two entries only when the annotation is a LinkAnnotation with at least one style
      // set. The added entry uses the base style, or a default SpanStyle when only the focused,
      // hovered or pressed style is set.
      5 -> (expression as g4.e_2).let { span ->
        if ((span.a as? LinkAnnotation)?.styles?.let {
            it.style != null ||
              it.focusedStyle != null ||
              it.hoveredStyle != null ||
              it.pressedStyle != null
          } == true) {
          val longSpan = (span.a as LinkAnnotation).styles
          listOf(
            span,
            g4.e_2(
              span.b,
              span.c,
              longSpan?.style ?: SpanStyle(),
            )
          )
        } else listOf(span)
      }
      6 -> (expression as SemanticsBuilder).let {
        it.set(GestureTransitionsContour.markerProperty, Unit)
        Unit
      }
      // Lists activities that handle ACTION_PROCESS_TEXT for plain text. Entries from this app's
      // own package are always kept and other non-exported ones are dropped. Exported ones are
      // kept when they need no permission or the permission is granted.
      7 -> (expression as Context).let { context ->
        context.packageManager
          .queryIntentActivities(
            Intent()
              .setAction(Intent.ACTION_PROCESS_TEXT)
              .setType("text/plain"),
            0,
          ).filter {
            return@filter when {
              context.packageName == it.activityInfo.packageName -> true
              !it.activityInfo.exported -> false
              else ->
                it.activityInfo.permission.let { permission ->
                  (
                    permission == null ||
                      context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
                  )
                }
            }
          }
      }
      8 -> (expression as Map<*, *>).let { mapping ->
        ReadOnlyMap(mapping)
      }
      9 -> expression.let { it ->
        it
      }
      10 -> (expression as TextEntry).let { operand1 ->
        "${operand1.name} (${operand1.detail})"
      }
      // Gives two lowercase hex digits. A negative byte is formatted as its unsigned value, so -1
      // gives ff.
      11 -> String.format("%02x", expression as Byte).let { f ->
        f
      }
      12 -> (expression as ToggleItem).let { item ->
        (item.checked).not()
      }
      // Locale.ROOT keeps the lowercasing the same under every device locale.
      13 -> (expression as ToggleItem).let { item ->
        item.label
      }.lowercase(Locale.ROOT)
      14 -> expression.let { metric ->
        synchronized(ListenerRegistry.lock) {
          val listeners = ListenerRegistry.listeners as List<*>
          for (index in 0 until listeners.size) {
            @Suppress("UNCHECKED_CAST")
            (listeners[index] as (Any?) -> Any?).invoke(metric)
          }
        }
        Unit
      }
      15 -> (expression as ListenerEvent).let {
        Unit
      }
      16 -> (expression as ByteArray).let {
        Unit
      }
      // Returns the cause, or null when the cause is the throwable itself.
      17 -> (expression as Throwable).let { throwable ->
        throwable.cause.let { cause -> if (cause !== throwable) cause else null }
      }
      18 -> {
        expression as Float
        Unit
      }
      19 -> (expression as Attachment).let {
        val bodyList = "\n▣ " + it.name
        bodyList
      }
      20 -> (expression as Throwable).let { throwable ->
        Unit
      }

      21 -> (expression as File).let {
        it.isFile
      }
      22 -> (expression as StaffRow).t
      23 -> (expression as StaffRow).id
      24 -> (expression as String).let {
        Unit
      }
      25 -> (expression as Byte).let {
        it
      }
        .let {
          String.format("%02x", it)
        }
      26 -> {
        expression as Void?
        EmptyResult.instance
      }
      // Percent-encodes the argument's string form with Uri.encode.
      27 -> expression.toString().let {
        Uri.encode(it)
      }
      28 -> (expression as BrowserSession).id
      else -> (expression as Card).request
    }
  }
}
