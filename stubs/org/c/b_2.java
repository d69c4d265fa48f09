package org.c;

/**
 * Stand-in for the SOAP client library's SoapFault (obfuscated org.c.b, renamed b_2 by the
 * decompiler): a fault the service replied with.
 */
public class b_2 extends java.io.IOException {
	public final String faultcode;
	public final String faultstring;

	public b_2(String faultcode, String faultstring) {
		super(faultstring);
		this.faultcode = faultcode;
		this.faultstring = faultstring;
	}
}
