/*
 * Contract for a player that opens onto a Surface, plays encoded frames and closes.
 */
package com.xt.capture.video;

import android.view.Surface;

public interface IVideoPlayer {

    boolean open(int width, int height, Surface surface);

    void close();

    void play(byte[] hevcData, int length, int timestamp);
}
