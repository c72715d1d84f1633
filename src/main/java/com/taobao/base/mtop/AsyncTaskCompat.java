package com.taobao.base.mtop;

import android.os.AsyncTask;
import android.os.Build;
import android.support.annotation.NonNull;

/**
 * Runs an AsyncTask on the shared thread pool above API level 11, so tasks can run in parallel;
 * older levels use plain execute.
 */
public class AsyncTaskCompat {

    public static <Params> void executeAsync(@NonNull AsyncTask<Params, ?, ?> task, Params... params){
        if(Build.VERSION.SDK_INT > 11){
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        }else{
            task.execute(params);
        }
    }
}
