/*
 * Callback that receives the client and a response for an earlier request.
 */
package com.prirovio.appex.jsonrpc;

import com.prirovio.appex.jsonrpc.model.JsonRpcResponse;

public interface ResultHandler {

    void onResult(RpcClient client, JsonRpcResponse resp);

}
