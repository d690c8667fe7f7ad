/*
 * Camera frame analyzer that tries to read a QR code from each frame and reports the first decoded
 * text once. The shared handled flag stops further decoding after a hit. The callback is posted to
 * the context's main executor instead of running on the analysis thread.
 */
package app.ui4;

import android.content.Context;

import androidx.camera.core.ImageAnalysis.Analyzer;
import androidx.camera.core.ImageProxy;
import kotlin.jvm.functions.Function1;
import runnables.ResultRunnable;
import scanning.ScanTarget;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScanResultCallback implements Analyzer {
    public final AtomicBoolean handled;
    public final ScanTarget scanner;
    public final Object results;
    public final Context context;
    public final Function1 onResult;

    public ScanResultCallback(AtomicBoolean handled, ScanTarget scanner, Map results, Context context, Function1 onResult) {
        this.handled = handled;
        this.scanner = scanner;
        this.results = results;
        this.context = context;
        this.onResult = onResult;
    }

    @Override
    public final void analyze(ImageProxy img) {
        final AtomicBoolean handled = this.handled;
        final ScanTarget scanner = this.scanner;
        final Map results = (Map)this.results;
        final Context context = this.context;
        final Function1 onResult = this.onResult;
        try {
            // Once a result has been claimed, frames are closed without decoding.
            if (handled.get()) return;
            String value = AppScreens.decodeQrImage(img, scanner, results);
            if (value == null) return;
            // compareAndSet lets only one of several frames decoded at the same time claim the
            // result, so onResult is posted at most once per handled flag.
            if (!handled.compareAndSet(false, true)) return;
            Executor executor1 = context.getMainExecutor();
            Runnable command = new ResultRunnable(10, onResult, value);
            executor1.execute(command);
        } finally {
            // The frame is closed on every path, including early returns and exceptions; CameraX
            // delivers no further frames to the analyzer until the current one is closed.
            img.close();
        }
    }
}
