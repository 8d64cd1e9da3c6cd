/*
 * Plain holder of three strings: an audit status, a pass time and a name.
 */
package com.ralsanex.DJW.model.model.wsRequestModel;

/**
 * "审核类型串"
 */
public class AuditRecordRS {
    public String auditStatus;
    public String passtime;
    public String name;
}
