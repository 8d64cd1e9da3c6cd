/*
 * Converts between a BaseBean and its XML form. XmlToObject feeds the UTF-8 bytes of a string to a
 * SAX parser whose MyHandler fills a fresh BaseBean as elements close. ObjectToXml drives a
 * TransformerHandler by hand, emitting a ticketbook root that holds usid, pwd, logonstatus and,
 * when logged on, one nodes element per map. The handler keeps per-parse state in its fields, and
 * each call creates a new handler.
 */
package com.ralsanex.DJW.model.webserviceXml;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 用来解析对象和xml
 */
public class ObjectParse {

	/**
	 * 把xml字符串（可以是本地读取的）解析成对象
	 * @param xml
	 *            xml字符串
	 * @return 对象
	 * @throws Exception
	 */
	public static BaseBean XmlToObject(String xml) throws Exception {
		SAXParserFactory spf = SAXParserFactory.newInstance();
		SAXParser parser = spf.newSAXParser();
		MyHandler handler = new MyHandler();
		// The string is re-encoded as UTF-8 bytes, so the parser reads a byte stream rather than
		// characters.
		InputStream is = new ByteArrayInputStream(xml.getBytes("utf-8"));
		parser.parse(is, handler);
		// startDocument runs at the start of every parse, so when no exception was thrown the
		// returned bean is not null.
		return handler.getBaseModel();
	}

	/**
	 * 把对象解析成xml字符串
	 * 
	 * @param baseModel
	 *            对象
	 * @return xml字符串
	 * @throws Exception
	 */
	public static String ObjectToXml(BaseBean baseModel) throws Exception {

		SAXTransformerFactory tff = (SAXTransformerFactory) TransformerFactory
				.newInstance();
		TransformerHandler handler = tff.newTransformerHandler();
		Transformer transformer = handler.getTransformer();
		// 指定输出的xml的编码
		transformer.setOutputProperty(OutputKeys.ENCODING, "utf-8");
		// 指定是否换行
		transformer.setOutputProperty(OutputKeys.INDENT, "no");
		// Without the declaration the output begins directly with the ticketbook tag.
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		StringWriter writer = new StringWriter();
		Result result = new StreamResult(writer);
		handler.setResult(result);
		// 以下是把对象转化成xml格式的操作部分
		String uri = "";
		String localName = "";
		
		handler.startDocument();
		// 标签开始
		handler.startElement(uri, localName, "ticketbook", null);
		char[] ch;
		

		handler.startElement(uri, localName, "usid", null);
		// usid, pwd and logonstatus must be non-null, because toCharArray is called on each before
		// any check.
		ch = baseModel.getUsid().toCharArray();
		handler.characters(ch, 0, ch.length);
		handler.endElement(uri, localName, "usid");
		// 标签结束
		handler.startElement(uri, localName, "pwd", null);
		ch = baseModel.getPwd().toCharArray();
		// An empty password is written as **** rather than as an empty element; for example pwd ""
		// yields <pwd>****</pwd>.
		if (ch == null || ch.length == 0)// 不上传密码
		{
			ch = "****".toCharArray();
			handler.characters(ch, 0, ch.length);

		} else {

			handler.characters(ch, 0, ch.length);
		}
		handler.endElement(uri, localName, "pwd");// 标签结束

		handler.startElement(uri, localName, "logonstatus", null);
		ch = baseModel.getLogonstatus().toCharArray();
		
		handler.characters(ch, 0, ch.length);
		handler.endElement(uri, localName, "logonstatus");// 标签结束

		// Nodes are written only when logonstatus is exactly "true" and the list holds at least
		// one map; otherwise the root closes right after logonstatus.
		if (baseModel.getLogonstatus()!=null&&!"".equals(baseModel.getLogonstatus()) && ("true".equals(baseModel.getLogonstatus())) && baseModel.getNodes() != null&&baseModel.getNodes().size()>0) {
			List<Map> nodeMaps=baseModel.getNodes();
				for(int y=0;y<nodeMaps.size();y++){
					handler.startElement(uri, localName, "nodes", null);
					Map map = nodeMaps.get(y);
					// Each key becomes a child element named after the key, in the map's iteration
					// order, and a null value is written as the text NULL; for example {id=5,
					// name=null} gives <id>5</id> and <name>NULL</name> in some order.
					Iterator keys = map.keySet().iterator();// 循环遍历Map中的key
					while (keys.hasNext()) {
						String key = keys.next().toString();// 遍历key
						if (map.get(key) != null) {
							ch = map.get(key).toString().toCharArray();
						} else {
							ch = "NULL".toCharArray();
						}
						handler.startElement(uri, localName, key, null);
						handler.characters(ch, 0, ch.length);
						handler.endElement(uri, localName, key);// 标签结束
					}
					handler.endElement(uri, localName, "nodes");// 标签结束

				}
		}
		handler.endElement(uri, localName, "ticketbook");// 标签结束

		handler.endDocument();

		return writer.toString();
	}

