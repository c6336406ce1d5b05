/*
 * Rewrites a chronometer's text on each tick as zero-padded HH:MM:SS, from the milliseconds
 * between the current wall-clock time and the chronometer's base.
 */
package com.aldavia.cloud.meeting.activity

import android.widget.Chronometer

private object ChronometerTickFormatter : Chronometer.OnChronometerTickListener {
    override fun onChronometerTick(chronometer: Chronometer) {
        val curr:Long = System.currentTimeMillis()
        val duration:Long = curr - chronometer.base
        var hour:Int = (duration / 1000 / 60 / 60).toInt()
        // Hours, minutes and seconds are peeled off the remainder in turn; for example 3,725,000
        // ms gives 1, 2 and 5, shown as 01:02:05.
        var min:Int = (duration - 1000 * 60 * 60 * hour).toInt() / (60*1000)
        var sec:Int = (duration -  1000 * 60 * 60 * hour - 60*1000*min).toInt() / 1000
        chronometer.text =
            (if (hour < 10) "0$hour" else hour.toString()).toString() + ":" +                    (if (min < 10) "0$min" else min.toString()).toString() + ":" +                    (if (sec < 10) "0$sec" else sec.toString()).toString()

    }

}
