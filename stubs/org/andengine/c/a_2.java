package org.andengine.c;

import java.util.ArrayList;

import org.andengine.b.b.d_2;
import org.andengine.c.a.p;

/**
 * Stand-in for AndEngine's Entity (obfuscated org.andengine.c.a_2), no drawing: keeps position,
 * size, scale, alpha, visibility and children, and on each update runs its update
 * handlers, its entity modifiers and then its children. Scale is about the entity's centre, or the scale centre y given.
 */
public class a_2 implements c_2 {
	protected float B_;
	protected float C_;
	protected float width;
	protected float height;
	float scale = 1f;
	float rotation;
	float scaleCenterY = Float.NaN;
	float alpha = 1f;
	boolean visible = true;
	a_2 parent;
	final ArrayList<a_2> children = new ArrayList<a_2>();
	final ArrayList<p> modifiers = new ArrayList<p>();
	final ArrayList<d_2> updateHandlers = new ArrayList<d_2>();

	public a_2() {
	}

	public a_2(float x, float y) {
		B_ = x;
		C_ = y;
	}

	public a_2(float x, float y, float w, float h) {
		this(x, y);
		width = w;
		height = h;
	}

	/** attachChild; an entity has one parent. */
	public void c(c_2 child) {
		a_2 e = (a_2) child;
		if (e.parent != null) {
			throw new IllegalStateException("pEntity already has a parent!");
		}
		e.parent = this;
		children.add(e);
	}

	/** detachChild */
	public boolean d(c_2 child) {
		a_2 e = (a_2) child;
		if (children.remove(e)) {
			e.parent = null;
			return true;
		}
		return false;
	}

	/** getChildByIndex */
	public a_2 e(int index) {
		return children.get(index);
	}

	public int getChildCount() {
		return children.size();
	}

	public void c(float x) {
		B_ = x;
	}

	public void d(float y) {
		C_ = y;
	}

	public float s() {
		return B_;
	}

	public float t() {
		return C_;
	}

	public float ag() {
		return width;
	}

	public float ah() {
		return height;
	}

	public void a(boolean visible) {
		this.visible = visible;
	}

	public void j(float scale) {
		this.scale = scale;
	}

	/** setScaleCenterY */
	public void v(float y) {
		scaleCenterY = y;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public void u(float alpha) {
		this.alpha = alpha;
	}

	/** registerEntityModifier */
	public void a(p modifier) {
		modifiers.add(modifier);
	}

	/** unregisterEntityModifier */
	public boolean b(p modifier) {
		return modifiers.remove(modifier);
	}

	/** clearEntityModifiers */
	public void X() {
		modifiers.clear();
	}

	/** reset: visible again, opaque, and its entity modifiers dropped. */
	public void reset() {
		visible = true;
		alpha = 1f;
		modifiers.clear();
	}

	/** registerUpdateHandler */
	public void a(d_2 handler) {
		updateHandlers.add(handler);
	}

	/** unregisterUpdateHandler */
	public boolean b(d_2 handler) {
		return updateHandlers.remove(handler);
	}

	/** Called by the engine's update loop (and by the parent) with the elapsed seconds. */
	public final void onUpdate(float seconds) {
		b(seconds);
	}

	/** onManagedUpdate: update handlers, entity modifiers, then the children. */
	protected void b(float seconds) {
		for (d_2 h : new ArrayList<d_2>(updateHandlers)) {
			if (updateHandlers.contains(h)) {
				h.a(seconds);
			}
		}
		for (p m : new ArrayList<p>(modifiers)) {
			if (modifiers.contains(m)) {
				m.onUpdate(seconds, this);
				if (m.isFinished()) {
					modifiers.remove(m);
				}
			}
		}
		for (a_2 child : new ArrayList<a_2>(children)) {
			if (child.parent == this) {
				child.onUpdate(seconds);
			}
		}
	}

	/** The point (x, y) of this entity's own space, in the space of the root (the scene). */
	public float[] toScene(float x, float y) {
		float cx = width / 2, cy = Float.isNaN(scaleCenterY) ? height / 2 : scaleCenterY;
		float px = B_ + cx + (x - cx) * scale;
		float py = C_ + cy + (y - cy) * scale;
		return parent == null ? new float[] { px, py } : parent.toScene(px, py);
	}

	/** The point (x, y) of the scene's space, in this entity's own space. */
	public float[] toLocal(float x, float y) {
		float[] p = parent == null ? new float[] { x, y } : parent.toLocal(x, y);
		float cx = width / 2, cy = Float.isNaN(scaleCenterY) ? height / 2 : scaleCenterY;
		return new float[] { cx + (p[0] - B_ - cx) / scale, cy + (p[1] - C_ - cy) / scale };
	}

	/** Whether the scene point (x, y) falls on this entity's bounds. */
	public boolean contains(float x, float y) {
		float[] l = toLocal(x, y);
		return l[0] >= 0 && l[1] >= 0 && l[0] < width && l[1] < height;
	}
}
