/*
 * Outgoing request record with JsonField-annotated public fields: an optional id, a method marked
 * required, and a params object. RpcClient fills it through the three-argument constructor and
 * leaves id null when no reply handler is registered.
 */
package com.prirovio.appex.jsonrpc.model;

import android.annotation.SuppressLint;

import com.prirovio.appex.annotation.JsonField;
import com.pnf.dex2jar0;

import org.json.JSONObject;

@SuppressLint({"UsingDefaultJsonDeserializer", "EmptyJsonPropertyUse"})
public class JsonRpcRequest {

    @JsonField
    public Long id;

    @JsonField(required = true)
    public String method;

    @JsonField
    public JSONObject params;

    public JsonRpcRequest() {
        super();
    }

    public JsonRpcRequest(Long id, String method, JSONObject params) {
        super();
        this.id = id;
        this.method = method;
        this.params = params;
    }


    @Override
    public String toString() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Debug text, for example Id:3,method:ping,params:{}; a null id or null params prints as
        // null.
        return "Id:" + id + ",method:" + method + ",params:" + params;
    }

}
