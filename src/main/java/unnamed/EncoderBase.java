package unnamed;

/**
 * An encoder that takes entries one at a time and hands back the encoded batch on drain. output
 * holds the last drained batch.
 */
public abstract class EncoderBase {

    public byte[] output;

    public EncoderBase() {
    }

    /**
     * Starts from a copy of base's last output.
     */
    public EncoderBase(EncoderBase base) {
        if (base != null && base.output != null) {
            this.output = base.output.clone();
        }
    }

    public abstract void appendEntry(byte[] entry);

    /**
     * Ends the batch and returns it encoded.
     */
    public abstract byte[] drain(byte[] remainder);
}
