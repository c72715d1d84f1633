/*
 * Incoming reply record with a required id and optional result and error objects; the id is a
 * primitive long, so it can never be null.
 */
package com.prirovio.appex.jsonrpc.model;

import android.annotation.SuppressLint;

import com.prirovio.appex.annotation.JsonField;

import org.json.JSONObject;

@SuppressLint({"UsingDefaultJsonDeserializer", "EmptyJsonPropertyUse"})
public class JsonRpcResponse {

    @JsonField(required = true)
    public long id;

    @JsonField
    public JSONObject result;

    @JsonField
    public JSONObject error;

}
