package org.c.a;

import org.c.b_2;

/**
 * Stand-in for the SOAP client library's SoapSerializationEnvelope (obfuscated name org.c.a.n),
 * SOAP 1.1: D = dotNet (children qualified with the operation's namespace), m = bodyOut (the call),
 * bodyIn = the reply's first result text, or the fault.
 */
public class n {
	public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	/** dotNet */
	public boolean D;
	/** bodyOut */
	public l m;
	/** the reply: a String result, a b_2 fault, or null before a reply was read */
	public Object bodyIn;

	/** getResponse: the first result of the reply */
	public Object a() throws b_2 {
		if (bodyIn instanceof b_2) {
			throw (b_2) bodyIn;
		}
		return bodyIn.toString();
	}

	/** The request document. */
	public String toXml() {
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><v:Envelope xmlns:v=\"" + ENV + "\"><v:Body>");
		sb.append('<').append(m.name).append(" xmlns=\"").append(escape(m.namespace)).append("\">");
		for (int i = 0; i < m.names.size(); i++) {
			String name = m.names.get(i);
			String attr = D ? " xmlns=\"" + escape(m.namespace) + "\"" : " xmlns=\"\"";
			sb.append('<').append(name).append(attr).append('>').append(escape(String.valueOf(m.values.get(i))))
					.append("</").append(name).append('>');
		}
		sb.append("</").append(m.name).append("></v:Body></v:Envelope>");
		return sb.toString();
	}

	static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
