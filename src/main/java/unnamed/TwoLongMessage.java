/*
 * Immutable pair of longs whose getters carry protobuf tags 1 and 2, created directly or through a
 * Builder whose fields start at zero.
 */
package unnamed;
import com.google.firebase.encoders.proto.Protobuf;

public final class TwoLongMessage {
    public final long first;
    public final long second;

    static {
        // Class initialisation builds one default instance, with both values 0, and keeps no
        // reference to it.
        new Builder().build();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public TwoLongMessage(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Protobuf(tag = 1)
    public long getFirst() {
        return this.first;
    }

    @Protobuf(tag = 2)
    public long getSecond() {
        return this.second;
    }

    public static final class Builder {
        public long first = 0L;

        public long second = 0L;

        public TwoLongMessage build() {
            return new TwoLongMessage(this.first, this.second);
        }

        /**
         * Setters return the builder for chaining: newBuilder().setFirst(5).build() yields first 5
         * and second 0.
         */
        public Builder setFirst(long value) {
            this.first = value;
            return this;
        }

        public Builder setSecond(long value) {
            this.second = value;
            return this;
        }
    }
}
