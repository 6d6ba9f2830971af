/*
 * Wraps one RsaZoneService together with a selection flag, so each wrapped service carries its own
 * chosen state. The flag has no serializer annotation and starts as false.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import java.io.Serializable;

public class RsaService implements Serializable {
  private RsaZoneService rsaZoneService;
  private boolean isSelected;

  public RsaZoneService getRsaZoneService() {
    return rsaZoneService;
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setRsaZoneService(RsaZoneService rsaZoneService) {
    this.rsaZoneService = rsaZoneService;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }
}
