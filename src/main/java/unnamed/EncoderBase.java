package unnamed;

/** Takes entries one at a time and hands back the encoded batch on drain (kept in output). */
public abstract class EncoderBase {
    public byte[] output;

    public EncoderBase() {
    }

    /** Starts from a copy of base's last output. */
    public EncoderBase(EncoderBase base) {
        if (base != null && base.output != null) output = base.output.clone();
    }

    public abstract void appendEntry(byte[] entry);

    public abstract byte[] drain(byte[] remainder);
}
