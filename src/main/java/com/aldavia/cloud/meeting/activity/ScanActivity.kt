/*
 * QR scanner built directly on the android.hardware.Camera API, drawing the preview into a
 * TextureView that is the whole content. openCamera is called from three places: onResume, surface
 * availability and the permission answer. Only the call that finds both the surface and the
 * permission ready opens the camera; onPause and surface destruction release it. Each preview
 * frame goes through onPreviewFrame, which lets one decode run at a time through the application's
 * executeTask and finishes with the text on the first success.
 */
package com.aldavia.cloud.meeting.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Bundle
import android.view.TextureView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.orhanobut.logger.Logger
import com.aldavia.cloud.meeting.XTApplication

/**
 * 扫描二维码：the camera preview is decoded frame by frame on a worker thread; the first QR code
 * found is returned as the String extra "result" (SearchAddActivity expects "XT_<userId>").
 */
@Suppress("DEPRECATION")
class ScanActivity : AppCompatActivity(), TextureView.SurfaceTextureListener, Camera.PreviewCallback {

    companion object {
        const val RESULT = "result"
        private const val PERMISSION_REQUEST_CODE = 100
    }

    private lateinit var textureView: TextureView
    private var camera: Camera? = null

    /** True while a frame is being decoded; further frames are skipped until it is done. */
    @Volatile
    private var decoding = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        textureView = TextureView(this)
        textureView.surfaceTextureListener = this
        setContentView(textureView)
        // Without the permission the screen waits, and openCamera runs again when the answer
        // arrives.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST_CODE)
        }
    }

    override fun onResume() {
        super.onResume()
        openCamera()
    }

    override fun onPause() {
        super.onPause()
        releaseCamera()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty result, as when the request is interrupted, counts as a refusal.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            } else {
                Toast.makeText(this, "授权失败，无法扫描二维码", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    /**
     * Starts the preview once both the surface and the camera permission are there.
     */
    private fun openCamera() {
        // The camera != null check stops a second open when several of the three callers fire.
        if (camera != null || !textureView.isAvailable) return
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return
        try {
            camera = Camera.open().apply {
                setPreviewTexture(textureView.surfaceTexture)
                // This rotates only what is shown; the bytes passed to onPreviewFrame keep the
                // sensor's orientation.
                setDisplayOrientation(90)
                setPreviewCallback(this@ScanActivity)
                startPreview()
            }
        } catch (e: Exception) {
            Logger.e("open camera failed: $e")
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun releaseCamera() {
        // The callback is removed before stopping, so no frame reaches onPreviewFrame for a
        // released camera.
        camera?.apply {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        if (decoding) return
        decoding = true
        val size = camera.parameters.previewSize
        XTApplication.appContext.executeTask {
            val text = decode(data, size.width, size.height)
            runOnUiThread {
                // A failed decode or a closing screen frees the flag for the next frame; after a
                // hit the flag stays true, so no later frame starts another decode.
                if (text == null || isFinishing) {
                    decoding = false
                } else {
                    Logger.d("scan result: $text")
                    setResult(RESULT_OK, Intent().putExtra(RESULT, text))
                    finish()
                }
            }
        }
    }

    /**
     * The preview frame (NV21) is read through its luminance plane; a QR code reads the same in
     * any rotation.
     */
    private fun decode(data: ByteArray, width: Int, height: Int): String? {
        // The crop covers the whole frame, from 0,0 at full width and height, and false means no
        // horizontal flip.
        val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
        return try {
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            null
        }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        openCamera()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        releaseCamera()
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }
}
