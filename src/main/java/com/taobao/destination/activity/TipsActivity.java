/*
 * City tips screen. onCreate binds a TipsModel to the views with ViewBinder and posts a
 * ScrollToTopRunnable. It then sends a CityDetailRequest for the intent's cityId, passing the
 * model and binder to TipsDetailCallback. parseTips turns a response into groups of field name and
 * value pairs by reflecting over the response's public fields and sorting each into one of four
 * TipType buckets; empty buckets are dropped. TipsModel holds the values that @Bind maps onto
 * named views and setters.
 */
package com.taobao.destination.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Pair;

import com.taobao.base.network.HttpClient;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.ui.actionbar.DefaultActionBar;
import com.taobao.destination.LayoutIds;
import com.taobao.destination.model.dest.CityDetailRequest;
import com.taobao.destination.model.dest.CityDetailResponse;
import com.taobao.destination.utils.TipType;
import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.ViewBinder;
import com.taobao.pandora.sword.annotation.Bind;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import easier.taobao.com.easyadapter.EasyAdapter;
import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 城市锦囊页面
 */
public class TipsActivity extends BaseActivity implements IMTOPDataObject {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_tips);
        setTitleBar(new DefaultActionBar(this, "城市锦囊"));
        ViewBinder binder = new ViewBinder();
        TipsModel model = new TipsModel();
        // Binding happens before the request is sent, so the list, layout manager and "-" text are
        // in place while loading. The callback gets this same model and binder.
        binder.bindActivity(this, model);
        getWindow().getDecorView().postDelayed(new ScrollToTopRunnable(this, binder), 0);
        String cityId = getIntent().getStringExtra("cityId");
        // cityId is null if the intent lacks it, and is passed to the request as is.
        HttpClient.send(new CityDetailRequest(cityId), CityDetailResponse.class, new TipsDetailCallback(this,model,binder));
    }

    public static void launch(Context context, String cityId) {
        Intent intent = new Intent(context, TipsActivity.class);
        intent.putExtra("cityId", cityId);
        context.startActivity(intent);
    }

    /**
     * Example: if TipType.get maps one non-null field to type 2 and nothing maps to 0, 1 or 3, the
     * result is a single pair (2, [(fieldName, value)]). The surviving groups stay in type order.
     */
    final List<Pair<Integer,List<Pair<String,String>>>> parseTips(CityDetailResponse cityDetailResponse) {
        // getFields returns only public fields, inherited ones included; non-public fields are
        // never examined.
        Field[] fields = CityDetailResponse.class.getFields();
        List<Pair<Integer,List<Pair<String,String>>>> result = new ArrayList<Pair<Integer, List<Pair<String, String>>>>();
        // The four buckets are added in order so that result.get(tipType) finds the bucket for
        // types 0 to 3. A type outside that range would throw IndexOutOfBoundsException.
        result.add(new Pair<Integer, List<Pair<String, String>>>(0,new ArrayList<Pair<String, String>>()));
        result.add(new Pair<Integer, List<Pair<String, String>>>(1,new ArrayList<Pair<String, String>>()));
        result.add(new Pair<Integer, List<Pair<String, String>>>(2,new ArrayList<Pair<String, String>>()));
        result.add(new Pair<Integer, List<Pair<String, String>>>(3,new ArrayList<Pair<String, String>>()));
        for (Field field : fields) {
            field.setAccessible(true);
            String name = field.getName();
            // Fields whose names TipType.get does not know (it returns null) are skipped.
            TipType type = TipType.get(name);
            if (type != null) {
                int tipType = type.getTipType();
                try {
                    // Each recognised field must hold a String; any other type makes the cast
                    // throw ClassCastException, which the catch below does not handle.
                    String value = (String) field.get(cityDetailResponse);
                    // Null values are left out, so a field absent from the response adds nothing.
                    if (value != null) {
                        result.get(tipType).second.add(new Pair<String, String>(name, value));
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        // Removal goes through the iterator, because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        Iterator<Pair<Integer, List<Pair<String, String>>>> iterator = result.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().second.size() == 0) {
                iterator.remove();
            }
        }
        return result;
    }

    /**
     * This is an inner, non-static class, so its initialisers can use TipsActivity.this for the
     * adapter and the layout manager.
     */
    public class TipsModel implements BInterface {

        @Override
        public int defaultLayoutId() {
            return LayoutIds.activity_tips;
        }

        @Bind(viewName = "list", setMethod = "setAdapter")
        public EasyAdapter adapter = new EasyAdapter(new TipsAdapter(TipsActivity.this));

        @Bind(viewName = "list", setMethod = "setLayoutManager")
        public LinearLayoutManager manager = new LinearLayoutManager(TipsActivity.this);

        @Bind(viewName = "list", setMethod = "setNestedScrollingEnabled")
        public boolean nestedScrollingEnabled = false;

        @Bind(viewName = "image", setMethod = "setImageURI")
        public Uri uri;

        @Bind(viewName = "name_en", setMethod = "setText")
        public CharSequence nameEn = "-";

        /**
         * The fields initialise in declaration order, so name and nameLine both start as "-".
         * Assigning one later does not change the others.
         */
        @Bind(viewName = "name", setMethod = "setText")
        public CharSequence name = nameEn;

        @Bind(viewName = "name_line", setMethod = "setText")
        public CharSequence nameLine = name;
    }
}
