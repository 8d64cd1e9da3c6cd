/*
 * Stand-in for the ksoap2-android client, which is not served here: only the members the app
 * calls, written from the app's own use.
 *
 * Wire format (SOAP 1.1): the request body holds one element named after the operation, in the
 * request's namespace; its children are the SoapObject's properties, and a KvmSerializable
 * property's children are its properties in index order, named by getPropertyInfo and typed
 * xsi:type="xsd:long" or "xsd:string". In the reply, the first element of the body becomes
 * bodyIn: an element with xsi:type is a leaf (xsd:long arrives as a Long, anything else as a
 * String), xsi:nil="true" is null, and any other element is a SoapObject of its children.
 * A soap:Fault becomes a SoapFault.
 */
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Builds the SOAP 1.1 request as text, posts it over HttpURLConnection, reads the whole reply into
 * memory and turns it into a SoapObject tree or a SoapFault. call writes the request through
 * write, which recurses into KvmSerializable and SoapObject children. parse then hands the first
 * body element to read, which recurses the same way. Unlike ksoap2, which serializes through the
 * envelope and reads the reply with an XML pull parser, this stub builds the request text itself
 * and reads the reply with a DOM parser.
 */
public class HttpTransportSE {

    static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    private final String url;
    private final int timeout;
    /** Kept for the caller; this transport logs nothing. */
    public boolean debug;

    public HttpTransportSE(String url) {
        this(url, 20000);
    }

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        SoapObject request = (SoapObject) envelope.bodyOut;
        // The envelope namespace here is always SOAP 1.1, whatever version the envelope was built
        // with; ksoap2 takes the namespace from the envelope's version.
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<soap:Envelope xmlns:soap=\"").append(ENV).append("\" xmlns:xsi=\"").append(XSI)
                .append("\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body>");
        xml.append("<n0:").append(request.getName())
                .append(" xmlns:n0=\"").append(escape(request.getNamespace())).append("\">");
        for (int i = 0; i < request.getPropertyCount(); i++) {
            write(xml, request.getPropertyName(i), request.getProperty(i));
        }
        xml.append("</n0:").append(request.getName()).append("></soap:Body></soap:Envelope>");

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("SOAPAction", soapAction);
        connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        byte[] body = xml.toString().getBytes("UTF-8");
        connection.setFixedLengthStreamingMode(body.length);
        OutputStream out = connection.getOutputStream();
        out.write(body);
        out.close();
        InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
        if (in == null) {
            throw new IOException("HTTP " + connection.getResponseCode());
        }
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            reply.write(buffer, 0, n);
        }
        in.close();
        connection.disconnect();
        envelope.bodyIn = parse(reply.toByteArray());
    }

    private static Object parse(byte[] reply) throws IOException, XmlPullParserException {
        Document document;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(reply));
        } catch (Exception e) {
            throw new XmlPullParserException("unreadable reply: " + e.getMessage());
        }
        Element body = firstChild(document.getDocumentElement());
        Element first = body == null ? null : firstChild(body);
        if (first == null) {
            throw new XmlPullParserException("reply without body");
        }
        if ("Fault".equals(first.getLocalName())) {
            throw new SoapFault(text(first, "faultcode"), text(first, "faultstring"));
        }
        return read(first);
    }

    private static Object read(Element element) {
        if ("true".equals(element.getAttributeNS(XSI, "nil"))) {
            return null;
        }
        String type = element.getAttributeNS(XSI, "type");
        if (type.length() > 0) {
            String value = element.getTextContent();
            return type.endsWith(":long") ? Long.valueOf(value.trim()) : value;
        }
        SoapObject object = new SoapObject(element.getNamespaceURI(), element.getLocalName());
        for (Element child = firstChild(element); child != null; child = next(child)) {
            object.addProperty(child.getLocalName(), read(child));
        }
        return object;
    }

    private static void write(StringBuilder xml, String name, Object value) {
        xml.append('<').append(name);
        if (value == null) {
            xml.append(" xsi:nil=\"true\"/>");
            return;
        }
        if (value instanceof KvmSerializable) {
            KvmSerializable kvm = (KvmSerializable) value;
            xml.append('>');
            for (int i = 0; i < kvm.getPropertyCount(); i++) {
                PropertyInfo info = new PropertyInfo();
                kvm.getPropertyInfo(i, new Hashtable(), info);
                write(xml, info.name, kvm.getProperty(i));
            }
        } else if (value instanceof SoapObject) {
            SoapObject object = (SoapObject) value;
            xml.append('>');
            for (int i = 0; i < object.getPropertyCount(); i++) {
                write(xml, object.getPropertyName(i), object.getProperty(i));
            }
        } else {
            xml.append(" xsi:type=\"xsd:").append(value instanceof Long ? "long" : "string").append("\">")
                    .append(escape(value.toString()));
        }
        xml.append("</").append(name).append('>');
    }

    private static String text(Element parent, String name) {
        for (Element child = firstChild(parent); child != null; child = next(child)) {
            if (name.equals(child.getLocalName())) {
                return child.getTextContent();
            }
        }
        return "";
    }

    private static Element firstChild(Node node) {
        Node child = node.getFirstChild();
        while (child != null && child.getNodeType() != Node.ELEMENT_NODE) {
            child = child.getNextSibling();
        }
        return (Element) child;
    }

    private static Element next(Node node) {
        Node sibling = node.getNextSibling();
        while (sibling != null && sibling.getNodeType() != Node.ELEMENT_NODE) {
            sibling = sibling.getNextSibling();
        }
        return (Element) sibling;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
