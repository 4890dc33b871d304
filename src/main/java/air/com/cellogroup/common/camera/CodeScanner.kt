/*
 * Frames flow from start, which waits for the camera provider and then binds a preview and an
 * image analysis on the main thread, to analyze, which runs on its own single-thread executor and
 * passes the frame's luminance plane to the shared decode step. decode(bitmap) feeds the same step
 * from the caller's thread, so the reader is only used under its own lock. A found text goes to
 * report, which checks isScanning on the main thread before calling the listener. isFlashOn
 * survives rebinds and is applied again once a camera exists, and isClosed stops a bind that
 * finishes after close.
 */
package air.com.cellogroup.common.camera

import air.com.cellogroup.common.log.CLog

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Size

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Scans QR codes with the back camera: shows the preview in a PreviewView and decodes analysis
 * frames of about size x size pixels. Each decoded code reaches the listener on the main thread
 * until stopScanning or close. A camera that can't open is reported through errorOccurred;
 * decode(bitmap) decodes one image the way a camera frame is decoded, at any time, and reports
 * its code to the listener only while scanning.
 */
class CodeScanner(private val listener: Listener, private val size: Int) {

    interface Listener {
        fun barcodeDetected(value: String)
        fun errorOccurred(error: Exception)
    }

    /**
     * The analyzer thread and decode(bitmap) callers share this one QR-only reader, so every use
     * goes through synchronized(reader) in decode(source).
     */
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)))
    }
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A new executor is set on each bind, and the old one is shut down on a rebind or on close.
     */
    private var analysisExecutor: ExecutorService? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    /**
     * Remembered so that a torch request made before the camera is bound is applied at the end of
     * bindCamera.
     */
    private var isFlashOn = false
    /**
     * close sets this and nothing clears it, so a provider future that completes afterwards binds
     * nothing.
     */
    private var isClosed = false

    /**
     * The analyzer thread and the posted main-thread runnable read this flag. Once it is false,
     * frames and results still in flight are dropped.
     */
    @Volatile
    private var isScanning = false

    /**
     * isScanning is set before the provider is ready. Errors from getInstance are reported on the
     * caller's thread, and binding errors are reported on the main thread.
     */
    fun start(previewView: PreviewView, context: Context, lifecycleOwner: LifecycleOwner) {
        isScanning = true
        try {
            val providerFuture = ProcessCameraProvider.getInstance(context)
            providerFuture.addListener({
                try {
                    bindCamera(providerFuture.get(), previewView, lifecycleOwner)
                } catch (e: Exception) {
                    reportError(e)
                }
            }, ContextCompat.getMainExecutor(context))
        } catch (e: Exception) {
            reportError(e)
        }
    }

    private fun bindCamera(provider: ProcessCameraProvider, previewView: PreviewView, lifecycleOwner: LifecycleOwner) {
        if (isClosed) return

        val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
        val resolutionSelector = ResolutionSelector.Builder()
            .setResolutionStrategy(ResolutionStrategy(Size(size, size), ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER))
            .build()
        // KEEP_ONLY_LATEST drops frames that arrive while analyze is busy, so old frames never
        // queue up.
        val analysis = ImageAnalysis.Builder()
            .setResolutionSelector(resolutionSelector)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        val executor = Executors.newSingleThreadExecutor()
        analysis.setAnalyzer(executor) { image -> analyze(image) }

        // unbindAll clears every use case bound to this provider before the new preview and
        // analysis are bound. The old executor is shut down only after this.
        provider.unbindAll()
        analysisExecutor?.shutdown()
        analysisExecutor = executor
        camera = provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
        cameraProvider = provider
        if (isFlashOn) turnFlashOn()
    }

    private fun reportError(error: Exception) {
        CLog.e(TAG, "start", "Camera failed - ${error.message}")
        listener.errorOccurred(error)
    }

    /**
     * The wish is recorded even with no camera or no flash unit, and a later bind applies it.
     */
    fun turnFlashOn() {
        isFlashOn = true
        camera?.takeIf { it.cameraInfo.hasFlashUnit() }?.cameraControl?.enableTorch(true)
    }

    fun turnFlashOff() {
        isFlashOn = false
        camera?.takeIf { it.cameraInfo.hasFlashUnit() }?.cameraControl?.enableTorch(false)
    }

    /**
     * Only reporting stops. The camera stays bound and analyze returns at once for each frame.
     */
    fun stopScanning() {
        isScanning = false
    }

    fun close() {
        isScanning = false
        isClosed = true
        cameraProvider?.unbindAll()
        cameraProvider = null
        camera = null
        analysisExecutor?.shutdown()
        analysisExecutor = null
    }

    /**
     * Reads the ARGB pixels into an array for RGBLuminanceSource. Returns null when no QR code is
     * found, and may wait for the reader lock.
     */
    fun decode(bitmap: Bitmap): String? {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return decode(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))
    }

    /**
     * Uses plane 0, the Y plane of the YUV frame, with rowStride as the data width. finally closes
     * every image, including skipped ones, so CameraX can deliver the next frame.
     */
    private fun analyze(image: ImageProxy) {
        try {
            if (!isScanning) return
            val plane = image.planes[0]
            val buffer = plane.buffer
            val data = ByteArray(buffer.remaining())
            buffer.get(data)
            decode(PlanarYUVLuminanceSource(data, plane.rowStride, image.height, 0, 0, image.width, image.height, false))
        } catch (e: Exception) {
            // A failed frame is logged and ignored, so the analyzer keeps running.
            CLog.e(TAG, "analyze", "Frame failed - ${e.message}")
        } finally {
            image.close()
        }
    }

    /**
     * Only NotFoundException is turned into null. reset runs after every attempt, whether it
     * succeeded or failed.
     */
    private fun decode(source: LuminanceSource): String? {
        val text = synchronized(reader) {
            try {
                reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
            } catch (e: NotFoundException) {
                null
            } finally {
                reader.reset()
            }
        }
        text?.let { report(it) }
        return text
    }

    /**
     * Calls the listener directly on the main thread and posts the call from any other thread.
     * isScanning is checked again at delivery, so a result posted just before stopScanning is
     * dropped.
     */
    private fun report(value: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (isScanning) listener.barcodeDetected(value)
        } else {
            mainHandler.post { if (isScanning) listener.barcodeDetected(value) }
        }
    }

    companion object {
        private const val TAG = "CodeScanner"
    }
}
