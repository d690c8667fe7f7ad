/*
 * Picks one of many unrelated single-argument functions by the integer fixed at construction. Each
 * call casts the untyped argument to the type its case expects, so a wrong argument type throws
 * ClassCastException. The cases cover layout offsets, link-span expansion, filtering
 * text-processing activities, byte formatting, dispatch to registered listeners and drawing a
 * textured background. Any index outside 0 to 28 builds a fade transition.
 */
package app.ui3

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import app.animation.AnimatedContentScope2
import app.animation.ContentTransition
import app.animation.SizeChangeSpec
import app.animation.TransitionFactory
import app.bluetooth.PairedDevice
import app.bluetooth.StreamDescriptor
import app.bridge.Attachment
import app.bridge.BrowserSession
import app.bridge.Card
import app.common.Placeholder
import app.coroutine.Measured
import app.draw.BrushFactory
import app.draw.Color2
import app.draw.DrawingScope
import app.draw.ShaderFill
import app.draw.WrappedBitmap
import app.draw.color
import app.draw.tileModeOf
import app.draw.toAndroidBitmap
import app.events.ListenerEvent
import app.events.ListenerRegistry
import app.metrics.IntPair
import app.semantics.SemanticsKeys
import app.semantics.SemanticsScope
import app.state.tweenSpec
import app.ui4.AppColors
import app.ui4.textureBitmap
import app.util.MapWrapper
import app.web.control.Orientation
import java.io.File
import kotlin.jvm.functions.Function1

