package org.andengine.a.c;

import java.util.ArrayList;

/** Stand-in for AndEngine's SoundManager: keeps the sounds made. */
public class c {
	final ArrayList<a_2> items = new ArrayList<a_2>();
}
