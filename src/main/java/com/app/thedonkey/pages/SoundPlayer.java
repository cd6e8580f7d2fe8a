/*
 * Plays the app's audio through three static MediaPlayer instances: a looping background track, a
 * page track and a short object sound, each loaded from the APK's assets. Each play method opens
 * an asset descriptor into the shared dscr field, releases that channel's old player, builds a new
 * one and starts it only once asynchronous preparation finishes, so the call returns before any
 * sound begins. playBackgroundSound must run before playPageSound or playObjectSound, because it
 * alone stores the AssetManager they read. The stop, resume and release methods act on whatever
 * instance each field holds at that moment, and many failures are printed rather than thrown.
 */
package com.app.thedonkey.pages;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class SoundPlayer {

    /**
     * Shared by all three play methods: each overwrites it with the descriptor it opens and closes
     * it after handing it to its player, so its value only matters within one call.
     */
    private static AssetFileDescriptor dscr;
    /**
     * Background-track player, built by playBackgroundSound with looping on and volume 0.6.
     */
    private static MediaPlayer player;
    /**
     * Player for playObjectSound; getObjPlayerProgress reads its position.
     */
    private static MediaPlayer objectPlayer;
    /**
     * Player for playPageSound; releasePagePlayer frees it together with objectPlayer.
     */
    private static MediaPlayer soundPlayer;
    /**
     * Assigned only in playBackgroundSound, so playPageSound and playObjectSound need that method
     * to have run at least once.
     */
    private static AssetManager assetMgr;

    /**
     * Stops the background track only if a player exists and is playing; the instance is stopped
     * but not released.
     */
    public static void stopPlayer() {
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
        }
    }

    /**
     * player must already be non-null, as there is no check here; the field keeps pointing at the
     * released instance.
     */
    public static void releasePlayer() {
        player.release();
    }

    /**
     * Starts the existing background player, then, if there was none or it is still not playing,
     * rebuilds it through playBackgroundSound, which also refreshes assetMgr from the given
     * context.
     */
    public static void resumePlayer(Context context) {
        if (player != null) {
            player.start();
        }

        if (player == null || !player.isPlaying()) {
            playBackgroundSound(context);
        }
    }

    /**
     * Returns objectPlayer's position in milliseconds, or 1000 when the sound is under a second
     * long or no object player exists yet (the null case lands in the catch). Example: duration
     * 800 gives 1000; duration 3000 at position 1200 gives 1200.
     */
    public static int getObjPlayerProgress() {
        try {
            if (objectPlayer.getDuration() < 1000) {
                return 1000;
            } else {
                return objectPlayer.getCurrentPosition();
            }
        } catch (NullPointerException e) {
            return 1000;
        }
    }

    public static void playBackgroundSound(Context context) {

        // Storing the AssetManager here is what lets the page and object methods open their assets
        // later.
        assetMgr = context.getAssets();
        try {
            dscr = assetMgr.openFd(Sounds.BACKGROUND_SOUND);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Every call releases the previous player, stopped or still playing, and makes a new one.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();

        try {
            player.reset();
            player.setDataSource(dscr.getFileDescriptor(), dscr.getStartOffset(), dscr.getLength());
            // Closing right after setDataSource is allowed because MediaPlayer holds its own
            // duplicate of the descriptor once the call returns.
            dscr.close();
            player.setVolume(0.6f, 0.6f);
            player.setLooping(true);
            // prepareAsync returns at once; playback starts in this callback when preparation
            // completes.
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            player.prepareAsync();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any page track with the asset at the given path, at volume 0.4 and without looping.
     * If assetMgr was never set, the NullPointerException is caught, dscr becomes null, and the
     * later setDataSource call fails into the last catch, so nothing plays and nothing is thrown.
     */
    public static void playPageSound(String sound) {

        try {
            dscr = assetMgr.openFd(sound);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            dscr = null;
        }

        // The previous page player is released whether or not it is still playing.
        if (soundPlayer != null) {
            soundPlayer.release();
        }
        soundPlayer = new MediaPlayer();

        try {
            soundPlayer.reset();
            soundPlayer.setDataSource(dscr.getFileDescriptor(), dscr.getStartOffset(), dscr.getLength());
            dscr.close();
            soundPlayer.setVolume(0.4f, 0.4f);
            soundPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            soundPlayer.prepareAsync();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence as playPageSound but on objectPlayer; here a null assetMgr is not caught, so
     * playBackgroundSound must have run first.
     */
    public static void playObjectSound(String sound) {
        try {
            dscr = assetMgr.openFd(sound);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (objectPlayer != null) {
            objectPlayer.release();
        }
        objectPlayer = new MediaPlayer();

        try {
            objectPlayer.reset();
            objectPlayer.setDataSource(dscr.getFileDescriptor(), dscr.getStartOffset(), dscr.getLength());
            dscr.close();
            objectPlayer.setVolume(0.4f, 0.4f);
            objectPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            objectPlayer.prepareAsync();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * isPlaying or stop can raise IllegalStateException when the player is in an unusable state;
     * it is printed and ignored.
     */
    public static void stopObjectPlayer() {
        try {
            if (objectPlayer != null) {
                if (objectPlayer.isPlaying()) {
                    objectPlayer.stop();
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same guarded stop as stopObjectPlayer, applied to the page player.
     */
    public static void stopPagePlayer() {
        try {
            if (soundPlayer != null) {
                if (soundPlayer.isPlaying()) {
                    soundPlayer.stop();
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Frees both the page and object players, stopping each first if it is playing; the two
     * separate try blocks let a failure on one still release the other.
     */
    public static void releasePagePlayer() {
        try {
            if (soundPlayer != null && soundPlayer.isPlaying()) {
                soundPlayer.stop();
                soundPlayer.release();
            } else if (soundPlayer != null) {
                soundPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (objectPlayer != null && objectPlayer.isPlaying()) {
                objectPlayer.stop();
                objectPlayer.release();
            } else if (objectPlayer != null) {
                objectPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
