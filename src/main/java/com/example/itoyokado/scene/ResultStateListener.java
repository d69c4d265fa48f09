/*
 * State callbacks for ResultScene's action; both methods are empty.
 */
package com.example.itoyokado.scene;

import org.andengine.c.a.u;

final class ResultStateListener implements u {

	final ResultScene scene;

	ResultStateListener(ResultScene scene) {
		this.scene = scene;
	}

	@Override
	public void a() {
	}

	@Override
	public void b() {
	}

}
