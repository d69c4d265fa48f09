package org.andengine.d.a.f.a;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for AndEngine's IInputStreamOpener (obfuscated org.andengine.d.a.f.a.c). */
public interface c {
	InputStream a() throws IOException;
}
