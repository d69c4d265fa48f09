/*
 * Wraps a SoundPool. loadSound loads a resource and records the pool's sample id in soundIds under
 * a key the caller chooses. playSound plays by that key at the volume read at construction. pause,
 * resume and release act on every stream of the pool. After release both fields are null, so no
 * other method may be called.
 */
package com.example.itoyokado.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

/** 音效播放器 */
public final class SoundPlayer {
	/** 声音池 */
	private SoundPool soundPool;
	/** soundId */
	HashMap soundIds;
	/** 音量 */
	int volume;
	/** 上下文 */
	private Context context;

	/**
	 * 构造
	 * 
	 * @param context 上下文对象
	 */
	public SoundPlayer(final Context context) {
		this.context = context;
		// Allows up to 100 streams, uses stream type 3 (AudioManager.STREAM_MUSIC), and passes 100
		// as the quality argument.
		soundPool = new SoundPool(100, 3, 100);
		soundIds = new HashMap();
		AudioManager am = ((AudioManager) this.context
				.getSystemService("audio"));
		volume = am.getStreamVolume(AudioManager.STREAM_MUSIC);// 返回当前AudioManager对象的音乐音量
	}

	/**
	 * 初始化
	 */
	private void reset() {
		soundPool = new SoundPool(100, 3, 100);
		soundIds = new HashMap();
		AudioManager am = ((AudioManager) this.context
				.getSystemService("audio"));
		volume = am.getStreamVolume(AudioManager.STREAM_MUSIC);// 返回当前AudioManager对象的音乐音量
	}

	/**
	 * 暂停
	 */
	public final void pause() {
		this.soundPool.autoPause();
	}

	/**
	 * 恢复
	 */
	public final void resume() {
		this.soundPool.autoResume();
	}

	/**
	 * 播放
	 * 
	 * @param soundId
	 *            流的ID
	 * @param loop
	 */
	public final void playSound(final int soundId, final int loop) {
		// The key must have been loaded first: a missing key gives null, which fails when it is
		// unboxed.
		this.soundPool.play((Integer) soundIds.get(soundId), volume, volume, 1,
				loop, 1);
	}

	/**
	 * 装载声音
	 * 
	 * @param sound
	 *            声音的ID
	 * @param soundId
	 *            流的ID
	 * @param immediatePlay
	 *            是否立即播放
	 */
	public final void loadSound(final int sound, final int soundId,
			final Boolean immediatePlay) {
		// The key is also passed to load as its priority argument.
		soundIds
				.put(Integer.valueOf(soundId), Integer.valueOf(soundPool.load(
						this.context, sound, soundId)));
		if (immediatePlay == true) {
			// A SoundPool holds one load listener, so each immediate load replaces the previous
			// listener.
			soundPool.setOnLoadCompleteListener(new SoundLoadCompleteListener(
					this, soundId));
		}
	}

	/**
	 * 释放资源
	 */
	public final void release() {
		if (soundIds != null) {
			soundIds.clear();
			soundIds = null;
		}
		if (soundPool != null) {
			soundPool.release();
			soundPool = null;
		}
	}
}
