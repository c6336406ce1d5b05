/*
 * Formats a chronometer's elapsed time as zero-padded hh:mm:ss on every tick.
 */
package com.aldavia.cloud.meeting.activity

import android.widget.Chronometer

object ChronometerTickListener : Chronometer.OnChronometerTickListener {
    override fun onChronometerTick(chronometer: Chronometer?) {
        // Treats base as a currentTimeMillis timestamp. For example, 3,725,000 ms gives h=1, m=2,
        // s=5, shown as 01:02:05.
        val time = System.currentTimeMillis() - chronometer!!.base
        val h = (time / 3600000).toInt()
        val m = (time - h * 3600000).toInt() / 60000
        val s = (time - h * 3600000 - m * 60000).toInt() / 1000
        val hh = if (h < 10) "0$h" else "" + h
        val mm = if (m < 10) "0$m" else "" + m
        val ss = if (s < 10) "0$s" else "" + s
        chronometer.text = "$hh:$mm:$ss"
    }
}
