/*
 * Shows DestFragment for one place. launch packs a place id and an optional name into the intent,
 * and onCreate reads them back and adds the fragment to the container.
 */
package com.taobao.destination.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.taobao.common.app.BaseActivity;
import com.taobao.destination.LayoutIds;
import com.taobao.destination.R;
import com.taobao.destination.fragment.DestFragment;

public class DestHomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_dest_home);
        String placeId = getIntent().getStringExtra("placeId");
        String name = getIntent().getStringExtra("placeName");
        // A missing name is shown as "-"; placeId is passed on even when null.
        if (name == null) {
            name = "-";
        }
        // The fragment is added, not replaced, into R.id.container.
        getSupportFragmentManager().beginTransaction().add(R.id.container, DestFragment.newInstance(placeId, name)).commit();
    }

    public static void launch(Context context, String id, String...names) {
        Intent intent = new Intent(context, DestHomeActivity.class);
        intent.putExtra("placeId", id);
        // Only the first vararg is used. A null or absent first name is left out, so the "-"
        // default in onCreate applies.
        if (names.length > 0 && names[0] != null) {
            intent.putExtra("placeName", names[0]);
        }
        context.startActivity(intent);
    }
}
