/*
 * Base for view models that run inside the generic BActivity. The activity builds the subclass
 * reflectively and forwards its lifecycle callbacks here, and $ looks views up through the
 * activity's binder. start launches BActivity with the model class packed into the intent.
 */
package com.taobao.pandora.sword.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.taobao.pandora.sword.viewmodel.BViewModel;

public abstract class ActivityViewModel extends BViewModel {
    protected BActivity bActivity;

    public ActivityViewModel(BActivity bActivity) {
        this.bActivity = bActivity;
    }

    public View $(int viewid){
        return bActivity.findView(viewid);
    }

    protected abstract void onCreate(Bundle savedInstanceState, Intent intent);

    protected  void onResume(){}

    protected void onPause(){}

    protected void onDestroy(){}


    /**
     * A caller-supplied intent keeps its own target component; only a null intent is aimed at
     * BActivity.
     */
    public static void start(Class classname, @Nullable Intent intent, Context context){
        if (intent == null){
            intent = new Intent(context,BActivity.class);
        }
        // BActivity reads this extra to instantiate the view model
        intent.putExtra("ViewModelClazz",classname);
        context.startActivity(intent);

    }

}
