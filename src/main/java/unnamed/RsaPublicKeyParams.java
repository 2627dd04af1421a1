/*
 * Holds an encoded public key; Bouncy Castle's Arrays.clone copies it on construction and on every
 * read, so the array passed in and each array returned are separate copies.
 */
package unnamed;

import org.bouncycastle.util.Arrays;

public class RsaPublicKeyParams extends KeyParamsBase {
    public final byte[] key;

    public RsaPublicKeyParams(KeySchemeParams schemeParams, byte[] unreserved) {
        super(false, schemeParams);
        this.key = Arrays.clone(unreserved);
    }

    public byte[] getEncoded() {
        return getPublicKey();
    }

    public byte[] getPublicKey() {
        return Arrays.clone(this.key);
    }
}
