package unnamed;

import com.alibaba.fastjson.JSON;

public final class JsonLogOutput extends EncoderBase {

    public StringBuilder buffer;

    public boolean first;

    public JsonLogOutput() {
        this.buffer = new StringBuilder();
        this.first = true;
    }

    public JsonLogOutput(final EncoderBase base) {
        super(base);
        this.buffer = new StringBuilder();
        this.first = true;
    }

    @Override
    public void appendEntry(final byte[] entry) {
        final String jsonElement = StringCodec.toText(entry);
        if (this.first) {
            this.first = false;
        } else {
            this.buffer.append(",");
        }
        // Entries are joined with commas and no enclosing brackets. For example, "a" and "b" give
        // {"log":"a"},{"log":"b"}. The text is written as a JSON string, escaped.
        this.buffer.append("{\"log\":").append(JSON.toJSONString(jsonElement)).append("}");
    }

    @Override
    public byte[] drain(final byte[] remainder) {
        // The remainder argument is ignored. Resetting first and buffer makes the next batch start
        // without a leading comma.
        this.output = StringCodec.toBytes(this.buffer.toString());
        this.first = true;
        this.buffer.delete(0, this.buffer.length());
        return this.output;
    }
}
