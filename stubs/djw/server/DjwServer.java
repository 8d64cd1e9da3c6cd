/*
 * Stand-in for the app's SOAP web service, which can't be had here, and for the payment gateway's
 * page and the image host it names. It serves on 127.0.0.1: POST any path = a SOAP 1.1 call (the
 * wire format of stubs/org/ksoap2/transport/HttpTransportSE), GET /img/NAME.png = a plain generated
 * placeholder image, GET /pay?orderNo=N = the gateway stand-in's page, which answers "unpaid" and
 * changes no balance. The state and the operations live in Bank, seeded from seed.json.
 */
package djw.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class DjwServer {

    static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    private final HttpServer http;
    private final Bank bank;

    private DjwServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        bank = new Bank("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    /** Starts a server with the seed data on a free 127.0.0.1 port. */
    public static DjwServer start() {
        return start(0);
    }

    public static DjwServer start(int port) {
        try {
            return new DjwServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The web-service URL, for Sysconfig._url. */
    public String url() {
        return bank.base + "ws/WebService";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code made for this phone (what the user would read on it), or null. */
    public String smsCode(String phone) {
        return bank.smsCode(phone);
    }

    public static void main(String[] args) {
        DjwServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("DJW web service at " + server.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("POST".equals(ex.getRequestMethod())) {
                send(ex, 200, "text/xml;charset=utf-8", soap(read(ex.getRequestBody())).getBytes("UTF-8"));
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", image(path.substring(5, path.length() - 4)));
            } else if (path.equals("/pay")) {
                send(ex, 200, "text/html;charset=utf-8", bank.payPage(query(ex, "orderNo")).getBytes("UTF-8"));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes("UTF-8"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes("UTF-8"));
        }
    }

    /** One SOAP call: the operation's element, its one RQ child, the RQ's fields by name. */
    String soap(byte[] body) {
        String op;
        Map<String, String> q = new LinkedHashMap<String, String>();
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body));
            Element call = first(first(doc.getDocumentElement()));
            op = call.getLocalName();
            Element rq = first(call);
            if (rq != null && !"true".equals(rq.getAttributeNS(XSI, "nil"))) {
                for (Element f = first(rq); f != null; f = next(f)) {
                    q.put(f.getLocalName(), "true".equals(f.getAttributeNS(XSI, "nil")) ? null : f.getTextContent());
                }
            }
        } catch (Exception e) {
            return fault("soap:Client", "unreadable request: " + e);
        }
        N reply;
        try {
            reply = bank.call(op, q);
        } catch (Exception e) {
            e.printStackTrace();
            return fault("soap:Server", String.valueOf(e));
        }
        if (reply == null) {
            return fault("soap:Client", "unknown operation " + op);
        }
        StringBuilder xml = envelope();
        xml.append('<').append(op).append("Response>");
        reply.xml(xml, "return");
        xml.append("</").append(op).append("Response>");
        return xml.append("</soap:Body></soap:Envelope>").toString();
    }

    private static StringBuilder envelope() {
        return new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"")
                .append("http://schemas.xmlsoap.org/soap/envelope/\" xmlns:xsi=\"").append(XSI)
                .append("\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body>");
    }

    private static String fault(String code, String text) {
        return envelope().append("<soap:Fault><faultcode>").append(code).append("</faultcode><faultstring>")
                .append(N.esc(text)).append("</faultstring></soap:Fault></soap:Body></soap:Envelope>").toString();
    }

    /** A plain placeholder: a light ground with one solid shape in a colour taken from the name. */
    static byte[] image(String name) throws IOException {
        boolean wide = name.startsWith("banner");
        int w = wide ? 640 : 120, h = wide ? 240 : 120;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF2F2F2));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.getHSBColor((name.hashCode() & 0xFF) / 255f, 0.6f, 0.8f));
        g.fillOval(w / 2 - h / 3, h / 6, h * 2 / 3, h * 2 / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String query(HttpExchange ex, String name) throws IOException {
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
            }
        }
        return "";
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private static Element first(Node node) {
        Node child = node == null ? null : node.getFirstChild();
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

    /**
     * A reply element: a leaf (a Long goes as xsd:long, anything else as its text in xsd:string,
     * null as xsi:nil) or a complex element of named children (no xsi:type).
     */
    static final class N {
        final Object value;
        final List<String> names;
        final List<N> kids;

        private N(Object value, List<String> names, List<N> kids) {
            this.value = value;
            this.names = names;
            this.kids = kids;
        }

        /** A complex element from name/value pairs; a value may be an N. */
        static N of(Object... pairs) {
            N n = new N(null, new ArrayList<String>(), new ArrayList<N>());
            for (int i = 0; i < pairs.length; i += 2) {
                n.add((String) pairs[i], pairs[i + 1]);
            }
            return n;
        }

        /** A complex element whose children all share one name. */
        static N list(String name, List<N> items) {
            N n = of();
            for (N item : items) {
                n.add(name, item);
            }
            return n;
        }

        /** A complex element of status and message, the reply of most updates. */
        static N status(String status, String message) {
            return of("status", status, "message", message);
        }

        N add(String name, Object value) {
            names.add(name);
            kids.add(value instanceof N ? (N) value : new N(value, null, null));
            return this;
        }

        void xml(StringBuilder xml, String name) {
            xml.append('<').append(name);
            if (kids != null) {
                xml.append('>');
                for (int i = 0; i < kids.size(); i++) {
                    kids.get(i).xml(xml, names.get(i));
                }
            } else if (value == null) {
                xml.append(" xsi:nil=\"true\"/>");
                return;
            } else {
                xml.append(" xsi:type=\"xsd:").append(value instanceof Long ? "long" : "string").append("\">")
                        .append(esc(value.toString()));
            }
            xml.append("</").append(name).append('>');
        }

        static String esc(String text) {
            return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        }
    }
}
