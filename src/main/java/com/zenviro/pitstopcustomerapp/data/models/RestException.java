/*
 * Maps an XML RestException element through Simple XML. strict = false lets unknown child elements
 * pass, while both @Element fields are required by default.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "RestException", strict = false)
public class RestException implements Serializable {
  @Element private String Message;
  @Element private String Status;

  public String getMessage() {
    return Message;
  }

  public String getStatus() {
    return Status;
  }
}
