/*
 * Starts playback as soon as the player finishes preparing its source.
 */
package com.welrirel.domon.activity;

import android.media.MediaPlayer;

public final class VoicePreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer player) {
        player.start();
    }
}
