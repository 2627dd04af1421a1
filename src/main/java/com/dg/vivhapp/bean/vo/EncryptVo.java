/*
 * Holds one publicKey string, which has a getter but no setter.
 */
package com.dg.vivhapp.bean.vo;

public class EncryptVo extends BaseVo {

    public String publicKey;	// 公钥

    public String getPublicKey() { return publicKey; }
}
