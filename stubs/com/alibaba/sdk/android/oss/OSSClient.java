/* Stand-in for the object storage SDK: checks the credentials its provider gives, reads the local file and records the upload under its key; nothing is sent over the network. */
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

public class OSSClient implements OSS {

    /** Uploaded objects, "bucket/key" to the file's size in bytes. */
    public static final Map<String, Long> UPLOADS = new LinkedHashMap<>();

    private final OSSFederationCredentialProvider credentialProvider;

    /**
     * This stub ignores the context, the endpoint and the configuration. The OSS client addresses
     * its bucket through the endpoint and applies the configuration's timeouts, concurrency and
     * retry limits.
     */
    public OSSClient(Context context, String endpoint, OSSFederationCredentialProvider credentialProvider, ClientConfiguration config) {
        this.credentialProvider = credentialProvider;
    }

    @Override
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        OSSFederationToken token = credentialProvider.getFederationToken();
        if (token == null) {
            throw new ServiceException("no federation token");
        }
        File file = new File(request.getUploadFilePath());
        if (!file.isFile()) {
            throw new ClientException("no file " + file);
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            long done = 0;
            for (int n; (n = in.read(buffer)) > 0; ) {
                md5.update(buffer, 0, n);
                done += n;
                if (request.getProgressCallback() != null) {
                    request.getProgressCallback().onProgress(request, done, file.length());
                }
            }
            StringBuilder etag = new StringBuilder();
            for (byte b : md5.digest()) {
                etag.append(String.format("%02X", b));
            }
            synchronized (UPLOADS) {
                UPLOADS.put(request.getBucketName() + "/" + request.getObjectKey(), done);
            }
            return new PutObjectResult(etag.toString());
        } catch (IOException | java.security.NoSuchAlgorithmException e) {
            throw new ClientException(e.toString());
        }
    }

    @Override
    public void asyncPutObject(final PutObjectRequest request, final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        // This stub starts a new thread for each call and returns nothing. The library's
        // asyncPutObject returns a task handle that the caller can cancel or wait on.
        new Thread() {
            @Override
            public void run() {
                try {
                    callback.onSuccess(request, putObject(request));
                } catch (ClientException e) {
                    callback.onFailure(request, e, null);
                } catch (ServiceException e) {
                    callback.onFailure(request, null, e);
                }
            }
        }.start();
    }
}
