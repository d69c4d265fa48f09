package org.andengine.a.b;

import java.util.ArrayList;

/** Stand-in for AndEngine's MusicManager: keeps the musics made. */
public class c {
	final ArrayList<a_2> items = new ArrayList<a_2>();
}
