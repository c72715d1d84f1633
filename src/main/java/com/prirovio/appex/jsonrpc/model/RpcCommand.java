/*
 * Record holding a required ErrorCode, a required name and an optional JSON payload; RpcException
 * carries one and builds its message from client and name.
 */
package com.prirovio.appex.jsonrpc.model;

import android.annotation.SuppressLint;

import com.prirovio.appex.annotation.JsonField;

import org.json.JSONObject;

@SuppressLint({"UsingDefaultJsonDeserializer", "EmptyJsonPropertyUse"})
public class RpcCommand {

    @JsonField(required = true)
    public ErrorCode client;

    @JsonField(required = true)
    public String name;

    @JsonField
    public JSONObject payload;

    public RpcCommand() {
        super();
    }

    // The command argument is stored in name.
    public RpcCommand(ErrorCode client, String command, JSONObject payload) {
        super();
        this.client = client;
        this.name = command;
        this.payload = payload;
    }

}
