package com.zenviro.pitstopcustomerapp.data.models;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Custom model to contains call object and error message throw by Twilio
 */
@Root(name = "TwilioResponse")
public class ExoCallResponse implements Serializable {

    /**
     * Both elements are required by default in Simple XML, so each is marked optional to let a
     * response lacking either one parse.
     */
    @Element(required = false)
    private Call call;

    @Element(required = false)
    private RestException exception;

    public Call getCall() {
        return call;
    }

    /**
     * Getter only; instances are meant to be filled by the XML parser.
     */
    public RestException getException() {
        return exception;
    }
}
