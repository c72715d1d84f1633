package com.taobao.base.mtop;

import android.support.annotation.NonNull;

import java.lang.reflect.Field;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * Entry point for sending an mtop request object in the background and reporting the result to a
 * callback; it also reads a request's API name for log lines.
 */
public class MtopCaller {

    public static <T> void call(@NonNull IMTOPDataObject request, @NonNull Class<T> responseClass, @NonNull MtopCallback<T> callback, boolean logEnable){

        MtopTask task = new MtopTask(responseClass, logEnable, callback);
        AsyncTaskCompat.executeAsync(task, request);
    }

    /**
     * Reads the public field API_NAME by reflection; any lookup or cast error is printed and null
     * is returned.
     */
    static String getApiName(@NonNull IMTOPDataObject request){

        String api_name = null;
        try {
            Field apiField = request.getClass().getField("API_NAME");
            if(apiField != null){
                apiField.setAccessible(true);
                api_name = (String)apiField.get(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return api_name;
    }
}
