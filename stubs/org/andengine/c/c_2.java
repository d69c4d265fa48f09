package org.andengine.c;

/**
 * Stand-in for AndEngine's IEntity (obfuscated org.andengine.c.c_2): the type of attach/detach
 * arguments. Every entity of the stand-in is an {@link a_2}.
 */
public interface c_2 {
}
