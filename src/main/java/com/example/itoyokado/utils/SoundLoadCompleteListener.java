package com.example.itoyokado.utils;

import android.media.SoundPool;

final class SoundLoadCompleteListener implements
		SoundPool.OnLoadCompleteListener {
	final SoundPlayer player;
	private final int soundId;

	/**
	 * 
	 * @param player SoundPlayer
	 * @param soundId 流ID
	 */
	SoundLoadCompleteListener(final SoundPlayer player, final int soundId) {
		this.player = player;
		this.soundId = soundId;
	}

	@Override
	public final void onLoadComplete(final SoundPool soundPool, final int sampleId,
			final int status) {
		// Loop -1 repeats until paused or stopped. This plays soundId only when that sample
		// (the id the pool gave it) finished loading successfully.
		if (status == 0 && Integer.valueOf(sampleId).equals(player.soundIds.get(soundId))) {
			player.playSound(soundId, -1);
		}
	}
}
