/*
 * Out of the build: the twins of Notifier's members (the app builds Notifier) and R8-merged
 * library bodies that no file calls, which use private or renamed members of CameraX, Compose and
 * DataStore internals. The members that callers need stand in NotifyUtilsPart.kt.
 */
package app.notify

import util.HashUtil
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.graphics.pdf.PdfRenderer
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.service.notification.StatusBarNotification
import android.text.format.Formatter
import android.view.InputDevice
import android.view.View
import android.window.BackEvent
import androidx.camera.camera2.internal.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.AfRegionFlipHorizontallyQuirk
import androidx.camera.camera2.internal.compat.quirk.AspectRatioLegacyApi21Quirk
import androidx.camera.camera2.internal.compat.quirk.CamcorderProfileResolutionQuirk
import androidx.camera.camera2.internal.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureNoResponseQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionStuckQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionStuckWhenCreatingBeforeClosingCameraQuirk
import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk
import androidx.camera.camera2.internal.compat.quirk.FlashTooSlowQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFlashNotFireQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWashedOutImageQuirk
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk
import androidx.camera.camera2.internal.compat.quirk.IncorrectCaptureStateQuirk
import androidx.camera.camera2.internal.compat.quirk.JpegCaptureDownsizingQuirk
import androidx.camera.camera2.internal.compat.quirk.JpegHalCorruptImageQuirk
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraOutputConfigNullPointerQuirk
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraSurfaceCleanupQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk
import androidx.camera.camera2.internal.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.internal.compat.quirk.TemporalNoiseQuirk
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.camera.camera2.internal.compat.quirk.YuvImageOnePixelShiftQuirk
import androidx.lifecycle.ViewModel
import com.draralin.superterminal.MainActivity
import com.draralin.superterminal.R
import com.draralin.superterminal.hands.HandsAnswer
import com.draralin.superterminal.hands.Listener
import e9.p_2
import app.locator.k_2
import app.locator.n1_2
import fa.x_2
import g4.m0_2
import g4.y_2
import h0.r1_2
import h0.s1_2
import h0.t0_2
import hands.dispatch.t_2
import j0.d_2
import java.io.Closeable
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.text.DateFormat
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import l4.r_2
import app.render.b0_2
import app.render.d0_2
import oa.c_2
import org.json.JSONObject
import app.bluetooth.HandUtils
import app.bluetooth.PhoneTools
import app.bluetooth.TabInfo
import u.o0_2
import x4.l_2
import z4.NotificationManagerCompat

/** Notification helpers and other shared static utilities. */
abstract class NotifyUtils {

