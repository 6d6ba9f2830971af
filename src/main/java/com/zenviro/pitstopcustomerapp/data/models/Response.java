/*
 * Models the common JSON envelope of a reply: a typed body plus a message, a method name, a status
 * text and a numeric status code.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Response implements Serializable {
  /**
   * Gson builds Body from the "body" object, so that object's shape must match the Body class; an
   * absent key leaves null.
   */
  @SerializedName("body")
  @Expose
  private Body body;
  @SerializedName("message")
  @Expose
  private String message;
  @SerializedName("methodName")
  @Expose
  private String methodName;
  @SerializedName("status")
  @Expose
  private String status;
  /**
   * A primitive, so a reply without statusCode reads as 0, while a missing status or message stays
   * null.
   */
  @SerializedName("statusCode")
  @Expose
  private int statusCode;

  public Body getBody() {
    return body;
  }

  public String getMessage() {
    return message;
  }

  public String getMethodName() {
    return methodName;
  }

  public String getStatus() {
    return status;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public void setBody(Body body) {
    this.body = body;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setMethodName(String methodName) {
    this.methodName = methodName;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setStatusCode(int statusCode) {
    this.statusCode = statusCode;
  }

}
