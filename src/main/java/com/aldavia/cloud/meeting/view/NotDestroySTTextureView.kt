/*
 * A TextureView that can adopt an existing SurfaceTexture, logs its availability and destruction,
 * and forwards both to optional callbacks. The view registers itself as its own listener, and it
 * keeps the texture alive when its surface is destroyed.
 */
package com.aldavia.cloud.meeting.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.TextureView
import com.orhanobut.logger.Logger

class NotDestroySTTextureView(context: Context, st: SurfaceTexture? = null, private val onSurfaceTextureDestroyedCallback: (() -> Unit)? = null, private val onSurfaceTextureAvailableCallback: ((surface: SurfaceTexture?) -> Unit)? = null): TextureView(context), TextureView.SurfaceTextureListener {

    init {
        if(st != null) {
            // The passed texture is attached before the listener is installed, so the view renders
            // into an existing texture instead of creating a new one.
            setSurfaceTexture(st)
        }
        surfaceTextureListener = this
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        Logger.i("[NotDestroySTTextureView] ${surface.hashCode()} onSurfaceTextureAvailable")
        onSurfaceTextureAvailableCallback?.invoke(surface)
    }
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        Logger.i("[NotDestroySTTextureView] ${surface.hashCode()} onSurfaceTextureDestroyed")
        onSurfaceTextureDestroyedCallback?.invoke()
        // Returning false tells TextureView not to release the SurfaceTexture, so the texture
        // outlives this view and whoever holds it must release it.
        return false
    }
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }
    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

}
