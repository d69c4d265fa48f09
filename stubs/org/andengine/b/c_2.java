package org.andengine.b;

import java.util.concurrent.locks.ReentrantLock;

/** Stand-in for AndEngine's Engine.EngineLock (obfuscated org.andengine.b.c_2): held during each update. */
public class c_2 extends ReentrantLock {
}
