/*
 * Pairs a BouncyCastle LMS signature parameter set with its LM-OTS parameter set in final fields;
 * each getter returns the same object as its public field, and null arguments are stored
 * unchecked.
 */
package unnamed;

import org.bouncycastle.pqc.crypto.lms.LMOtsParameters;
import org.bouncycastle.pqc.crypto.lms.LMSigParameters;

public class LmsParams
{
    public final LMSigParameters sigParameters;
    public final LMOtsParameters otsParameters;

    public LmsParams(LMSigParameters lmSigParameters, LMOtsParameters lmOtsParameters)
    {
        this.sigParameters = lmSigParameters;
        this.otsParameters = lmOtsParameters;
    }

    public LMOtsParameters getLMOTSParam()
    {
        return otsParameters;
    }

    public LMSigParameters getLMSigParam()
    {
        return sigParameters;
    }

}
