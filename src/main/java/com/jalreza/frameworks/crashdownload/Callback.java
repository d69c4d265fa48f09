/*
 * Declares a single parameterless hook that callers run through call().
 */
package com.jalreza.frameworks.crashdownload;

public interface Callback {
	public void call();
}
