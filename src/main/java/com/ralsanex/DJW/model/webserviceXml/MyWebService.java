/*
 * Sends one SOAP call over HTTP to a single endpoint and hands back the decoded response body.
 * getInstance keeps one shared instance, built with the namespace and URL of its first caller, and
 * every later invoke reuses its HttpTransportSE. invoke wraps an optional single named property in
 * a SoapObject under the stored namespace, puts it in a serialization envelope of the requested
 * SOAP version, calls the transport and returns the envelope's incoming body as a SoapObject.
 */
package com.ralsanex.DJW.model.webserviceXml;

import android.util.Log;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class MyWebService {

	private static final String Tag="MyWebService";

	protected static final String SOAP_ACTION = "";

	private static MyWebService mWebService=null;

	protected final static String NAMESPACE=Sysconfig._nameSpace;

	private String nameSpace = NAMESPACE;

	private String soap_action = SOAP_ACTION;

	private HttpTransportSE httpTransportSE;

	public MyWebService(String nameSpace, String wsdlUrl) {
		this.nameSpace = nameSpace;

		// The timeout is 15000 milliseconds, that is 15 seconds, for each call made through this
		// shared transport.
		httpTransportSE = new HttpTransportSE(wsdlUrl, 15000);

	}

	/**
	 * Arguments count only on the first call; after that the cached instance is returned and any
	 * different namespace or URL passed in is ignored.
	 */
	public static MyWebService getInstance(String nameSpace, String wsdlUrl){
		if(mWebService==null){
			mWebService=new MyWebService(nameSpace, wsdlUrl);
		}
		return mWebService;

	}

	public String getNameSpace() {
		return nameSpace;
	}

	public String getSoap_action() {
		return soap_action;
	}

	public HttpTransportSE getHttpTransportSE() {
		return httpTransportSE;
	}

	public Object invoke(String methodName, WebserviceProperty properties)
			throws IOException, XmlPullParserException {
		// Shortcut that uses SOAP 1.1 with dotNet off and transport debug off.
		return invoke(methodName, SoapEnvelope.VER11, false, false, properties);

	}

	/**
	 *
	 * @param methodName
	 * @param soapVersion
	 *            soap版本
	 * @param dotNet
	 *            是否是.net发发布的应用
	 * @param properties
	 *            要添加的属性
	 * @return soap返回的数据
	 * @throws IOException
	 * @throws XmlPullParserException
	 */
	public SoapObject invoke(String methodName, int soapVersion,
			boolean dotNet, boolean debug, WebserviceProperty properties) throws IOException, XmlPullParserException {

		SoapObject soapObject = new SoapObject(nameSpace, methodName);

		// With null properties the request body carries no parameters.
		if (properties != null) {
			soapObject.addProperty(properties.getName(), properties.getValue());
			// 请求体可能含有密码，只记录方法名
			Log.i(Tag, "soapObject --- " + methodName);
		}

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				soapVersion);
		envelope.bodyOut = soapObject;
		envelope.dotNet = dotNet;
		envelope.setOutputSoapObject(soapObject);

		// The flag is set on the shared transport, so it stays in force for later calls until
		// another invoke sets it again.
		httpTransportSE.debug = debug;

		httpTransportSE.call(methodName, envelope);

		// A fault reply is not a SoapObject, so this cast throws instead of returning.
		SoapObject result=(SoapObject) envelope.bodyIn;

		SoapObject response=(SoapObject)result.getProperty(0);

		int count=response.getPropertyCount();

		// Any exception raised while reading these fields is swallowed, so it never stops the full
		// body below from being returned.
		try {

			String status=response.getProperty("status").toString();
			String firstProperty = response.getProperty(0).toString();// 获取返回对象某个getProperty
			String message = response.getProperty("message").toString();
			String orderId=response.getProperty("orderId").toString();

			StringBuilder sb = new StringBuilder();
			sb.append("status:" + status + "\n");
			sb.append("message:" + message + "\n");

			sb.append("orderId:" + orderId + "\n");
			sb.toString();
		}
		catch (Exception E){

		}

		return result;

	}

}
