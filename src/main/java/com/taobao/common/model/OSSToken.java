/*
 * Credential set with key id, key secret, security token and an expiration string.
 */
package com.taobao.common.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class OSSToken implements IMTOPDataObject {
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public String expiration;
}
