package org.c.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SOAP client library's SoapObject (obfuscated name org.c.a.l): an operation
 * call in a namespace with its named properties, in the order they were added.
 */
public class l {
	public final String namespace;
	public final String name;
	public final List<String> names = new ArrayList<String>();
	public final List<Object> values = new ArrayList<Object>();

	public l(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	/** addProperty */
	public l a(String name, Object value) {
		names.add(name);
		values.add(value);
		return this;
	}
}