/** Runs one of several small functions, selected by [caseIndex]. */
class CaseDispatcher(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST") override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // A null horizontal position yields null; otherwise size minus position, so size 100 and
        // position 30 give IntPair(70, 0).
        0 -> (p1 as Measured).horizontalPosition()?.toInt()?.let { IntPair(p1.size.toInt() - it, 0) }
        // Mirrors case 0 on the vertical axis with the sign reversed: size 100 and position 30
        // give IntPair(0, -70).
        1 -> (p1 as Measured).verticalPosition()?.toInt()?.let { IntPair(0, it - p1.size.toInt()) }
        // Expects a two-element list: element 1 is a Boolean selecting vertical when true, and
        // element 0 is a Float.
        2 -> TextStyles(if ((p1 as List<Any?>)[1] as Boolean) Orientation.Vertical else Orientation.Horizontal, p1[0] as Float)
        3 -> {
                  val range = p1 as AnnotatedString.Range<*>
                  val item = range.item
                  val styles = if (item is LinkAnnotation) item.styles else null
                  // A link with any non-null style gets a second range over the same span,
                  // carrying its base style. If only the focused, hovered or pressed style is set,
                  // that range carries an empty SpanStyle. Any other range is returned alone.
                  if (styles != null && (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null)) {
                      listOf(range, AnnotatedString.Range((range.item as LinkAnnotation).styles?.style ?: SpanStyle(), range.start, range.end))
                  } else {
                      listOf(range)
                  }
              }
        4 -> {
                  (p1 as SemanticsScope).set(SemanticsKeys.actionKey, Unit)
                  Unit
              }
        5 -> {
                  val context = p1 as Context
                  val infos = context.packageManager.queryIntentActivities(Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0)
                  val result = ArrayList<ResolveInfo>(infos.size)
                  for (i in 0 until infos.size) {
                      val info = infos[i]
                      // Activities of other apps must be exported and, if protected, permitted to this app.
                      if (context.packageName != info.activityInfo.packageName) {
                          val activityInfo = info.activityInfo
                          if (!activityInfo.exported) continue
                          val permission = activityInfo.permission
                          // An activity that declares a permission not granted to this app is
                          // dropped, while activities in this app's own package skip both checks.
                          if (permission != null && context.checkSelfPermission(permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) continue
                      }
                      result.add(info)
                  }
                  result
              }
        6 -> (p1 as Map<Any, Any>).let { MapWrapper(it) }
        // Returns the argument unchanged.
        7 -> p1
        8 -> (p1 as StreamDescriptor).let { "${it.name} (${it.ownerName})" }
        // Formats as two lowercase hex digits, with negative bytes treated as unsigned, so -1
        // gives ff.
        9 -> (p1 as Byte).toByte().let { String.format("%02x", p1 as Byte) }
        // True only for devices whose car flag is false.
        10 -> !(p1 as PairedDevice).car
        11 -> (p1 as PairedDevice).name.lowercase()
        12 -> {
                  // Holding the registry lock, each listener runs synchronously on the caller's
                  // thread, in list order.
                  synchronized(ListenerRegistry.lock) {
                      val listeners = ListenerRegistry.listeners
                      for (i in 0 until listeners.size) {
                          listeners[i](p1)
                      }
                  }
                  Unit
              }
        // Like cases 14, 16, 17 and 25, this only checks the argument's type and returns Unit.
        13 -> {
                  p1 as ListenerEvent
                  Unit
              }
        14 -> (p1 as ByteArray).let { }
        15 -> (p1 as Attachment).let { "\n▣ ${it.attachmentName}" }
        16 -> {
                  p1 as Float
                  Unit
              }
        17 -> {
                  p1 as Throwable
                  Unit
              }
        18 -> (p1 as File).isFile
        19 -> (p1 as Byte).toByte().let { String.format("%02x", p1 as Byte) }
        // Only null passes the Void? cast, and it yields the shared empty placeholder.
        20 -> (p1 as Void?).let { Placeholder.empty }
        // Percent-encodes the string form, so a null argument becomes the text null.
        21 -> Uri.encode(p1.toString())
        22 -> (p1 as BrowserSession).sessionId
        23 -> (p1 as Card).request
        24 -> (p1 as Attachment).attachmentName
        25 -> {
                  p1 as String
                  Unit
              }
        26 -> {
                  (p1 as DrawingScope).drawFill(color(0x0FFF4A1C))
                  Unit
              }
        27 -> {
                  val s = p1 as DrawingScope
                  // Layers the surface colour, the tiled texture at 0.9 alpha, then two faint
                  // gradients on top.
                  s.drawFill(AppColors.surface)
                  val value: Bitmap = textureBitmap
                  val bitmap = toAndroidBitmap(WrappedBitmap(value))
                  val shader = BitmapShader(bitmap, tileModeOf(1), tileModeOf(1))
                  s.drawBrush(ShaderFill(shader), alpha = 0.9f)
                  val firstSize = s.packedSize()
                  // Masking the sign bit gives absolute width and height; the larger times 0.7 is
                  // the radius around packed offset 0, the top-left. For example, 400 by 300 gives
                  // 280.
                  val firstRadius = Math.max(Float.fromBits((firstSize shr 32 and 0x7fffffffL).toInt()), Float.fromBits((firstSize and 0x7fffffffL).toInt())) * 0.7f
                  s.drawBrush(BrushFactory.gradient(listOf(color(0x147A8794), Color2.transparent), 0L, firstRadius))
                  // Width is in the upper 32 bits and height in the lower, each stored as raw
                  // float bits.
                  val width = Float.fromBits((s.packedSize() shr 32).toInt())
                  val height = Float.fromBits((s.packedSize() and 0xffffffffL).toInt())
                  // Bottom-right corner, packed as two float bit patterns.
                  val corner = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                  val secondSize = s.packedSize()
                  // Same as the first radius with factor 0.6, so 400 by 300 gives 240, centred at
                  // the bottom-right corner.
                  val secondRadius = Math.max(Float.fromBits((secondSize shr 32 and 0x7fffffffL).toInt()), Float.fromBits((secondSize and 0x7fffffffL).toInt())) * 0.6f
                  s.drawBrush(BrushFactory.gradient(listOf(color(0x14FF4A1C), Color2.transparent), corner, secondRadius))
                  Unit
              }
        // Integer division truncates toward zero: 13 gives 2 and -13 gives -2.
        28 -> (p1 as Int) / 6
        else -> {
                  // Reached for negative indexes too; the scope is only type-checked, and the
                  // transition does not depend on it.
                  p1 as AnimatedContentScope2
                  val enter = TransitionFactory.fadeIn(tweenSpec(240, 60))
                  val exit = TransitionFactory.fadeOut(tweenSpec(140))
                  val transition = ContentTransition(enter, exit)
                  transition.sizeTransform = SizeChangeSpec(false)
                  transition
              }
    }
}
