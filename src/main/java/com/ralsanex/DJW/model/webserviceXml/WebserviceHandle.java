/*
 * Entry points that send a request object to the remote SOAP service and return its reply.
 * getWebserviceLoginXml and getWebserviceXml behave identically: they log the endpoint, fetch the
 * shared MyWebService for the configured namespace and URL, wrap the request object as one
 * property named by methodRQ, and invoke method over SOAP 1.1 with transport debug on.
 * getRemoteInfo builds its own envelope and transport against a fixed address to call
 * queryPayecoOrder, and returns the reply as text.
 */
package com.ralsanex.DJW.model.webserviceXml;

import android.util.Log;

import com.ralsanex.DJW.model.model.wsRequestModel.PayecoOrderRQ;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class WebserviceHandle {

	private static final String Tag="WebserviceHandle";
	/**
	 * Copied from Sysconfig when this class initialises. Reassigning these fields changes what is
	 * logged and passed to getInstance, but the shared instance keeps the URL and namespace it was
	 * first built with.
	 */
	public static String url = Sysconfig._url;
	public static String nameSpace = Sysconfig._nameSpace;

	public static SoapObject getWebserviceLoginXml(String method,
			String methodRQ, Object requestObj) throws Exception {
		Log.i(Tag, "url --- " + url);
		Log.i(Tag, "nameSpace --- " + nameSpace);
		Log.i(Tag, "soap_action --- " + method);

		MyWebService ms = MyWebService.getInstance(nameSpace, url);
		// 创建一个方法调用请求，调用soap服务指定方法
		WebserviceProperty pro = new WebserviceProperty(methodRQ, requestObj);
		return ms.invoke(method, SoapEnvelope.VER11, false, true,
				pro);

	}

	public static SoapObject getWebserviceXml(String method, String methodRQ,
			Object requestObj) throws Exception {

		Log.i(Tag, "url --- " + url);
		Log.i(Tag, "nameSpace --- " + nameSpace);
		Log.i(Tag, "soap_action --- " + method);

		MyWebService ms = MyWebService.getInstance(nameSpace, url);
		// 创建一个方法调用请求，调用soap服务指定方法
		WebserviceProperty pro = new WebserviceProperty(methodRQ, requestObj);
		return ms.invoke(method, SoapEnvelope.VER11, false, true,
				pro);
	}

	public static String getRemoteInfo() throws Exception {
		String WSDL_URI = "http://203.0.113.10:8081/P2P5/ws/WebService?wsdl";//wsdl 的uri
		String namespace = "http://service.webservice.p2p-vendor.example/";//namespace
		String methodName = "queryPayecoOrder";//要调用的方法名称
		String soapAction="queryPayecoOrder";
		SoapObject request = new SoapObject(namespace, methodName);
		//设置需调用WebService接口需要传入的参数
		PayecoOrderRQ poRQ=new PayecoOrderRQ();
		poRQ.setProperty(0,"1");

		request.addProperty("PayecoOrderRQ",poRQ);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = false;
		envelope.bodyOut = request;
		envelope.setOutputSoapObject(request);

		// This transport is separate from the shared one and is built without a timeout argument.
		HttpTransportSE httpTransportSE= new HttpTransportSE(WSDL_URI);
		httpTransportSE.debug = true;
		String result="";
		try {
			//调用WebService
			httpTransportSE.call(soapAction,envelope);
			//获取返回的数据
			if(	envelope.bodyIn instanceof SoapFault) {
				// A SOAP fault comes back as the text of the fault rather than as an exception.
				SoapFault sf=(SoapFault) envelope.bodyIn ;
				result=sf.toString();
			}
			else{
				 // Otherwise the result is the text of the body's first property.
				 result = ((SoapObject)envelope.bodyIn).getProperty(0).toString();

			}
		} catch (IOException e) {
			// Each handler prints the stack trace and rethrows the same exception, so callers
			// still see the failure and the log line below is skipped.
			e.printStackTrace();
			throw e;
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		Log.d("debug",result);
			return result;
	}


}
