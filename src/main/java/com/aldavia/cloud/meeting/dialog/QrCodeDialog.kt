/*
 * Shows a QR bitmap in a dialog that closes on an outside touch.
 */
package com.aldavia.cloud.meeting.dialog

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.aldavia.cloud.meeting.R

/**
 * 显示二维码的弹窗。显示之前把二维码图片放进来
 */
class QrCodeDialog(context: Context, theme: Int = R.style.XTDialogTheme) : AlertDialog(context, theme) {

    /**
     * Read only in onCreate, which runs on the first show, so it must be set before then; later
     * changes do not update the image. If it is null, the ImageView is left as the layout defines
     * it.
     */
    var mQrBitmap: Bitmap? = null

    constructor(context: Context, theme: Int = R.style.XTDialogTheme, bitmap: Bitmap) : this(context, theme) {
        this.mQrBitmap = bitmap
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_qrcode)
        window?.setBackgroundDrawableResource(R.drawable.shape_dialog_bottom_transparent)
        setCanceledOnTouchOutside(true)
        val ivQrCode = findViewById<ImageView>(R.id.iv_qrcode)
        mQrBitmap?.let { bitmap ->
            ivQrCode?.setImageBitmap(bitmap)
        }
    }

}
