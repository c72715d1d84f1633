package com.taobao.base.init;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

import okhttp3.OkHttpClient;

/**
 * Sets up the Fresco image pipeline with an OkHttp network fetcher, so image downloads go through
 * an OkHttpClient instead of the pipeline's default fetcher.
 */
public class ImagePipelineInit {

    public static void initImagePipeline(Context context, boolean enalbeLeakDetection,@Deprecated boolean enalbeFloder){
        com.alibaba.android.anyimageview.AnyImageConfig.setDebugEnabled(false);
        OkHttpClient okHttpClient;
        // When the first flag is true, the client gets an extra network interceptor that sees
        // every image request; otherwise a default client is used.
        if(enalbeLeakDetection) {

            okHttpClient = new OkHttpClient.Builder().addInterceptor(new com.prirovio.appex.inspector.network.NetworkInterceptor()).build();
        }else{
            okHttpClient = new OkHttpClient();
        }
        OkHttpNetworkFetcher okHttpNetworkFetcher = new OkHttpNetworkFetcher(okHttpClient);

        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(context)
                .setNetworkFetcher(okHttpNetworkFetcher)
                .build();
        Fresco.initialize(context, config);
    }
}
