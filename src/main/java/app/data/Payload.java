/*
 * Holds a PayloadOwner, a byte array and a validity flag in final fields; the constructor stores
 * the array as given, without a copy.
 */
package app.data;

public final class Payload {
    public final PayloadOwner owner;
    public final byte[] data;
    public final boolean valid;

    public Payload(final PayloadOwner owner, final byte[] data, final boolean valid) {
        this.owner = owner;
        this.data = data;
        this.valid = valid;
    }
}
