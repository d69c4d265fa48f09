/*
 * Builds a text page with a start button, a name label and an optional share button, all reporting
 * taps through an Android Handler. init must run first: it splits str on "\n", creates one text
 * entity per line at x 80, the first at y 150 and each later one at the previous entity's ah()
 * plus t(), then adds the StartButton, the nameStr label and, if showShare is true, a ShareButton,
 * registering each button with the given menu. setContent then rewrites the last line's entity and
 * sets shareEnabled, which ShareButton checks on each tap.
 */
package com.example.itoyokado.ui;

import android.os.Handler;
import android.os.Message;

import com.jalreza.frameworks.crashdownload.ImageFileCache;

import java.util.ArrayList;

import org.andengine.c.f.i;
import org.andengine.c.g.a_2;
import org.andengine.opengl.d.b_2;
import org.andengine.opengl.e.g;

public final class TextScene extends i {
	/**
	 * These statics must be assigned before init, which reads startRegion, shareRegion and font.
	 */
	public static b_2 backgroundTexture;
	public static org.andengine.opengl.d.d.b backgroundRegion;
	public static b_2 startTexture;
	public static org.andengine.opengl.d.d.b startRegion;
	public static b_2 shareTexture;
	public static org.andengine.opengl.d.d.b shareRegion;
	public static org.andengine.opengl.b.e font;
	Handler handler;
	org.andengine.c.d.f menu;
	private i shareButton;
	private org.andengine.c.g.b_2 textEntity;
	/**
	 * Package-visible so StartButton can hand this same object to menu.b when tapped.
	 */
	i startButton;
	private int startMessageCode;
	/**
	 * Read by ShareButton on each tap; only setContent changes it after construction.
	 */
	Boolean shareEnabled = false;
	private int shareMessageCode;
	private g vbo;
	private Boolean showShare = false;

	public TextScene(float x, float y, org.andengine.opengl.d.d.b textureRegion, g bufferObject) {
		super(x, y, textureRegion, bufferObject);
		this.vbo = bufferObject;
	}

	private void sendMessage(Message msg) {
		handler.sendMessage(msg);
	}

	private void removeStartButton() {
		menu.b((org.andengine.c.d.d) startButton);
	}

	public static void noop() {
	}

	public final void init(String str, Handler msgHandler, int startMessageCode, org.andengine.c.d.f menu,
			String nameStr, Boolean showShare, int shareMessageCode) {
		handler = msgHandler;
		this.menu = menu;
		this.startMessageCode = startMessageCode;
		this.shareMessageCode = shareMessageCode;
		this.showShare = showShare;
		// If split yields no items, no text entity is made, textEntity stays null and setContent
		// would then throw.
		ArrayList<String> textArray = ImageFileCache.split(str, "\n");
		for (int i = 0; i < textArray.size(); i++) {
			if (i == 0) {
				// The long literal given to the constructor is replaced right after by the
				// a(String) call with the line's text, prefixed by four newlines.
				textEntity = new org.andengine.c.g.b_2(80, 150, font,
						"abcd大撒旦撒打算abcd大撒\r\n旦撒打算\nabcd大撒旦撒打算ab</ br>cd大撒\t旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算",
						new org.andengine.c.g.c(a_2.LETTERS, 550), vbo);
				this.textEntity.a(770, 771);
				this.textEntity.a("\n\n\n\n" + textArray.get(i));
				c(this.textEntity);
			} else {
				// Position chains off the entity from the previous pass: for "A\nB", the second
				// entity's y is the first entity's ah() plus t(), and textEntity is then
				// overwritten to point at it.
				this.textEntity = new org.andengine.c.g.b_2(80,
						(this.textEntity.ah() + this.textEntity.t()), font,
						"abcd大撒旦撒打算abcd大撒\r\n旦撒打算\nabcd大撒旦撒打算ab</ br>cd大撒\t旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算"
								+ "abcd大撒旦撒打算",
						new org.andengine.c.g.c(a_2.LETTERS, 550), vbo);
				this.textEntity.a(770, 771);
				this.textEntity.a("\n\n\n\n" + textArray.get(i));
				c(this.textEntity);
			}
		}
		// Buttons take their buffer object from j_(), while the text entities use the vbo given to
		// the constructor.
		startButton = new StartButton(this, startRegion, j_(), startMessageCode);
		c(startButton);
		menu.a((org.andengine.c.d.d) startButton);

		org.andengine.c.g.b_2 endInfo = new org.andengine.c.g.b_2(526, 429, font, nameStr,
				new org.andengine.c.g.c(a_2.LETTERS, 100), vbo);
		endInfo.a(770, 771);
		c(endInfo);
		// showShare is unboxed here, so a null argument throws; when false, no share button exists
		// and shareMessageCode is never posted.
		if (showShare) {
			shareButton = new ShareButton(this, shareRegion, j_(), shareMessageCode);
			c(shareButton);
			menu.a((org.andengine.c.d.d) shareButton);
		}
	}

	/**
	 * Only the entity from the last loop pass is rewritten, since textEntity holds just that one;
	 * with three lines, only the third changes.
	 */
	public final void setContent(String content, Boolean shareEnabled) {
		textEntity.a(content);
		this.shareEnabled = shareEnabled;
	}
}
