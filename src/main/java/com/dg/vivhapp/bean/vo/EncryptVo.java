package com.dg.vivhapp.bean.vo;

/**
 * The public key the encryption calls use.
 */
public class EncryptVo extends BaseVo {

    private String publicKey;	// 公钥

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }
}
