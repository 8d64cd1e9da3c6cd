/*
 * Bean that holds the fields of the XML document: user id, password, logon status, error text and
 * a list of node maps. It only stores values and converts nothing.
 */
package com.ralsanex.DJW.model.webserviceXml;

import java.util.List;
import java.util.Map;

/**
 * The ticketbook XML as ObjectParse reads and writes it. logonstatus "true" means logged in.
 */
public class BaseBean {

	private String usid;
	private String pwd;
	private String logonstatus;
	/**
	 * error has a setter but no getter, so it can be written but not read back.
	 */
	private String error;
	/**
	 * Raw Map entries, so keys and values come out untyped and callers must cast them.
	 */
	private List<Map> nodes;

	public String getUsid() {
		return usid;
	}

	public void setUsid(String usid) {
		this.usid = usid;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getLogonstatus() {
		return logonstatus;
	}

	public void setLogonstatus(String logonstatus) {
		this.logonstatus = logonstatus;
	}

	public void setError(String error) {
		this.error = error;
	}

	public List<Map> getNodes() {
		return nodes;
	}

	public void setNodes(List<Map> nodes) {
		this.nodes = nodes;
	}
}
