/*
 * Plays short sound resources through one shared static SoundPool, keyed by Android resource id.
 * The first play of a resource loads it, and the load-complete listener then starts it. Later
 * plays reuse the stored sample id, and the latest stream id for each resource is kept so stop can
 * halt it. release tears the pool down and empties every map, and the next load or play rebuilds
 * the pool through init.
 */
package com.welrirel.domon.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.welrirel.domon.APP;

import java.util.HashMap;

public class AudioPlayer {
    private static SoundPool soundPool;
    /**
     * Maps resource id to the sample id returned by SoundPool.load. An entry here means a load was
     * requested, not that it has finished.
     */
    private static HashMap<Integer, Integer> soundMap = new HashMap<>();
    /**
     * Maps resource id to the stream id of its most recent play. Each resource has one entry,
     * which is overwritten on every play.
     */
    private static final HashMap<Integer, Integer> mPlayingStreams = new HashMap<>();
    // Pool sound id -> resource id for plays that wait until their load completes.
    private static final HashMap<Integer, Integer> mPendingPlays = new HashMap<>();


    static {
        init();
    }

    /**
     * Returns early while a pool exists, so load and play can call it every time and recreate the
     * pool after release.
     */
    private static void init() {
        if (soundPool != null) {
            return;
        }

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        // With setMaxStreams(1), at most one sound stream plays at a time from this pool.
        soundPool =
                new SoundPool.Builder()
                        .setAudioAttributes(audioAttributes)
                        .setMaxStreams(1)
                        .build();
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                Integer pendingId = mPendingPlays.remove(sampleId);
                // Status 0 means the sample loaded. A failed load starts nothing, and so does a
                // load requested through load alone, because it has no pending entry.
                if (pendingId != null && status == 0) {
                    // The arguments are full left and right volume, priority 1, no loop and normal
                    // rate, the same as in play.
                    mPlayingStreams.put(pendingId, pool.play(sampleId, 1, 1, 1, 0, 1));
                }
            }
        });
    }

    public static void load(int soundId) {
        init();
        Context context = APP.getContext();
        int sound = soundPool.load(context, soundId, 1);
        soundMap.put(soundId, sound);
    }

    public static void play(int soundId) {
        init();
        if (soundMap.containsKey(soundId)) {
            int soundIndex = soundMap.get(soundId);
            int streamId = soundPool.play(soundIndex, 1, 1, 1, 0, 1);
            mPlayingStreams.put(soundId, streamId);
        } else {
            // The pool loads asynchronously, so playback starts once the load-complete listener fires.
            load(soundId);
            // Keyed by the new sample id, so the listener can map the loaded sample back to this
            // resource id.
            mPendingPlays.put(soundMap.get(soundId), soundId);
        }
    }
    public static void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
            // Cleared so that stop finds no stream id to use on the released pool, which is now
            // null.
            mPlayingStreams.clear();
            mPendingPlays.clear();
            if (soundMap != null && !soundMap.isEmpty()) {
                soundMap.clear();
            }
        }
    }

    public static void stop(int soundId) {
        // Only the latest stream for the resource is tracked, and removing it means a second stop
        // does nothing.
        if (mPlayingStreams.containsKey(soundId)) {
            soundPool.stop(mPlayingStreams.get(soundId));
            mPlayingStreams.remove(soundId);
        }
    }
}
