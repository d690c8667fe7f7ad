/*
 * Starts the back camera with a live preview and a QR-scanning analysis stage, using the camera
 * provider held by the future. run() takes the provider and builds a preview use case that draws
 * into the PreviewView. It then builds an analysis use case whose analyzer is a ScanResultCallback
 * sharing the handled flag, scanner, results map, context and result callback. Finally it rebinds
 * both use cases to the lifecycle owner. The given executor is installed as the analyzer's
 * executor, and any failure while binding is reported through NotifyUtils instead of being thrown.
 */
package app.ui4;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.notify.NotifyUtils;
import callbacks.AnalyzerCallback;
import camera.AnalyzerHolder;
import camera.AnalyzerUseCase;
import androidx.camera.core.CameraSelector;
import camera.PreviewUseCase;
import kotlin.jvm.internal.Intrinsics;
import config.AnalysisConfig;
import config.ConfigFactory;
import androidx.camera.core.impl.PreviewConfig;
import config.UseCaseBinder;
import kotlin.jvm.functions.Function1;
import futures.ProviderFuture;
import hands.dispatch.CameraRequest;
import options.OptionsBuilder;
import androidx.camera.view.PreviewView;
import providers.CameraProvider;
import scanning.ScanTarget;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraStarter implements Runnable {
    public final ProviderFuture cameraProviderFuture;
    public final ExecutorService executor;
    public final PreviewView previewView;
    public final AtomicBoolean handled;
    public final ScanTarget scanner;
    /**
     * Holds the map given to the constructor; it is cast back to Map before being handed to
     * ScanResultCallback.
     */
    public final Object results;
    public final Context context;
    public final Function1 onResult;
    public final LifecycleOwner lifecycleOwner;

    public CameraStarter(ProviderFuture cameraProviderFuture, ExecutorService executor, CameraRequest request, PreviewView previewView, AtomicBoolean handled, ScanTarget scanner, Map results, Context context, Function1 onResult, LifecycleOwner lifecycleOwner) {
        this.cameraProviderFuture = cameraProviderFuture;
        this.executor = executor;
        this.previewView = previewView;
        this.handled = handled;
        this.scanner = scanner;
        this.results = results;
        this.context = context;
        this.onResult = onResult;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void run() {
        final LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        final Function1 function1 = this.onResult;
        final Context context = this.context;
        final Object results = this.results;
        final ScanTarget scanner = this.scanner;
        final AtomicBoolean handled = this.handled;
        final PreviewView previewView = this.previewView;
        final ExecutorService executor = this.executor;
        // Expects the future to hold a CameraProvider; any other result type fails this cast.
        CameraProvider cameraProvider = (CameraProvider) this.cameraProviderFuture.get();
        OptionsBuilder builder = new OptionsBuilder(4);
        PreviewConfig previewConfig = new PreviewConfig(ConfigFactory.build(builder.values));
        UseCaseBinder.bind(previewConfig);
        PreviewUseCase preview = new PreviewUseCase(previewConfig);
        preview.captureMode = PreviewUseCase.DEFAULT_MODE;
        // previewView must be non-null here, since its surface provider is read directly.
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        OptionsBuilder builder2 = new OptionsBuilder(2);
        builder2.values.put(AnalysisConfig.OPTION_KEY, 0);
        AnalysisConfig analysisConfig = new AnalysisConfig(ConfigFactory.build(builder2.values));
        UseCaseBinder.bind(analysisConfig);
        AnalyzerUseCase analysis = new AnalyzerUseCase(analysisConfig);
        // A single analyzer instance goes to both the holder and the use case below, so every path
        // shares the same handled flag.
        ScanResultCallback analyzer = new ScanResultCallback(handled, scanner, (Map)results, context, function1);
        // The callback, executor and analyzer change together under this lock, so other code
        // taking the same lock never sees them half-updated.
        synchronized (analysis.lock) {
            AnalyzerHolder holder = analysis.holder;
            if (holder != null) {
                AnalyzerCallback callback = new AnalyzerCallback(2, analyzer);
                synchronized (holder.lock) {
                    holder.callback = callback;
                    holder.executor = executor;
                }
            }
            // The start-up step runs only when no analyzer was installed before; a later call just
            // replaces the analyzer and executor.
            if (analysis.analyzer == null) {
                analysis.state = 1;
                analysis.startAnalysis();
            }
            analysis.executor = executor;
            analysis.analyzer = analyzer;
        }
        try {
            // Everything bound before is unbound first, then the back camera is bound with just
            // this preview and analysis pair.
            cameraProvider.camera.unbindAll();
            CameraSelector selector = CameraSelector.DEFAULT_BACK_CAMERA;
            Intrinsics.checkNotNullExpressionValue(selector, "DEFAULT_BACK_CAMERA");
            cameraProvider.bind(lifecycleOwner, selector, preview, analysis);
        } catch (Throwable t) {
            NotifyUtils.failure(t);
        }
    }
}
