package com.taobao.common.oss;

import android.app.Application;

import com.alibaba.a.a.a.d.i;
import com.alibaba.a.a.a.d.j;
import com.alibaba.a.a.a.d_2;
import com.alibaba.a.a.a.e_2;
import com.taobao.base.init.GlobalConfig;

public class OssUploader {

    private static Application app;
    private static com.alibaba.a.a.a.c_2 client;

    public static void init(Application application) {
        app = application;
        com.alibaba.a.a.a.b.a.d credentialProvider = new OssTokenProvider();
        com.alibaba.a.a.a.a_2 config = new com.alibaba.a.a.a.a_2();
        config.c(15 * 1000);
        config.b(15 * 1000);
        config.a(5);
        config.d(2);
        com.alibaba.a.a.a.b.c_2.a();

        String endpoint = "http://storage.example";
        try {
            client = new d_2(app, endpoint, credentialProvider, config);
        } catch (Exception e) {
            client = null;
        }
    }

    public static String upload(String localPath) {
        i request = new i("aitrip", buildObjectKey(), localPath);

        String url = null;
        try {
            j result = client.a(request);
            if (result != null && result.a() != null) {
                url = "http://pictures.example/" + request.c();
            }
        } catch (com.alibaba.a.a.a.b_2 e) {
            GlobalConfig.getActivity().runOnUiThread(new UploadClientErrorToast());
        } catch (e_2 e) {
            GlobalConfig.getActivity().runOnUiThread(new UploadServiceErrorToast());
        }

        return url;
    }

    public static void upload(String localPath, UploadListener listener) {
        i request = new i("aitrip", buildObjectKey(), localPath);
        request.a(new ProgressListenerAdapter(listener));
        client.a(request, new UploadCallbackAdapter(listener));
    }

    private static String buildObjectKey() {
        return "user-img/" + GlobalConfig.getDeviceId() + String.valueOf(System.currentTimeMillis());
    }

}
