/* Stand-in for Unity Mediation's generated tracking protobuf messages (ad SDK, not rebuilt here): each message carries the already-encoded bytes its builder holds. */
package com.unity3d.mediation.tracking.v2.proto;

public final class TrackingEvents {
    public static final class AdUnitEvent {
        public final byte[] bytes;

        public AdUnitEvent(byte[] bytes) {
            this.bytes = bytes.clone();
        }

        public byte[] toByteArray() {
            return bytes.clone();
        }

        public static final class Builder {
            /** Encoded message body that build() wraps. */
            public byte[] bytes = new byte[0];

            public AdUnitEvent build() {
                return new AdUnitEvent(bytes);
            }
        }
    }

    public static final class InitializationEvent {
        public final byte[] bytes;

        public InitializationEvent(byte[] bytes) {
            this.bytes = bytes.clone();
        }

        public byte[] toByteArray() {
            return bytes.clone();
        }

        public static final class Builder {
            /** Encoded message body that build() wraps. */
            public byte[] bytes = new byte[0];

            public InitializationEvent build() {
                return new InitializationEvent(bytes);
            }
        }
    }

    public static final class LineItemEvent {
        public final byte[] bytes;

        public LineItemEvent(byte[] bytes) {
            this.bytes = bytes.clone();
        }

        public byte[] toByteArray() {
            return bytes.clone();
        }

        public static final class Builder {
            /** Encoded message body that build() wraps. */
            public byte[] bytes = new byte[0];

            public LineItemEvent build() {
                return new LineItemEvent(bytes);
            }
        }
    }

    public static final class WaterfallEvent {
        public final byte[] bytes;

        public WaterfallEvent(byte[] bytes) {
            this.bytes = bytes.clone();
        }

        public byte[] toByteArray() {
            return bytes.clone();
        }

        public static final class Builder {
            /** Encoded message body that build() wraps. */
            public byte[] bytes = new byte[0];

            public WaterfallEvent build() {
                return new WaterfallEvent(bytes);
            }
        }
    }
}
