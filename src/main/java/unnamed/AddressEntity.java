/*
 * Holds one address whose fields are written only through the nested Builder and read back through
 * two getters. Each Builder setter writes into the one instance the Builder owns and returns the
 * Builder, so calls chain, and build hands out that same instance. Gson, as AddressEntityConverter
 * uses it, reads and writes the private fields directly.
 */
package unnamed;

/**
 * The address a cart is booked to, stored as JSON in the cart's addressEntity column; callers fill
 * it from a customer Address through its Builder.
 */
public class AddressEntity {
    private int id;
    private String line1;
    private String line2;
    private String city;
    private String addressType;
    private String country;
    private String state;
    /**
     * Boxed Doubles, so a missing coordinate stays null instead of 0.0.
     */
    private Double latitude;
    private Double longitude;
    private String pincode;
    private String tagType;
    private String tag;
    /**
     * Plain ints default to 0 when the Builder never sets them.
     */
    private int defAddress;
    private int apartmentId;

    public int getId() {
        return id;
    }

    public String getAddressType() {
        return addressType;
    }

    public static class Builder {
        /**
         * Created once per Builder, and every setter writes into this object.
         */
        private final AddressEntity entity = new AddressEntity();

        public Builder id(int id) {
            entity.id = id;
            return this;
        }

        public Builder line1(String line1) {
            entity.line1 = line1;
            return this;
        }

        public Builder line2(String line2) {
            entity.line2 = line2;
            return this;
        }

        public Builder city(String city) {
            entity.city = city;
            return this;
        }

        public Builder addressType(String addressType) {
            entity.addressType = addressType;
            return this;
        }

        public Builder country(String country) {
            entity.country = country;
            return this;
        }

        public Builder state(String state) {
            entity.state = state;
            return this;
        }

        public Builder latitude(Double latitude) {
            entity.latitude = latitude;
            return this;
        }

        public Builder longitude(Double longitude) {
            entity.longitude = longitude;
            return this;
        }

        public Builder pincode(String pincode) {
            entity.pincode = pincode;
            return this;
        }

        public Builder tagType(String tagType) {
            entity.tagType = tagType;
            return this;
        }

        public Builder tag(String tag) {
            entity.tag = tag;
            return this;
        }

        public Builder defAddress(int defAddress) {
            entity.defAddress = defAddress;
            return this;
        }

        public Builder apartmentId(int apartmentId) {
            entity.apartmentId = apartmentId;
            return this;
        }

        public AddressEntity build() {
            // Returns the Builder's own instance, not a copy. A setter called after build changes
            // the entity already handed out, and building twice gives the same object.
            return entity;
        }
    }
}
