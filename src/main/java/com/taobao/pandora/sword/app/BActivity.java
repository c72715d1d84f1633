/*
 * Generic activity whose screen is defined by the ActivityViewModel subclass named in the
 * launching intent. onCreate builds that model, lets it initialise, sets its layout, then binds
 * the layout's views to it with a ViewBinder. onResume and onPause forward to the model and
 * register or unregister the binder.
 */
package com.taobao.pandora.sword.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.pandora.sword.ViewBinder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class BActivity extends AppCompatActivity {

    protected ActivityViewModel viewModel;
    private ViewBinder bindManager;

    public View findView(int id) {
        return bindManager.getView(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        super.onCreate(savedInstanceState);
        try {
            if (viewModel == null) {
                Class clzz = (Class) getIntent().getSerializableExtra("ViewModelClazz");
                // The model class must declare a public constructor taking exactly a BActivity;
                // otherwise getConstructor throws and onCreate fails with a RuntimeException.
                Constructor constructor = clzz.getConstructor(BActivity.class);
                viewModel = (ActivityViewModel) constructor.newInstance(this);
                // The model's onCreate runs before setContentView, so it can still call
                // setLayoutId, but $ cannot reach views yet because bindManager is only created
                // afterwards.
                viewModel.onCreate(savedInstanceState, getIntent());
                setContentView(viewModel.getLayoutId());
                bindManager = new ViewBinder();
                bindManager.setActive(true);
                bindManager.bindActivity(this, viewModel);
            }
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onResume();
        bindManager.register();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.onPause();
        bindManager.unregister();


    }
}
