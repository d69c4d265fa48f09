package org.andengine.c.g;

import java.util.ArrayList;

import org.andengine.c.a_2;
import org.andengine.opengl.b.e;
import org.andengine.opengl.e.g;

/**
 * Stand-in for AndEngine's Text (obfuscated org.andengine.c.g.b_2), no drawing: keeps its text, at
 * most as many characters as the text it was made with (or the given count), and sizes itself from
 * its font: one line per newline or automatic wrap, a wide character a font size wide, others half.
 */
public class b_2 extends a_2 {
	private final e font;
	private final c options;
	private final int maxChars;
	private CharSequence text;
	private final ArrayList<String> lines = new ArrayList<String>();

	public b_2(float x, float y, e font, CharSequence text, c options, g vbom) {
		this(x, y, font, text, text.length(), options);
	}

	/** The call passes no y. */
	public b_2(float x, e font, CharSequence text, int maxChars, c options, g vbom) {
		this(x, 0, font, text, maxChars, options);
	}

	private b_2(float x, float y, e font, CharSequence text, int maxChars, c options) {
		super(x, y);
		this.font = font;
		this.options = options;
		this.maxChars = maxChars;
		a(text);
	}

	/** setText; more characters than the text can hold throw, as in the engine. */
	public void a(CharSequence text) {
		if (text.length() > maxChars) {
			throw new IllegalStateException("Text: '" + text + "' has too many characters: " + text.length() + " > " + maxChars);
		}
		this.text = text;
		layout();
	}

	public CharSequence getText() {
		return text;
	}

	/** setBlendFunction */
	public void a(int source, int destination) {
	}

	private float charWidth(char ch) {
		return ch < 0x2e80 ? font.getSize() / 2 : font.getSize();
	}

	private void layout() {
		lines.clear();
		float wrapWidth = options == null || options.wrap == org.andengine.c.g.a_2.NONE ? Float.MAX_VALUE : options.width;
		float maxWidth = 0;
		for (String raw : text.toString().split("\n", -1)) {
			StringBuilder line = new StringBuilder();
			float w = 0;
			for (char ch : raw.toCharArray()) {
				if (w + charWidth(ch) > wrapWidth && line.length() > 0) {
					lines.add(line.toString());
					line.setLength(0);
					w = 0;
				}
				line.append(ch);
				w += charWidth(ch);
				maxWidth = Math.max(maxWidth, w);
			}
			lines.add(line.toString());
		}
		width = maxWidth;
		float leading = options == null ? 0 : options.leading;
		height = lines.size() * font.getSize() + (lines.size() - 1) * leading;
	}
}
