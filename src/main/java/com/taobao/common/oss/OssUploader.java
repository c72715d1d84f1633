/*
 * Static uploader that puts local files into one OSS bucket and returns public image URLs. init
 * must run first: it builds the shared client with the token provider and fixed timeout,
 * concurrency and retry limits. upload(String) blocks and returns a URL or null, while
 * upload(String, UploadListener) runs asynchronously and reports through the adapters.
 */
package com.taobao.common.oss;

import android.app.Application;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.taobao.base.init.GlobalConfig;

public class OssUploader {

    private static Application app;
    private static com.alibaba.sdk.android.oss.OSS client;

    public static void init(Application application) {
        app = application;
        com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider credentialProvider = new OssTokenProvider();
        com.alibaba.sdk.android.oss.ClientConfiguration config = new com.alibaba.sdk.android.oss.ClientConfiguration();
        // 15 * 1000 ms gives 15-second connect and socket timeouts; at most 5 requests run at once
        // and a failed request is retried up to 2 times.
        config.setConnectionTimeout(15 * 1000);
        config.setSocketTimeout(15 * 1000);
        config.setMaxConcurrentRequest(5);
        config.setMaxErrorRetry(2);
        com.alibaba.sdk.android.oss.common.OSSLog.enableLog();

        String endpoint = "http://storage.example";
        try {
            client = new OSSClient(app, endpoint, credentialProvider, config);
        } catch (Exception e) {
            client = null;
        }
    }

    public static String upload(String localPath) {
        PutObjectRequest request = new PutObjectRequest("aitrip", buildObjectKey(), localPath);

        String url = null;
        try {
            // putObject blocks, which is why errors are reported by posting a toast to the UI
            // thread rather than showing it here.
            PutObjectResult result = client.putObject(request);
            // A URL is returned only when the result carries an ETag; it is the public base plus
            // the object key, the same form UploadCallbackAdapter builds.
            if (result != null && result.getETag() != null) {
                url = "http://pictures.example/" + request.getObjectKey();
            }
        } catch (ClientException e) {
            GlobalConfig.getActivity().runOnUiThread(new UploadClientErrorToast());
        } catch (ServiceException e) {
            GlobalConfig.getActivity().runOnUiThread(new UploadServiceErrorToast());
        }

        return url;
    }

    public static void upload(String localPath, UploadListener listener) {
        PutObjectRequest request = new PutObjectRequest("aitrip", buildObjectKey(), localPath);
        request.setProgressCallback(new ProgressListenerAdapter(listener));
        client.asyncPutObject(request, new UploadCallbackAdapter(listener));
    }

    /**
     * The key is a fixed folder, the device id and the current milliseconds with no separator,
     * e.g. device id abc at 123456 ms gives user-img/abc123456.
     */
    private static String buildObjectKey() {
        return "user-img/" + GlobalConfig.getDeviceId() + String.valueOf(System.currentTimeMillis());
    }

}
