/*
 * Each standard JSON-RPC 2.0 error paired with its numeric code, read through the code field.
 */
package com.prirovio.appex.jsonrpc.model;

/**
 * The JSON-RPC error codes.
 */
public enum ErrorCode {
    PARSER_ERROR(-32700),
    INVALID_REQUEST(-32600),
    METHOD_NOT_FOUND(-32601),
    INVALID_PARAMS(-32602),
    INTERNAL_ERROR(-32603);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }
}
