package org.e.a;

/**
 * Stand-in for XmlPullParserException (obfuscated org.e.a.b): a reply that is not a readable SOAP document.
 */
public class b extends Exception {
	public b(String message, Throwable cause) {
		super(message, cause);
	}
}
