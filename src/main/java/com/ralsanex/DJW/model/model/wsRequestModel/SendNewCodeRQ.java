package com.ralsanex.DJW.model.model.wsRequestModel;

/**
 * SMS code request for a new phone; it is sent as "SendCodeRQ", so it is that request.
 */
public class SendNewCodeRQ extends SendCodeRQ {
}