    companion object {
        @JvmField
        var appContext: Context? = null

        @JvmField
        var cachedFlag: Boolean? = null

        /**
         * The data URI carries id and choice, so intents for different offers stay distinct even
         * under the same requestCode. Extras alone do not make PendingIntents differ, and
         * FLAG_UPDATE_CURRENT would otherwise overwrite one with another.
         */
        @JvmStatic
        fun offerAnswerIntent(context: Context, id: Int, choice: String, requestCode: Int): PendingIntent {
            return PendingIntent.getBroadcast(
                context,
                requestCode,
                Intent(context, HandsAnswer::class.java).setData(buildNotifyUri("offer", id, choice))
                    .putExtra("id", id)
                    .putExtra("choice", choice),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        /** True when every pointer is of type 2, or when the event comes from a mouse or touchpad source. */
        @JvmStatic
        fun isMouseOrStylusEvent(event: p3.m_2): Boolean {
            val changes = event.a
            val size = (changes as Collection<*>).size
            // Pointers with i == 2 are skipped. At the first other pointer, the answer depends
            // only on whether the event source is a mouse or touchpad, checked once. An empty
            // pointer list returns true.
            var index = 0
            while (index < size) {
                if (((changes as List<*>)[index] as p3.v_2).i == 2) {
                    index++
                    continue
                }
                val inputEvent = event.a()
                if (inputEvent == null || !inputEvent.isFromSource(InputDevice.SOURCE_MOUSE)) {
                    val inputEvent1 = event.a()
                    if (inputEvent1 == null || !inputEvent1.isFromSource(InputDevice.SOURCE_TOUCHPAD)) {
                        return false
                    }
                }
                break
            }
            return true
        }

        // Unicode punctuation categories: connector, dash, start, end, other, initial and final quote.
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            // These are Java Character types: 20 dash, 21 start, 22 end, 23 connector, 24 other,
            // 29 initial quote, 30 final quote.
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        @JvmStatic
        fun removeKey(element: u9.f_2, key: u9.g_2): u9.h {
            // A matching key yields u9.i_2.P. plusContext treats that same value as empty and
            // returns the element alone.
            return if (element.key == key) u9.i_2.P else element
        }

        @JvmStatic
        fun openAppIntent(context: Context, action: String, request: String, requestCode: Int): PendingIntent {
            val activity = PendingIntent.getActivity(
                context,
                requestCode,
                Intent(context, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .setData(buildNotifyUri("open", action, request))
                    .putExtra("ebst.action", action).putExtra("ebst.request", request),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            return activity
        }

        // Posts a notification whose tap opens the given panel intent.
        @JvmStatic
        fun showPanelNotification(ctx: Context, title: String, intent: Intent) {
            val activity = PendingIntent.getActivity(ctx, 3900, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val string = ctx.getString(R.string.hand_panel_note)
            val builder = buildNotification(ctx, "cards", title, string)
            builder.g = activity
            builder.k = 1
            // Fixed id 3900 with the action in the tag means panels with the same action share one
            // notification. They also share one PendingIntent, whose extras are updated.
            postNotification(ctx, 3900, builder, "panel:${intent.action}")
        }

        @JvmStatic
        fun plusContext(element: u9.f_2, context: u9.h): u9.h {
            if (context === u9.i_2.P) return element
            return context.l(y_2(22), element) as u9.h
        }

        @JvmStatic
        fun postNotification(ctx: Context, id: Int, builder: z4.i_2, tag: String?) {
            val notificationManagerCompat = NotificationManagerCompat(ctx)
            if (!notificationManagerCompat.b.areNotificationsEnabled()) return
            if (!HandUtils.hasPermission(ctx, "android.permission.POST_NOTIFICATIONS")) return
            // Channels are created before every post so the channel named by the builder exists.
            // Creating an already existing channel id again is allowed.
            createChannels(ctx)
            try {
                // The tag and id together identify the notification, so posting again with the
                // same pair replaces it.
                NotificationManagerCompat(ctx).b(tag, id, builder.b())
            } catch (e1: Throwable) {
                failure(e1)
            }
        }

        @JvmStatic
        fun showReplyNotification(context: Context, text: String) {
            val string = context.getString(R.string.push_reply)
            var body = text
            if (body.isBlank()) {
                body = context.getString(R.string.push_hidden)
            }
            val builder = buildNotification(context, "replies", string, body)
            builder.k = 1
            // Fixed id 2 with no tag, so a new reply replaces the previous one.
            postNotification(context, 2, builder, null)
        }

        @JvmStatic
        fun collectResults(surfaces: List<t0_2>, executor: j0.g_2, scheduler: d_2): l_2<*> {
            val futures = ArrayList<l_2<*>>()
            val iterator = surfaces.iterator()
            while (iterator.hasNext()) futures.add(k0.h.d(iterator.next().c()))
            val listFuture = k0.l_2(ArrayList(futures), false, i0.d_2.y())
            val timed = j0.f_2.r(i7.i_2(5000L, listFuture, scheduler))
            return j0.f_2.r(p_2(timed, executor, surfaces, 1))
        }

        /**
         * Reads the stream to its end. Chunks start at 128 bytes (highestOneBit(0) is 0, so the
         * max with 128 wins), then grow fourfold below 4096 and twofold after that: 128, 512,
         * 2048, 8192, 16384 and so on. Chunks are kept as read and joined once at the end.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(input: e9.d_2): ByteArray {
            val deque = ArrayDeque<ByteArray>(20)
            var chunkSize = Math.min(DEFAULT_BUFFER_SIZE, Math.max(128, Integer.highestOneBit(0) * 2))
            var total = 0
            // 2147483639 is Int.MAX_VALUE minus 8, the most bytes this method collects into one
            // array.
            while (total < 2147483639) {
                val length = Math.min(chunkSize, 2147483639 - total)
                val chunk = ByteArray(length)
                // The chunk is queued before it is filled, so at end of stream the last chunk is
                // usually only partly used. concatChunks copies only the counted total.
                deque.add(chunk)
                var offset = 0
                while (offset < length) {
                    val read = input.read(chunk, offset, length - offset)
                    // A stream that ends exactly on a chunk boundary leaves one unused chunk in
                    // the deque. concatChunks never reaches it because the counted total is
                    // already met.
                    if (read == -1) return concatChunks(deque, total)
                    offset += read
                    total += read
                }
                val next = chunkSize.toLong() * (if (chunkSize < 4096) 4 else 2)
                if (next <= 2147483647L) {
                    if (next < -2147483648L) {
                        chunkSize = Integer.MIN_VALUE
                    } else {
                        chunkSize = next.toInt()
                    }
                } else {
                    chunkSize = Integer.MAX_VALUE
                }
            }
            // Once the cap is reached, one more readable byte means the data cannot fit. This is
            // reported as OutOfMemoryError instead of returning a truncated array.
            if (input.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            return concatChunks(deque, 2147483639)
        }

        @JvmStatic
        fun flattenInto(callback: h0.m_2, list: ArrayList<Any?>) {
            if (callback is h0.n_2) {
                val callbacks = callback.a
                val size = callbacks.size
                var index = 0
                while (index < size) {
                    val item = callbacks[index]
                    index++
                    flattenInto(item as h0.m_2, list)
                }
                return
            }
            if (callback is o0_2) {
                list.add(callback.a)
                return
            }
            list.add(u.c0_2(callback))
        }

        /**
         * Packs a duration into one Long whose low bit tells the form. Values within
         * ±4611686018426999999 ns are stored as nanoseconds shl 1, with low bit 0. Others are
         * stored in milliseconds through encodeLong, with low bit 1. Example: 3 seconds is
         * 3000000000 ns, stored as 6000000000.
         */
        @JvmStatic
        fun toDuration(value: Long, unit: c_2): Long {
            val sourceUnit = c_2.NANOSECONDS
            val unit1 = unit.P
            val unit2 = sourceUnit.P
            // The bound is converted into the caller's unit, so the range check itself needs no
            // multiplication that could overflow.
            val convert = unit1.convert(4611686018426999999L, unit2)
            if (-convert <= value && value <= convert) {
                val nanos = unit2.convert(value, unit1)
                return nanos shl 1
            }
            val millisUnit = c_2.MILLISECONDS
            // For units of a millisecond or coarser, the millisecond count is scaled by hand so it
            // saturates at 4611686018427387903 (2^62 - 1) instead of wrapping.
            if (unit.compareTo(millisUnit) >= 0) {
                val sign = java.lang.Long.signum(value).toLong()
                // Long.MIN_VALUE is first raised to -Long.MAX_VALUE, because
                // Math.abs(Long.MIN_VALUE) stays negative.
                val abs = Math.abs(if (value < -9223372036854775807L) -9223372036854775807L else value)
                // Ordinals 2 to 6 map to 1, 1000, 60000, 3600000 and 86400000 milliseconds. Any
                // other unit at or above MILLISECONDS throws.
                val multiplier = when (unit.ordinal) {
                    2 -> 1L
                    3 -> 1000L
                    4 -> 60000L
                    5 -> 3600000L
                    6 -> 86400000L
                    else -> throw IllegalStateException("Wrong unit for millisMultiplier: $unit")
                }
                val limit = 4611686018427387903L
                val scaled = if (abs == 0L) {
                    0L
                } else if (abs == 1L) {
                    if (multiplier <= limit) multiplier else limit
                } else if (multiplier == 1L) {
                    if (abs > limit) limit else abs
                } else {
                    // bits is the sum of the two operands' bit lengths. Below 63 the product is
                    // under 2^62 and is kept. At exactly 63 it still fits in a Long but may pass
                    // the limit, so it is clamped. Above 63 it is at least 2^62, so the limit is
                    // used without multiplying.
                    val bits = 128 - java.lang.Long.numberOfLeadingZeros(abs) - java.lang.Long.numberOfLeadingZeros(multiplier)
                    if (bits < 63) {
                        abs * multiplier
                    } else if (bits <= 63) {
                        val product = abs * multiplier
                        if (product > limit) limit else product
                    } else {
                        limit
                    }
                }
                // The sign is reapplied after scaling, so the negative end is
                // -4611686018427387903.
                return encodeLong(sign * scaled)
            }
            return encodeLong(a.a_2.w(millisUnit.P.convert(value, unit1)))
        }

        @JvmStatic
        fun formatFloat(value: Float): String {
            if (java.lang.Float.isNaN(value)) {
                return "NaN"
            }
            if (java.lang.Float.isInfinite(value)) {
                if (value < 0.0f) {
                    return "-Infinity"
                }
                return "Infinity"
            }
            val decimals = Math.max(1, 0)
            val pow = Math.pow(10.0, decimals.toDouble()).toFloat()
            val scaled = value * pow
            val whole = scaled.toInt()
            val rounded = (if (scaled - whole >= 0.5f) (whole + 1).toFloat() else whole.toFloat()) / pow
            if (decimals > 0) {
                return rounded.toString()
            }
            return rounded.toInt().toString()
        }

        @JvmStatic
        fun buildNotifyUri(vararg parts: Any?): Uri {
            return Uri.parse("superterminal-notify://" + q9.l_2.f0(parts, s1.f1_2(21), 30))
        }

        @JvmStatic
        fun showPushNotice(context: Context, kind: String, text: String, count: Int) {
            val string: String
            if (kind == "done") {
                string = context.getString(R.string.push_done)
            } else {
                string = context.getString(R.string.push_notice)
            }
            // When count is above 1, a line for the count - 1 further items comes first. Example:
            // count 3 shows the "more" text for 2, a newline, then the text.
            var body = if (count > 1) HashUtil.concat(context.getString(R.string.push_more, count - 1), "\n") else ""
            var body1 = text
            if (body1.isBlank()) {
                body1 = context.getString(R.string.push_hidden)
            }
            body = body + body1
            // "done" uses id 3 and every other kind uses id 4, so each of the two keeps only its
            // latest notification.
            postNotification(
                context,
                if (kind == "done") 3 else 4,
                buildNotification(context, "updates", string, body),
                null
            )
        }

        @JvmStatic
        fun defaultScale(): s4.d_2 {
            return s4.d_2(1.0f, 1.0f)
        }

        @JvmStatic
        fun SurfaceContent(
            modifier: w2.p_2,
            state: b0_2,
            contentPadding: l1.c1_2,
            horizontalArrangement: l1.g_2,
            verticalAlignment: w2.f_2,
            flingBehavior: h1.l_2,
            userScrollEnabled: Boolean,
            overscrollEffect: k_2,
            content: ea.c_2,
            composer: t_2,
            changed: Int,
            defaults: Int
        ) {
            composer.c0(53695811)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            var state1 = state
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((defaults and 2) == 0 && composer.f(state)) 32 else 16)
            }
            val paddingDefault = defaults and 4
            var padding1 = contentPadding
            // Defaults bit 4 means no padding was passed. The padding group is then marked with
            // 0x180, and zero padding is used on the default path below.
            if (paddingDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
            }
            var dirty1 = dirty or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.f(horizontalArrangement)) 16384 else 8192)
            }
            var dirty2 = 0x30000 or dirty1
            if ((0x180000 and changed) == 0) {
                dirty2 = 0xb0000 or dirty1
            }
            var dirty3 = 0xc00000 or dirty2
            if ((0x6000000 and changed) == 0) {
                dirty3 = 0x2c00000 or dirty2
            }
            if ((0x30000000 and changed) == 0) {
                dirty3 = dirty3 or (if (composer.h(content)) 536870912 else 268435456)
            }
            val alignment1: w2.f_2
            val fling1: h1.l_2
            val overscroll1: k_2
            var enabled = userScrollEnabled
            // 0x12492493 keeps bit 0 plus the low bit of each three-bit argument group. 306783378
            // is 0x12492492, the pattern where every group reads 2, which is the value written
            // when f or h returned false. S receives bit 0 and whether any group differs from that
            // pattern.
            if (composer.S(dirty3 and 1, (0x12492493 and dirty3) != 306783378)) {
                composer.X()
                val dirty4: Int
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.V()
                    alignment1 = verticalAlignment
                    fling1 = flingBehavior
                    overscroll1 = overscrollEffect
                    dirty4 = (if ((defaults and 2) != 0) dirty3 and 0x70.inv() else dirty3) and 0x0e380000.inv()
                } else {
                    // Defaults bit 2 means no state was passed. A state from d0_2.a is used, and
                    // that argument's group bits are cleared.
                    if ((defaults and 2) != 0) {
                        state1 = d0_2.a(composer)
                        dirty3 = dirty3 and 0x70.inv()
                    }
                    if (paddingDefault != 0) {
                        val zero = 0f
                        padding1 = l1.c1_2(zero, zero, zero, zero)
                    }
                    alignment1 = w2.c_2.b0
                    fling1 = ha.a_2.z(composer)
                    overscroll1 = n1_2.a(composer)
                    dirty4 = dirty3 and 0x0e380000.inv()
                    enabled = true
                }
                composer.q()
                a.a_2.c(
                    modifier,
                    state1,
                    padding1,
                    true,
                    fling1,
                    enabled,
                    overscroll1,
                    alignment1,
                    horizontalArrangement,
                    null,
                    null,
                    content,
                    composer,
                    (dirty4 shl 12 and 0x70000000) or ((dirty4 and 0xe) or 0x6000 or (dirty4 and 0x70) or (dirty4 and 0x380) or (dirty4 and 0x1c00) or (dirty4 shr 3 and 0x380000)),
                    (dirty4 shr 12 and 0xe) or (dirty4 shr 18 and 0x1c00),
                    6400
                )
            } else {
                composer.V()
                fling1 = flingBehavior
                overscroll1 = overscrollEffect
                alignment1 = verticalAlignment
            }
            // scope.d receives a block built from the resolved arguments plus the original changed
            // and defaults, so this call can be run again with them.
            val scope = composer.t()
            if (scope != null) {
                scope.d = n1.b_2(modifier, state1, padding1, horizontalArrangement, alignment1, fling1, enabled, overscroll1, content, changed, defaults)
            }
        }

