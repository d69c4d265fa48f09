package org.c.b;

import org.c.a.n;
import org.c.b_2;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for the SOAP client library's HttpTransportSE (obfuscated org.c.b.a): posts the
 * envelope to the service URL over HttpURLConnection with its SOAPAction header and reads the
 * reply's &lt;opResult&gt; text (or its fault) into the envelope.
 */
public class a {
	private final String url;

	public a(String url) {
		this.url = url;
	}

	/** call(soapAction, envelope) */
	public void a(String soapAction, n envelope) throws IOException, org.e.a.b {
		envelope.bodyIn = null;
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		c.setConnectTimeout(20000);
		c.setReadTimeout(20000);
		c.setDoOutput(true);
		c.setRequestMethod("POST");
		c.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
		c.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
		byte[] body = envelope.toXml().getBytes("UTF-8");
		OutputStream out = c.getOutputStream();
		out.write(body);
		out.close();
		InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
		if (in == null) {
			throw new IOException("HTTP " + c.getResponseCode());
		}
		ByteArrayOutputStream reply = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int k; (k = in.read(buf)) > 0;) {
			reply.write(buf, 0, k);
		}
		in.close();
		Element bodyEl;
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			Element env = f.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(reply.toByteArray())).getDocumentElement();
			NodeList bodies = env.getElementsByTagNameNS(n.ENV, "Body");
			if (bodies.getLength() == 0) {
				throw new org.e.a.b("no SOAP Body", null);
			}
			bodyEl = (Element) bodies.item(0);
		} catch (org.e.a.b e) {
			throw e;
		} catch (Exception e) {
			throw new org.e.a.b(e.getMessage(), e);
		}
		Element first = child(bodyEl);
		if (first == null) {
			throw new org.e.a.b("empty SOAP Body", null);
		}
		if ("Fault".equals(first.getLocalName())) {
			envelope.bodyIn = new b_2(text(first, "faultcode"), text(first, "faultstring"));
			return;
		}
		Element result = child(first);
		envelope.bodyIn = result == null ? "" : result.getTextContent();
	}

	private static Element child(Element parent) {
		for (Node k = parent.getFirstChild(); k != null; k = k.getNextSibling()) {
			if (k.getNodeType() == Node.ELEMENT_NODE) {
				return (Element) k;
			}
		}
		return null;
	}

	private static String text(Element parent, String name) {
		NodeList l = parent.getElementsByTagName(name);
		return l.getLength() == 0 ? "" : l.item(0).getTextContent();
	}
}