	/**
	 * SAX解析处理器，把xml内容填充到BaseBean中
	 */
	private static class MyHandler extends DefaultHandler {
		/**
		 * baseModel is replaced at each document start; builder gathers the text of the element
		 * being read; map holds the entry being filled between a menu or nodes start tag and its
		 * end tag.
		 */
		private BaseBean baseModel = null;
		private StringBuilder builder;
		private Map map;

		public BaseBean getBaseModel() {
			return baseModel;
		}

		// 不加载外部实体
		@Override
		public InputSource resolveEntity(String publicId, String systemId) {
			// Every external entity reference resolves to empty text, so the parser fetches
			// nothing for it.
			return new InputSource(new StringReader(""));
		}

		@Override
		public void startDocument() throws SAXException {
			super.startDocument();

			baseModel = new BaseBean();
			builder = new StringBuilder();
		}

		@Override
		public void startElement(String uri, String localName, String qName,
				Attributes attributes) throws SAXException {
			super.startElement(uri, localName, qName, attributes);
			// Text is cleared at each start tag, so at an end tag builder holds only the text read
			// since the last start tag, which for a leaf element is its own content.
			builder.setLength(0);

			// menu and nodes are treated alike: the node list is created if absent and a new map
			// is started for their child elements.
			if (qName.equals("menu")) {
				if (baseModel.getNodes() == null) {
					baseModel.setNodes(new ArrayList<Map>());
				}
				if(baseModel.getNodes()!=null)
				{
					map = new HashMap<>();

				}
			}
			if (qName.equals("nodes")) {
				if (baseModel.getNodes() == null) {
					baseModel.setNodes(new ArrayList<Map>());
				}
				if(baseModel.getNodes()!=null)
				{
					map = new HashMap<>();

				}
			}

		}

		@Override
		public void endElement(String uri, String localName, String qName)
				throws SAXException {
			super.endElement(uri, localName, qName);



			if (qName.equals("error")) {
				baseModel.setError(builder.toString());

			}
			else if(qName.equals("usid")){
				baseModel.setUsid(builder.toString());

			}
			else if(qName.equals("logonstatus")){
				baseModel.setLogonstatus(builder.toString());

			}
			else if(qName.equals("pwd")){
				baseModel.setPwd(builder.toString());

			}
			else if (qName.equals("menu")) {

				// The finished map joins the list and map is cleared, so leaf elements outside any
				// entry are then ignored.
				baseModel.getNodes().add(map);
				map = null;

			}
			else if (qName.equals("nodes")) {//处理楼层

				baseModel.getNodes().add(map);
				map = null;

			}
			else {
				// Leaf elements are stored only inside a menu or nodes entry, keyed by tag name;
				// for example <nodes><id>5</id></nodes> adds {id=5}. A repeated tag inside one
				// entry overwrites the earlier value.
				if(map!=null) {
					map.put(qName, builder.toString());
				}
			}
		}

		@Override
		public void characters(char[] ch, int start, int length)
				throws SAXException {
			super.characters(ch, start, length);
			// SAX may split one element's text over several calls, so the pieces are appended
			// rather than assigned.
			builder.append(ch, start, length);
		}

	}

}
