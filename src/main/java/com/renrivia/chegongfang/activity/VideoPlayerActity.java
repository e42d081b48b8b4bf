/*
 * Plays one video whose address and title arrive as the intent extras "url" and "title". The
 * static startActivity helper builds that intent for any target class. Playback runs through
 * JZVideoPlayerStandard with a custom ijk media interface. Every player is released on pause, on
 * system back, and on taps of the player's back button or title; the last three also close the
 * screen.
 */
package com.renrivia.chegongfang.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.renrivia.cgf_common.base.SimpleActivity;
import com.renrivia.chegongfang.R;
import com.renrivia.chegongfang.widget.CustomMediaPlayer.JZMediaIjkplayer;

public class VideoPlayerActity extends SimpleActivity
{
	private String url = "";
	private String title = "";

	@Override protected int getLayout(){return R.layout.activity_video_player;}

	@Override protected void initEventAndData()
	{
		url = getIntent().getStringExtra("url");
		title = getIntent().getStringExtra("title");
		initVideo();
	}

	public void initVideo()
	{
		// The intent must carry a url extra to play. A missing or empty url skips player setup entirely.
		if(url != null && !url.isEmpty())
		{
			JZVideoPlayerStandard jcVideoPlayerStandard = (JZVideoPlayerStandard) findViewById(R.id.videoplayer);

			// The media interface is static and is set before setUp, so this player uses it.
			JZVideoPlayer.setMediaInterface(new JZMediaIjkplayer());
			jcVideoPlayerStandard.setUp(url,
									JZVideoPlayer.SCREEN_WINDOW_NORMAL, title);
			jcVideoPlayerStandard.startVideo();

			jcVideoPlayerStandard.backButton.setVisibility(View.VISIBLE);
			jcVideoPlayerStandard.backButton.setOnClickListener(new View.OnClickListener()
			{
				@Override public void onClick(View v)
				{
					JZVideoPlayerStandard.releaseAllVideos();
					VideoPlayerActity.this.finish();
				}
			});
			jcVideoPlayerStandard.titleTextView.setOnClickListener(new View.OnClickListener()
			{
				@Override public void onClick(View v)
				{
					JZVideoPlayerStandard.releaseAllVideos();
					VideoPlayerActity.this.finish();
				}
			});
			// These static orientations are set after playback starts and apply to later
			// fullscreen switches in any JZ player.
			JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
			JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		}
	}

	/**
	 * Exceptions from building or starting the intent are only logged.
	 */
	public static void startActivity(Context act_from, String videoUrl, Class<?> act_to, String title)
	{
		try
		{
			Intent jump = new Intent(act_from, act_to);
			jump.putExtra("url", videoUrl);
			jump.putExtra("title", title);
			act_from.startActivity(jump);

		}catch(Exception e)
		{
			e.printStackTrace();
		}

	}

	@Override public void onBackPressedSupport()
	{
		// backPress is still called so the player can handle it, but both outcomes release all
		// players and finish.
		if(JZVideoPlayerStandard.backPress()){
				JZVideoPlayerStandard.releaseAllVideos();
				finish();
		}else
		{
				JZVideoPlayerStandard.releaseAllVideos();
				finish();
		}
	}

	@Override protected void onPause()
	{
		super.onPause();
		// Releasing on pause stops playback whenever the screen leaves the foreground; nothing
		// restarts it on resume.
		JZVideoPlayerStandard.releaseAllVideos();
	}
}
