package org.andengine.b;

import java.util.ArrayList;

import org.andengine.b.b.d_2;
import org.andengine.c.d.f;

/**
 * Stand-in for AndEngine's Engine (obfuscated org.andengine.b.a_2), no drawing: keeps the managers
 * and the scene; each update, holding the engine lock, runs the queued runnables, the engine's update
 * handlers and then the scene.
 */
public class a_2 {
	private final org.andengine.b.c.b options;
	private final c_2 lock = new c_2();
	private final org.andengine.opengl.d.f textures = new org.andengine.opengl.d.f();
	private final org.andengine.opengl.b.d fonts = new org.andengine.opengl.b.d();
	private final org.andengine.a.c.c sounds = new org.andengine.a.c.c();
	private final org.andengine.a.b.c musics = new org.andengine.a.b.c();
	private final org.andengine.opengl.e.g vbom = new org.andengine.opengl.e.g();
	private final ArrayList<d_2> updateHandlers = new ArrayList<d_2>();
	private final ArrayList<Runnable> queued = new ArrayList<Runnable>();
	private f scene;

	public a_2(org.andengine.b.c.b options) {
		this.options = options;
	}

	/** registerUpdateHandler */
	public void a(d_2 handler) {
		updateHandlers.add(handler);
	}

	/** getEngineLock */
	public c_2 d() {
		return lock;
	}

	/** getTextureManager */
	public org.andengine.opengl.d.f j() {
		return textures;
	}

	/** getFontManager */
	public org.andengine.opengl.b.d k() {
		return fonts;
	}

	/** getSoundManager */
	public org.andengine.a.c.c m() {
		if (!options.d().needsSound()) {
			throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
		}
		return sounds;
	}

	/** getMusicManager */
	public org.andengine.a.b.c n() {
		if (!options.d().needsMusic()) {
			throw new IllegalStateException("To enable the MusicManager, check the EngineOptions!");
		}
		return musics;
	}

	public org.andengine.opengl.e.g getVertexBufferObjectManager() {
		return vbom;
	}

	public void setScene(f scene) {
		this.scene = scene;
	}

	/** runOnUpdateThread: at the start of the next update. */
	public void runOnUpdateThread(Runnable runnable) {
		synchronized (queued) {
			queued.add(runnable);
		}
	}

	/** One update of the given seconds. */
	public void onUpdate(float seconds) {
		lock.lock();
		try {
			ArrayList<Runnable> run;
			synchronized (queued) {
				run = new ArrayList<Runnable>(queued);
				queued.clear();
			}
			for (Runnable r : run) {
				r.run();
			}
			for (d_2 h : new ArrayList<d_2>(updateHandlers)) {
				h.a(seconds);
			}
			if (scene != null) {
				scene.onUpdate(seconds);
			}
		} finally {
			lock.unlock();
		}
	}

	/** A touch at the given scene point, handed to the scene under the engine lock. */
	public boolean onTouch(float x, float y, int action) {
		lock.lock();
		try {
			return scene != null && scene.onSceneTouchEvent(new org.andengine.input.a.a_2(x, y, action));
		} finally {
			lock.unlock();
		}
	}
}