        @JvmStatic
        fun SurfaceContentNoPadding(
            modifier: w2.p_2,
            state: b0_2,
            contentPadding: l1.c1_2,
            verticalArrangement: l1.e_2,
            horizontalAlignment: w2.g_2,
            flingBehavior: h1.l_2,
            userScrollEnabled: Boolean,
            overscrollEffect: k_2,
            content: ea.c_2,
            composer: t_2,
            changed: Int
        ) {
            composer.c0(-1884325601)
            var dirty = changed or 0x2cb0c10
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.h(content)) 536870912 else 268435456)
            }
            val fling1: h1.l_2
            val overscroll1: k_2
            val alignment1: w2.g_2
            val state1: b0_2
            var enabled = userScrollEnabled
            if (composer.S(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                composer.X()
                val dirty1: Int
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.V()
                    dirty1 = dirty and 0x0e380070.inv()
                    state1 = state
                    alignment1 = horizontalAlignment
                    fling1 = flingBehavior
                    overscroll1 = overscrollEffect
                } else {
                    state1 = d0_2.a(composer)
                    alignment1 = w2.c_2.Y
                    fling1 = ha.a_2.z(composer)
                    overscroll1 = n1_2.a(composer)
                    dirty1 = dirty and 0x0e380070.inv()
                    enabled = true
                }
                composer.q()
                // The fourth argument is false here and true in SurfaceContent. Alignment and
                // arrangement also go in the opposite slots.
                a.a_2.c(
                    modifier,
                    state1,
                    contentPadding,
                    false,
                    fling1,
                    enabled,
                    overscroll1,
                    null,
                    null,
                    alignment1,
                    verticalArrangement,
                    content,
                    composer,
                    1600902,
                    0x1b0 or (dirty1 shr 18 and 0x1c00),
                    1792
                )
            } else {
                composer.V()
                state1 = state
                alignment1 = horizontalAlignment
                fling1 = flingBehavior
                overscroll1 = overscrollEffect
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = n1.c_2(modifier, state1, contentPadding, verticalArrangement, alignment1, fling1, enabled, overscroll1, content, changed)
            }
        }

        // Frame time is only available from API 36; 0 before that.
        @JvmStatic
        fun toBackEventCompat(event: BackEvent): h6.b_2 {
            val touchX = event.touchX
            val touchY = event.touchY
            val progress = event.progress
            val swipeEdge = event.swipeEdge
            val frameTime = if (Build.VERSION.SDK_INT >= 36) event.frameTimeMillis else 0L
            return h6.b_2(swipeEdge, progress, touchX, touchY, frameTime)
        }

        /**
         * ±4611686018427387903 act as infinite ends. A finite value plus an infinite one gives the
         * infinite one, and two infinities of the same sign give that infinity. Only finite sums
         * go through a.a_2.w.
         */
        @JvmStatic
        fun saturatedAdd(first: Long, second: Long): Long {
            if (first != 4611686018427387903L && first != -4611686018427387903L) {
                if (second != 4611686018427387903L && second != -4611686018427387903L) {
                    return a.a_2.w(first + second)
                }
                return second
            }
            // (second xor first) >= 0 holds exactly when both operands have the same sign.
            if (-4611686018427387903L < second && second < 4611686018427387903L || (second xor first) >= 0L) {
                return first
            }
            // Opposite infinities have no sum, so they yield this fixed constant.
            return 9223372036854759646L
        }

        // Whether the packed point lies inside the node's bounds.
        @JvmStatic
        fun containsPoint(node: z2.e_2, point: Long): Boolean {
            // Both the node and its coordinator must pass their c0 check, or no point counts as
            // inside.
            if (!node.P.c0) return false
            val coordinator = v3.l_2.v(node).v0.c
            if (!coordinator.G0.c0) return false
            val origin = coordinator.N(0L)
            // Positions are packed as two Float bit patterns, x in the high 32 bits and y in the
            // low 32. The size in f0 packs width and height as Ints in the same halves.
            val left = java.lang.Float.intBitsToFloat((origin shr 32).toInt())
            val top = java.lang.Float.intBitsToFloat((origin and 4294967295L).toInt())
            val size = node.f0
            val bottom = (size and 4294967295L).toInt() + top
            val x = java.lang.Float.intBitsToFloat((point shr 32).toInt())
            // All four edges are inclusive, so a point exactly on the right or bottom edge counts
            // as inside.
            if (left > x || x > ((size shr 32).toInt()) + left) return false
            val y = java.lang.Float.intBitsToFloat((point and 4294967295L).toInt())
            return top <= y && y <= bottom
        }

        @JvmStatic
        suspend fun runAllSuspending(list: List<*>, api: s5.i_2) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            api.a(d1.f_2(list, cleanUps, null))
            var failure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e1: Throwable) {
                    if (failure == null) {
                        failure = e1
                    } else {
                        j0.f_2.f(failure, e1)
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        @JvmStatic
        fun buildNotification(context: Context, channel: String, title: String, text: String): z4.i_2 {
            val builder = z4.i_2(context, channel)
            builder.v.icon = R.drawable.ic_notify
            builder.q = -46564
            builder.e = z4.i_2.c(title)
            builder.f = z4.i_2.c(text)
            val style = z4.g_2()
            style.b = z4.i_2.c(text)
            builder.e(style)
            builder.d(16, true)
            // The default tap opens the app with action "open", an empty request and request code
            // 1. Callers that need another target replace g after this returns.
            builder.g = openAppIntent(context, "open", "", 1)
            return builder
        }

        // A card notification with approve and decline actions that open the app.
        @JvmStatic
        fun showCardNotification(context: Context, request: String, title: String, text: String) {
            // Blank parts are dropped before joining, so a title-only card has no empty second
            // line. If both parts are blank, the hidden text is shown.
            var str = listOf(title, text).filter { !it.isBlank() }.joinToString("\n")
            if (str.isBlank()) {
                str = context.getString(R.string.push_card_hidden)
            }
            val string = context.getString(R.string.push_card)
            val builder = buildNotification(context, "cards", string, str)
            builder.o = "reminder"
            builder.k = 1
            builder.t = 600000L
            // Request codes 1000 to 1002 are reused for every card, and the request in each URI
            // keeps cards apart. The tag "card:$request" gives each request its own notification
            // under id 1000.
            builder.g = openAppIntent(context, "open", request, 1000)
            builder.a(0, context.getString(R.string.push_approve), openAppIntent(context, "approve", request, 1001))
            builder.a(0, context.getString(R.string.push_decline), openAppIntent(context, "decline", request, 1002))
            postNotification(context, 1000, builder, "card:$request")
        }

        @JvmStatic
        fun createChannels(ctx: Context) {
            val systemService = ctx.getSystemService(NotificationManager::class.java)
            val notificationChannel = NotificationChannel("cards", ctx.getString(R.string.channel_cards), 4)
            notificationChannel.setDescription(ctx.getString(R.string.channel_cards_note))
            systemService.createNotificationChannels(listOf(notificationChannel, NotificationChannel("replies", ctx.getString(R.string.channel_replies), 4), NotificationChannel("updates", ctx.getString(R.string.channel_updates), 3)))
        }

        @JvmStatic
        fun closePage(page: PdfRenderer.Page?, cause: Throwable?) {
            if (page != null) {
                if (cause != null) {
                    try {
                        HashUtil.close(page)
                        return
                    } catch (e2: Throwable) {
                        j0.f_2.f(cause, e2)
                        return
                    }
                }
                if (page is AutoCloseable) {
                    page.close()
                } else {
                    val target: Any = page
                    if (target !is ExecutorService) throw IllegalArgumentException()
                    val service = target
                    if (service !== ForkJoinPool.commonPool()) {
                        var terminated = service.isTerminated
                        if (!terminated) {
                            service.shutdown()
                            var interrupted = false
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                                } catch (e2: InterruptedException) {
                                    if (!interrupted) {
                                        service.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close()
                    return
                }
                try {
                    closeable.close()
                    return
                } catch (e2: Throwable) {
                    j0.f_2.f(cause, e2)
                    return
                }
            }
        }

        @JvmStatic
        fun concatChunks(deque: ArrayDeque<ByteArray>, total: Int): ByteArray {
            if (deque.isEmpty()) {
                return ByteArray(0)
            }
            val first = deque.remove()
            if (first.size == total) {
                return first
            }
            var remaining = total - first.size
            val result = Arrays.copyOf(first, total)
            while (remaining > 0) {
                val chunk = deque.remove()
                val count = Math.min(remaining, chunk.size)
                System.arraycopy(chunk, 0, result, total - remaining, count)
                remaining -= count
            }
            return result
        }

        // Creates an instance through the class's public no-argument constructor.
        @JvmStatic
        fun newInstanceOf(modelClass: Class<*>): ViewModel {
            val declaredConstructor: Constructor<*>
            try {
                // getDeclaredConstructor also finds non-public constructors, so public access is
                // checked separately below.
                declaredConstructor = modelClass.getDeclaredConstructor()
            } catch (e1: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e1)
            }
            if (!Modifier.isPublic(declaredConstructor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $modelClass")
            }
            try {
                val instance = declaredConstructor.newInstance()!!
                // A class that is not a ViewModel fails at this cast with ClassCastException,
                // outside the wrapped errors.
                return instance as ViewModel
            } catch (e1: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e1)
            } catch (e1: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e1)
            }
        }

        /**
         * Marks the millisecond form by shifting left and setting the low bit. Example: 5 becomes
         * 11. The shift drops the top bit of values beyond ±2^62.
         */
        @JvmStatic
        fun encodeLong(value: Long): Long {
            return (value shl 1) + 1L
        }

        /**
         * Renders bytes as escaped ASCII. The usual control characters, both quotes and the
         * backslash get named escapes, and printable ASCII 32..126 is kept as is. Every other byte
         * becomes three octal digits.
         */
        @JvmStatic
        fun escapeBytes(bytes: androidx.datastore.preferences.protobuf.g_2): String {
            val stringBuilder = StringBuilder(bytes.size())
            var index = 0
            while (index < bytes.size()) {
                val b = bytes.a(index)
                when (b.toInt()) {
                    7 -> stringBuilder.append("\\a")
                    8 -> stringBuilder.append("\\b")
                    9 -> stringBuilder.append("\\t")
                    10 -> stringBuilder.append("\\n")
                    11 -> stringBuilder.append("\\v")
                    12 -> stringBuilder.append("\\f")
                    13 -> stringBuilder.append("\\r")
                    34 -> stringBuilder.append("\\\"")
                    39 -> stringBuilder.append("\\\'")
                    92 -> stringBuilder.append("\\\\")
                    else -> {
                        val v = b.toInt()
                        if (v >= 32 && v <= 126) {
                            stringBuilder.append(v.toChar())
                        } else {
                            // The byte is signed, so values from 0x80 up arrive negative. Taking
                            // bits 6-7, 3-5 and 0-2 still gives the octal of the unsigned byte.
                            // Example: 0xFF (-1) gives "\377", and 0 gives "\000".
                            stringBuilder.append('\\')
                            stringBuilder.append(((v ushr 6 and 3) + 48).toChar())
                            stringBuilder.append(((v ushr 3 and 7) + 48).toChar())
                            stringBuilder.append(((v and 7) + 48).toChar())
                        }
                    }
                }
                index++
            }
            return stringBuilder.toString()
        }

        @JvmStatic
        fun collectCameraQuirks(characteristics: v.b_2): x_2 {
            val holder = s1_2.c
            val settings: r1_2
            try {
                // Settings come from the observable's current value, and an h0.j_2 value yields a
                // k0.j_2(1, null) future instead. Failures from get() are rethrown as
                // AssertionError.
                val current = (holder.a.S as AtomicReference<*>).get()
                settings = (if (current is h0.j_2) k0.j_2(1, null) else k0.h.c(current)).get() as r1_2
            } catch (e1: ExecutionException) {
                throw AssertionError("Unexpected error in QuirkSettings StateObservable", e1)
            } catch (e1: InterruptedException) {
                throw AssertionError("Unexpected error in QuirkSettings StateObservable", e1)
            }
            val list = ArrayList<Any>()
            val key = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
            // Hardware level 2 is INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY. A missing level counts as
            // not legacy.
            val level = characteristics.a(key) as Int?
            val z = level != null && level == 2
            if (settings.a(AeFpsRangeLegacyQuirk::class.java, z)) {
                list.add(AeFpsRangeLegacyQuirk(characteristics))
            }
            characteristics.a(key)
            if (settings.a(AspectRatioLegacyApi21Quirk::class.java, false)) {
                list.add(AspectRatioLegacyApi21Quirk())
            }
            val jpegHalDevices = JpegHalCorruptImageQuirk.a
            val device = Build.DEVICE
            val locale = Locale.US
            if (settings.a(JpegHalCorruptImageQuirk::class.java, jpegHalDevices.contains(device.lowercase(locale)))) {
                list.add(JpegHalCorruptImageQuirk())
            }
            val model = Build.MODEL
            // LENS_FACING 0 is front and 1 is back. These reads cast straight to Int, so a camera
            // without that key fails the cast.
            val z1 = JpegCaptureDownsizingQuirk.a.contains(model.lowercase(locale))
                && (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 0
            if (settings.a(JpegCaptureDownsizingQuirk::class.java, z1)) {
                list.add(JpegCaptureDownsizingQuirk())
            }
            val level2 = characteristics.a(key) as Int?
            val z2 = level2 != null && level2 == 2
            if (settings.a(CamcorderProfileResolutionQuirk::class.java, z2)) {
                val camcorderProfileResolutionQuirk = CamcorderProfileResolutionQuirk()
                characteristics.c()
                list.add(camcorderProfileResolutionQuirk)
            }
            val hardware = Build.HARDWARE
            val z3 = ("samsungexynos7420".equals(hardware, ignoreCase = true) || "universal7420".equals(hardware, ignoreCase = true))
                && (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 1
            if (settings.a(CaptureNoResponseQuirk::class.java, z3)) {
                list.add(CaptureNoResponseQuirk())
            }
            val level3 = characteristics.a(key) as Int?
            val z4 = level3 != null && level3 == 2
            if (settings.a(LegacyCameraOutputConfigNullPointerQuirk::class.java, z4)) {
                list.add(LegacyCameraOutputConfigNullPointerQuirk())
            }
            if (settings.a(LegacyCameraSurfaceCleanupQuirk::class.java, false)) {
                list.add(LegacyCameraSurfaceCleanupQuirk())
            }
            // Device lists are matched in the case they are stored in. Some checks lowercase the
            // model and others uppercase it, so list entries must use the same case.
            val z5 = ImageCaptureWashedOutImageQuirk.a.contains(model.uppercase(locale))
                && (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 1
            if (settings.a(ImageCaptureWashedOutImageQuirk::class.java, z5)) {
                list.add(ImageCaptureWashedOutImageQuirk())
            }
            val z6 = CameraNoResponseWhenEnablingFlashQuirk.a.contains(model.uppercase(locale))
                && (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 1
            if (settings.a(CameraNoResponseWhenEnablingFlashQuirk::class.java, z6)) {
                list.add(CameraNoResponseWhenEnablingFlashQuirk())
            }
            val brand = Build.BRAND
            val z7 = "motorola".equals(brand, ignoreCase = true) && "MotoG3".equals(model, ignoreCase = true)
                || "samsung".equals(brand, ignoreCase = true) && "SM-G532F".equals(model, ignoreCase = true)
                || "samsung".equals(brand, ignoreCase = true) && "SM-J700F".equals(model, ignoreCase = true)
                || "samsung".equals(brand, ignoreCase = true) && "SM-A920F".equals(model, ignoreCase = true)
                || "samsung".equals(brand, ignoreCase = true) && "SM-J415F".equals(model, ignoreCase = true)
                || "xiaomi".equals(brand, ignoreCase = true) && "Mi A1".equals(model, ignoreCase = true)
            if (settings.a(YuvImageOnePixelShiftQuirk::class.java, z7)) {
                list.add(YuvImageOnePixelShiftQuirk())
            }
            // Only the first matching model prefix is considered. The back-facing test then
            // decides.
            val iterator = FlashTooSlowQuirk.a.iterator()
            var z8 = false
            while (true) {
                if (iterator.hasNext()) {
                    val prefix = iterator.next() as String
                    if (!Build.MODEL.uppercase(Locale.US).startsWith(prefix)) continue
                    if ((characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 1) {
                        z8 = true
                    }
                    break
                } else {
                    break
                }
            }
            if (settings.a(FlashTooSlowQuirk::class.java, z8)) {
                list.add(FlashTooSlowQuirk())
            }
            val z9 = Build.BRAND.equals("SAMSUNG", ignoreCase = true) && Build.VERSION.SDK_INT < 33
                && (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 0
            if (settings.a(AfRegionFlipHorizontallyQuirk::class.java, z9)) {
                list.add(AfRegionFlipHorizontallyQuirk())
            }
            val key1 = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
            val level4 = characteristics.a(key1) as Int?
            val z10 = level4 != null && level4 == 2
            if (settings.a(ConfigureSurfaceToSecondarySessionFailQuirk::class.java, z10)) {
                list.add(ConfigureSurfaceToSecondarySessionFailQuirk())
            }
            val level5 = characteristics.a(key1) as Int?
            val z11 = level5 != null && level5 == 2
            if (settings.a(PreviewOrientationIncorrectQuirk::class.java, z11)) {
                list.add(PreviewOrientationIncorrectQuirk())
            }
            val level6 = characteristics.a(key1) as Int?
            val z12 = level6 != null && level6 == 2
            if (settings.a(CaptureSessionStuckQuirk::class.java, z12)) {
                list.add(CaptureSessionStuckQuirk())
            }
            val model1 = Build.MODEL
            val locale1 = Locale.US
            val backFlash = ImageCaptureFlashNotFireQuirk.b.contains(model1.lowercase(locale1))
                && (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 0
            val anyFlash = ImageCaptureFlashNotFireQuirk.a.contains(model1.lowercase(locale1))
            val z13 = backFlash || anyFlash
            if (settings.a(ImageCaptureFlashNotFireQuirk::class.java, z13)) {
                list.add(ImageCaptureFlashNotFireQuirk())
            }
            val z14 = ImageCaptureWithFlashUnderexposureQuirk.a.contains(model1.lowercase(locale1))
                && (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 1
            if (settings.a(ImageCaptureWithFlashUnderexposureQuirk::class.java, z14)) {
                list.add(ImageCaptureWithFlashUnderexposureQuirk())
            }
            val z15 = ImageCaptureFailWithAutoFlashQuirk.a.contains(model1.lowercase(locale1))
                && (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 0
            if (settings.a(ImageCaptureFailWithAutoFlashQuirk::class.java, z15)) {
                list.add(ImageCaptureFailWithAutoFlashQuirk())
            }
            val level7 = characteristics.a(key1) as Int?
            val z16 = level7 != null && level7 == 2
            if (settings.a(IncorrectCaptureStateQuirk::class.java, z16)) {
                list.add(IncorrectCaptureStateQuirk())
            }
            val iterator2 = TorchFlashRequiredFor3aUpdateQuirk.a.iterator()
            var z17 = false
            while (true) {
                if (iterator2.hasNext()) {
                    val name = iterator2.next() as String
                    // This one needs an exact uppercase model match and a front-facing lens.
                    if (!Build.MODEL.uppercase(Locale.US).equals(name)) continue
                    if ((characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 0) {
                        z17 = true
                    }
                    break
                } else {
                    break
                }
            }
            if (settings.a(TorchFlashRequiredFor3aUpdateQuirk::class.java, z17)) {
                list.add(TorchFlashRequiredFor3aUpdateQuirk())
            }
            val manufacturer = Build.MANUFACTURER
            val z18 = "HUAWEI".equals(manufacturer, ignoreCase = true) && "HUAWEI ALE-L04".equals(Build.MODEL, ignoreCase = true)
                || "Samsung".equals(manufacturer, ignoreCase = true) && "sm-j320f".equals(Build.MODEL, ignoreCase = true)
                || "Samsung".equals(manufacturer, ignoreCase = true) && "sm-j700f".equals(Build.MODEL, ignoreCase = true)
                || "Samsung".equals(manufacturer, ignoreCase = true) && "sm-j111f".equals(Build.MODEL, ignoreCase = true)
                || "OPPO".equals(manufacturer, ignoreCase = true) && "A37F".equals(Build.MODEL, ignoreCase = true)
                || "Samsung".equals(manufacturer, ignoreCase = true) && "sm-j510fn".equals(Build.MODEL, ignoreCase = true)
            if (settings.a(PreviewStretchWhenVideoCaptureIsBoundQuirk::class.java, z18)) {
                list.add(PreviewStretchWhenVideoCaptureIsBoundQuirk())
            }
            if (settings.a(PreviewDelayWhenVideoCaptureIsBoundQuirk::class.java, "Huawei".equals(manufacturer, ignoreCase = true))) {
                list.add(PreviewDelayWhenVideoCaptureIsBoundQuirk())
            }
            val brand1 = Build.BRAND
            val z19: Boolean
            if ("blu".equals(brand1, ignoreCase = true) && "studio x10".equals(Build.MODEL, ignoreCase = true)
                || "itel".equals(brand1, ignoreCase = true) && "itel w6004".equals(Build.MODEL, ignoreCase = true)
                || "vivo".equals(brand1, ignoreCase = true) && "vivo 1805".equals(Build.MODEL, ignoreCase = true)
                || "positivo".equals(brand1, ignoreCase = true) && "twist 2 pro".equals(Build.MODEL, ignoreCase = true)
                || "motorola".equals(brand1, ignoreCase = true) && "moto e13".equals(Build.MODEL, ignoreCase = true)
                || "samsung".equals(brand1, ignoreCase = true) && ("gta8".equals(Build.DEVICE, ignoreCase = true)
                    || "gta8wifi".equals(Build.DEVICE, ignoreCase = true))
            ) {
                z19 = true
            } else if (Build.VERSION.SDK_INT >= 31 && "Spreadtrum".equals(Build.SOC_MANUFACTURER, ignoreCase = true)) {
                z19 = true
            } else if (Build.HARDWARE.lowercase(Locale.ROOT).startsWith("ums")) {
                z19 = true
            } else if (!manufacturer.equals("Itel", ignoreCase = true) && !brand1.equals("Itel", ignoreCase = true)) {
                z19 = false
            } else {
                z19 = Build.HARDWARE.lowercase(Locale.ROOT).startsWith("sp")
            }
            if (settings.a(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk::class.java, z19)) {
                list.add(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk())
            }
            val model2 = Build.MODEL
            val z20 = "Pixel 8".equals(model2, ignoreCase = true)
                && (characteristics.a(CameraCharacteristics.LENS_FACING) as Int) == 0
            if (settings.a(TemporalNoiseQuirk::class.java, z20)) {
                list.add(TemporalNoiseQuirk())
            }
            val locale2 = Locale.US
            val z21 = ImageCaptureFailedForVideoSnapshotQuirk.a.contains(model2.lowercase(locale2))
                || Build.VERSION.SDK_INT >= 31 && "Spreadtrum".equals(Build.SOC_MANUFACTURER, ignoreCase = true)
                || Build.HARDWARE.lowercase(locale2).startsWith("ums")
                || "itel".equals(brand1, ignoreCase = true) && Build.HARDWARE.lowercase(locale2).startsWith("sp")
                || "HUAWEI".equals(brand1, ignoreCase = true) && "FIG-LX1".equals(model2, ignoreCase = true)
            if (settings.a(ImageCaptureFailedForVideoSnapshotQuirk::class.java, z21)) {
                list.add(ImageCaptureFailedForVideoSnapshotQuirk())
            }
            val z22 = "motorola".equals(brand1, ignoreCase = true) && "moto e20".equals(model2, ignoreCase = true)
                && characteristics.c.equals("1")
            if (settings.a(CaptureSessionStuckWhenCreatingBeforeClosingCameraQuirk::class.java, z22)) {
                list.add(CaptureSessionStuckWhenCreatingBeforeClosingCameraQuirk())
            }
            val z23 = "samsung".equals(brand1, ignoreCase = true) && Build.DEVICE.equals("m55xq", ignoreCase = true)
            if (settings.a(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk::class.java, z23)) {
                list.add(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk())
            }
            @Suppress("UNCHECKED_CAST")
            val quirks = x_2(list as List<Nothing>)
            i0.d_2.w("CameraQuirks", "camera2 CameraQuirks = " + x_2.e(quirks))
            return quirks
        }

        @JvmStatic
        fun findSavedStateOwner(view: View): k6.e_2? {
            var current: View? = view
            while (current != null) {
                val tag = current.getTag(R.id.view_tree_saved_state_registry_owner)
                val owner = if (tag is k6.e_2) tag else null
                if (owner != null) return owner
                val parent = i0.d_2.G(current)
                current = if (parent is View) parent else null
            }
            return null
        }

        @JvmStatic
        fun getElement(element: u9.f_2, key: u9.g_2): u9.f_2? {
            return if (element.key == key) element else null
        }

        @JvmStatic
        fun selectedText(value: r_2): g4.g_2 {
            val text = value.a
            val selection = value.b
            return text.subSequence(m0_2.f(selection), m0_2.e(selection))
        }

        @JvmStatic
        fun textAfterCursor(value: r_2, count: Int): g4.g_2 {
            val text = value.a
            val text1 = value.a
            val selection = value.b
            val start = m0_2.e(selection)
            val end = m0_2.e(selection)
            val sum = end + count
            // The xor test catches Int overflow of end + count and uses the text length instead.
            // Example: end 5 with count Int.MAX_VALUE wraps negative, so the range runs to the end
            // of the text.
            return text.subSequence(
                start,
                Math.min(if (((count xor sum) and (end xor sum)) < 0) text1.Q.length else sum, text1.Q.length)
            )
        }

        @JvmStatic
        fun textBeforeCursor(value: r_2, count: Int): g4.g_2 {
            val text = value.a
            val selection = value.b
            val start = m0_2.f(selection)
            val difference = start - count
            // Underflow of start - count is caught the same way and mapped to 0, and ordinary
            // negatives are clamped by max. Example: start 3 with count 10 gives -7, so the range
            // starts at 0.
            return text.subSequence(
                Math.max(0, if (((start xor difference) and (count xor start)) < 0) 0 else difference),
                m0_2.f(selection)
            )
        }

        @JvmStatic
        fun okAnswerIntent(context: Context, id: Int, ok: Boolean): PendingIntent {
            return PendingIntent.getBroadcast(
                context,
                if (ok) 1 else 0,
                Intent(context, HandsAnswer::class.java).setData(buildNotifyUri("hand", id, ok))
                    .putExtra("id", id)
                    .putExtra("ok", ok),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    abstract fun onResult(result: e9.y_2): Unit

    abstract fun onError(error: Throwable): Unit
}
