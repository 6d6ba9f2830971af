/*
 * Immutable value holding twelve descriptors of a device and app build, each of which may be null,
 * as a subclass of AndroidClientInfo. Callers fill a Builder through its chainable setters and
 * call build(), which copies the builder's current values into the constructor. After that, the
 * object is only read, through the getters. equals and hashCode walk the fields in the same fixed
 * order, so any two objects that are equal also hash alike. toString prints every field.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;

public final class AndroidClientInfo2 extends AndroidClientInfo {

  //region Field declarations
  public final Integer sdkVersion;
  /**
   * Every field is public, final and assigned once in the constructor. Any of them may be null,
   * and equals, hashCode and toString each treat null explicitly.
   */
  public final String model;
  public final String hardware;
  public final String device;
  public final String product;
  public final String osBuild;
  public final String manufacturer;
  public final String fingerprint;
  public final String locale;
  public final String country;
  public final String mccMnc;
  public final String applicationBuild;
  //endregion

  //region Getters for fields
  @Override
  public String getFingerprint() {
    // Each getter returns its field directly, so the other object's getters are what equals reads
    // when it compares values.
    return fingerprint;
  }

  @Override
  public String getDevice() {
    return device;
  }

  @Override
  public String getMccMnc() {
    return mccMnc;
  }

  @Override
  public String getHardware() {
    return hardware;
  }

  @Override
  public String getManufacturer() {
    return manufacturer;
  }

  @Override
  public String getApplicationBuild() {
    return applicationBuild;
  }

  @Override
  public String getModel() {
    return model;
  }

  @Override
  public String getOsBuild() {
    return osBuild;
  }

  @Override
  public String getProduct() {
    return product;
  }

  @Override
  public String getLocale() {
    return locale;
  }

  @Override
  public Integer getSdkVersion() {
    return sdkVersion;
  }

  @Override
  public String getCountry() {
    return country;
  }
  //endregion

  /**
   * Creates an AndroidClientInfo holding the given values.
   */
  public AndroidClientInfo2(
      Integer sdkVersion,
      String model,
      String hardware,
      String device,
      String product,
      String osBuild,
      String manufacturer,
      String fingerprint,
      String locale,
      String country,
      String mccMnc,
      String applicationBuild) {

    // Arguments are stored as given, with no null or range checks, so a Builder with unset fields
    // produces an object whose matching fields are null.
    this.sdkVersion = sdkVersion;
    this.model = model;
    this.hardware = hardware;
    this.device = device;
    this.product = product;
    this.osBuild = osBuild;
    this.manufacturer = manufacturer;
    this.fingerprint = fingerprint;
    this.locale = locale;
    this.country = country;
    this.mccMnc = mccMnc;
    this.applicationBuild = applicationBuild;
  }

  /**
   * Compares against any AndroidClientInfo, not only this subclass, reading the other side through
   * its getters. So another implementation reporting the same twelve values counts as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true;

    if (o instanceof AndroidClientInfo) {
      AndroidClientInfo that = (AndroidClientInfo) o;
      // For each field, null matches only null and a non-null value uses its own equals. The &&
      // chain stops at the first field that differs.
      return (this.sdkVersion == null ? that.getSdkVersion() == null : this.sdkVersion.equals(that.getSdkVersion())) &&
          (this.model == null ? that.getModel() == null : this.model.equals(that.getModel())) &&
          (this.hardware == null ? that.getHardware() == null : this.hardware.equals(that.getHardware())) &&
          (this.device == null ? that.getDevice() == null : this.device.equals(that.getDevice())) &&
          (this.product == null ? that.getProduct() == null : this.product.equals(that.getProduct())) &&
          (this.osBuild == null ? that.getOsBuild() == null : this.osBuild.equals(that.getOsBuild())) &&
          (this.manufacturer == null ? that.getManufacturer() == null
              : this.manufacturer.equals(that.getManufacturer())) &&
          (this.fingerprint == null ? that.getFingerprint() == null
              : this.fingerprint.equals(that.getFingerprint())) &&
          (this.locale == null ? that.getLocale() == null : this.locale.equals(that.getLocale())) &&
          (this.country == null ? that.getCountry() == null
              : this.country.equals(that.getCountry())) &&
          (this.mccMnc == null ? that.getMccMnc() == null
              : this.mccMnc.equals(that.getMccMnc())) &&
          (this.applicationBuild == null ? that.getApplicationBuild() == null
              : this.applicationBuild.equals(that.getApplicationBuild()));
    }
    // Reached for null and for any object that is not an AndroidClientInfo.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, using 0
    // for null. The field order is the same as in equals, and int overflow simply wraps. Example:
    // the first step gives 1000003, and XOR with sdkVersion 5 (hash 5) gives 1000006 before the
    // next multiply.
    int h = 1;
    h *= 1000003;
    h ^= (sdkVersion == null) ? 0 : sdkVersion.hashCode();
    h *= 1000003;
    h ^= (model == null) ? 0 : model.hashCode();
    h *= 1000003;
    h ^= (hardware == null) ? 0 : hardware.hashCode();
    h *= 1000003;
    h ^= (device == null) ? 0 : device.hashCode();
    h *= 1000003;
    h ^= (product == null) ? 0 : product.hashCode();
    h *= 1000003;
    h ^= (osBuild == null) ? 0 : osBuild.hashCode();
    h *= 1000003;
    h ^= (manufacturer == null) ? 0 : manufacturer.hashCode();
    h *= 1000003;
    h ^= (fingerprint == null) ? 0 : fingerprint.hashCode();
    h *= 1000003;
    h ^= (locale == null) ? 0 : locale.hashCode();
    h *= 1000003;
    h ^= (country == null) ? 0 : country.hashCode();
    h *= 1000003;
    h ^= (mccMnc == null) ? 0 : mccMnc.hashCode();
    h *= 1000003;
    h ^= (applicationBuild == null) ? 0 : applicationBuild.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // The label reads AndroidClientInfo rather than the subclass name. A null field prints as the
    // text null through string concatenation.
    return "AndroidClientInfo{"
        + "sdkVersion=" + sdkVersion + ", "
        + "model=" + model + ", "
        + "hardware=" + hardware + ", "
        + "device=" + device + ", "
        + "product=" + product + ", "
        + "osBuild=" + osBuild + ", "
        + "manufacturer=" + manufacturer + ", "
        + "fingerprint=" + fingerprint + ", "
        + "locale=" + locale + ", "
        + "country=" + country + ", "
        + "mccMnc=" + mccMnc + ", "
        + "applicationBuild=" + applicationBuild
        + "}";
  }

  /**
   * Builder class for values of type AndroidClientInfo
   */
  public static final class Builder extends AndroidClientInfo.Builder {
    /**
     * Builder fields start null and keep whatever the last setter stored. build() does not require
     * any of them to be set.
     */
    public Integer sdkVersion;
    public String model;
    public String hardware;
    public String device;
    public String product;
    public String osBuild;
    public String manufacturer;
    public String fingerprint;
    public String locale;
    public String country;
    public String mccMnc;
    public String applicationBuild;

    /**
     * Each setter overwrites one field and returns the same builder, so calls can be chained in
     * any order.
     */
    @Override
    public AndroidClientInfo.Builder setFingerprint(String fingerprint) {
      this.fingerprint = fingerprint;
      return this;
    }

    @Override
    public AndroidClientInfo.Builder setDevice(String device) {
      this.device = device;
      return this;
    }

    @Override
    public AndroidClientInfo build() {
      // Passes the builder's current values into a new object each time it is called. The builder
      // can keep being changed and built again without touching objects built earlier.
      return new AndroidClientInfo2(
          this.sdkVersion,
          this.model,
          this.hardware,
          this.device,
          this.product,
          this.osBuild,
          this.manufacturer,
          this.fingerprint,
          this.locale,
          this.country,
          this.mccMnc,
          this.applicationBuild);
    }

    @Override
    public AndroidClientInfo.Builder setOsBuild(String osBuild) {
      this.osBuild = osBuild;
      return this;
    }

    @Override
    public AndroidClientInfo.Builder setCountry(String country) {
      this.country = country;
      return this;
    }

    @Override
    public AndroidClientInfo.Builder setProduct(String product) {
      this.product = product;
      return this;
    }

    @Override
    public AndroidClientInfo.Builder setMccMnc(String mccMnc) {
      this.mccMnc = mccMnc;
      return this;
    }

    @Override
    public AndroidClientInfo.Builder setLocale(String locale) {
      this.locale = locale;
      return this;
    }

    @Override
    public AndroidClientInfo.Builder setHardware(String hardware) {
      this.hardware = hardware;
      return this;
    }

    @Override
    public AndroidClientInfo.Builder setManufacturer(String manufacturer) {
      this.manufacturer = manufacturer;
      return this;
    }

    @Override
    public AndroidClientInfo.Builder setSdkVersion(Integer sdkVersion) {
      this.sdkVersion = sdkVersion;
      return this;
    }

    @Override
    public AndroidClientInfo.Builder setApplicationBuild(String applicationBuild) {
      this.applicationBuild = applicationBuild;
      return this;
    }

    @Override
    public AndroidClientInfo.Builder setModel(String model) {
      this.model = model;
      return this;
    }
  }
}
