/*
 * Implements the JZ video player's media interface on the platform MediaPlayer. prepare builds a
 * MediaPlayer for currentDataSource, registers this object for every callback and prepares
 * asynchronously, and onPrepared starts playback. Each MediaPlayer callback becomes a PlayerEvent
 * that onPlayer posts to JZMediaManager's main-thread handler, where it reaches whichever player
 * JZVideoPlayerManager reports as current when it runs. Control calls do nothing, and queries
 * return 0 or false, while no MediaPlayer exists, that is before prepare and after release.
 */
package com.renrivia.chegongfang.widget.CustomMediaPlayer;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

/**
 * The video player's media engine: plays currentDataSource with the platform MediaPlayer and
 * reports its events to the player on screen, on the main thread.
 */
public class JZMediaIjkplayer extends JZMediaInterface implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnVideoSizeChangedListener {

    /**
     * Null before prepare and after release; every control method checks it.
     */
    private MediaPlayer mediaPlayer;

    @Override
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public void prepare() {
        try {
            // A new player on each prepare, with this object as the target of all seven listeners.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(this);
            mediaPlayer.setScreenOnWhilePlaying(true);
            // The data source is passed as its string form, which must be a path or URL
            // MediaPlayer can open.
            mediaPlayer.setDataSource(currentDataSource.toString());
            // Returns at once; the outcome arrives later through onPrepared or onError.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // A setup failure, such as an unreadable data source, reaches the player through the
            // same path as a playback error, as MEDIA_ERROR_UNKNOWN with extra 0.
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        try {
            if (mediaPlayer != null) {
                // MediaPlayer takes int milliseconds, so the long is narrowed. An
                // IllegalStateException, which MediaPlayer throws when its state forbids seeking,
                // is only logged.
                mediaPlayer.seekTo((int) time);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling the field turns later calls into no-ops and keeps the released player from
            // being used again.
            mediaPlayer = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public void setSurface(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    /**
     * The current player is looked up only when the runnable runs on the main thread, so an event
     * posted before the player changed goes to the new one, and with no current player the event
     * is dropped.
     */
    private static void onPlayer(final PlayerEvent event) {
        JZMediaManager.instance().mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                JZVideoPlayer player = JZVideoPlayerManager.getCurrentJzvd();
                if (player != null) {
                    event.send(player);
                }
            }
        });
    }

    private interface PlayerEvent {
        void send(JZVideoPlayer player);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts as soon as preparation ends, before the player on screen hears of it.
        mp.start();
        onPlayer(new PlayerEvent() {
            @Override
            public void send(JZVideoPlayer player) {
                player.onPrepared();
            }
        });
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        onPlayer(new PlayerEvent() {
            @Override
            public void send(JZVideoPlayer player) {
                player.onAutoCompletion();
            }
        });
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, final int percent) {
        onPlayer(new PlayerEvent() {
            @Override
            public void send(JZVideoPlayer player) {
                player.setBufferProgress(percent);
            }
        });
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        onPlayer(new PlayerEvent() {
            @Override
            public void send(JZVideoPlayer player) {
                player.onSeekComplete();
            }
        });
    }

    @Override
    public boolean onError(MediaPlayer mp, final int what, final int extra) {
        onPlayer(new PlayerEvent() {
            @Override
            public void send(JZVideoPlayer player) {
                player.onError(what, extra);
            }
        });
        // Returning true marks the error handled, so MediaPlayer does not also call onCompletion,
        // which would report an auto-completion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, final int what, final int extra) {
        onPlayer(new PlayerEvent() {
            @Override
            public void send(JZVideoPlayer player) {
                player.onInfo(what, extra);
            }
        });
        // False reports the info as not handled; the player still receives it through the posted
        // event.
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // The size goes to the shared manager before the event is posted, so the player can read
        // it when it handles onVideoSizeChanged.
        JZMediaManager.instance().currentVideoWidth = width;
        JZMediaManager.instance().currentVideoHeight = height;
        onPlayer(new PlayerEvent() {
            @Override
            public void send(JZVideoPlayer player) {
                player.onVideoSizeChanged();
            }
        });
    }
}
