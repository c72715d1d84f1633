package com.taobao.base.mtop;

import com.pnf.dex2jar0;
import com.taobao.base.log.LogUtil;
import com.taobao.base.network.ApiResponse;
import com.taobao.base.network.HttpClient;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Background task behind MtopCaller.call. fetchInBackground sends the request synchronously
 * through HttpClient on a worker thread, and onPostExecute passes the ApiResponse to the callback
 * on the main thread. If the fetch throws, MtopAsyncTask sends the error to onError and returns
 * null, so the callback gets onException followed by onFailure.
 */
final class MtopTask extends MtopAsyncTask<IMTOPDataObject, Void, ApiResponse> {

    final Class responseClass;
    final boolean logEnabled;
    final MtopCallback callback;

    MtopTask(Class responseClass, boolean logEnabled, MtopCallback callback){

        this.responseClass = responseClass;
        this.logEnabled = logEnabled;
        this.callback = callback;
    }

    @Override
    public ApiResponse fetchInBackground(IMTOPDataObject... params) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);

        // Only the first parameter is sent; MtopCaller passes exactly one request.
        IMTOPDataObject request = params[0];
        ApiResponse response = HttpClient.sendSync(request, responseClass);

        if(logEnabled){
            String api_name = MtopCaller.getApiName(request);
            LogUtil.error("fetch mtop task [" + api_name + "] result: " + response.toString());
        }
        return response;
    }

    @Override
    protected void onPostExecute(ApiResponse response) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        super.onPostExecute(response);

        // A null response, which is what a thrown error leaves behind, becomes code -1 with a
        // generic message.
        if(response == null){
            callback.onFailure(-1, "unknown error");
        }else{
            if (response.success) {
                callback.onSuccess(response.data);
            } else{
                callback.onFailure(response.code, response.message);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        super.onError(e);
        if(logEnabled){
            LogUtil.error("error execute mtop task. exception is " + e.getMessage());
        }
        // Called from doInBackground, so this onException runs on the worker thread, not the main
        // thread.
        callback.onException(e);
    }
}
