/*
 * Maps one <Call> XML element to fields using the Simple XML framework. The framework matches each
 * child element to the field with the same capitalised name and sets the fields directly by
 * reflection, so no setters are needed. strict = false lets the XML carry extra elements that have
 * no matching field here, and eleven of the nineteen fields have getters.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import java.io.Serializable;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.Element;

@Root(name = "Call", strict = false)
public class Call implements Serializable{

    @Element
    private String AccountSid;

    @Element
    private String AnsweredBy;

    @Element
    private String CallerName;

    @Element
    private String DateCreated;

    @Element
    private String DateUpdated;

    @Element
    private String Direction;

    @Element
    private String Duration;

    @Element
    private String EndTime;

    @Element
    private String ForwardedFrom;

    @Element
    private String From;

    @Element
    private String ParentCallSid;

    @Element
    private String PhoneNumberSid;

    @Element
    private String Price;

    @Element
    private String RecordingUrl;

    @Element
    private String Sid;

    @Element
    private String StartTime;

    @Element
    private String Status;

    @Element
    private String To;

    @Element
    private String Uri;



    public String getAccountSid() {
        return AccountSid;
    }

    public String getDateCreated() {
        return DateCreated;
    }

    public String getDateUpdated() {
        return DateUpdated;
    }

    public String getDirection() {
        return Direction;
    }

    public String getFrom() {
        return From;
    }

    public String getPhoneNumberSid() {
        return PhoneNumberSid;
    }

    public String getSid() {
        return Sid;
    }

    public String getStartTime() {
        return StartTime;
    }

    public String getStatus() {
        return Status;
    }

    public String getTo() {
        return To;
    }

    public String getUri() {
        return Uri;
    }
}
