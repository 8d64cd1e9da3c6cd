package com.ralsanex.DJW.model.webserviceXml;

/**
 * The one property of a web-service call: the request element name (e.g. "LoginRQ") and its
 * value, a KvmSerializable request or null.
 */
public class WebserviceProperty {

	private final String name;
	private final Object value;

	public WebserviceProperty(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}
}
