/*
 * Launcher screen of the destination module that shows a MultipleFilterFragment. It also fills
 * sample badge and rating views in its layout.
 */
package com.taobao.destination;

import android.graphics.Color;
import android.os.Bundle;

import com.pnf.dex2jar0;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.ui.view.EasyRatingBar;
import com.taobao.common.ui.view.POIBadgeView;
import com.taobao.destination.fragment.MultipleFilterFragment;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        super.onCreate(savedInstanceState);
        setContentView(Layouts.destination_activity_main);
        setTitleBar(null);

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new MultipleFilterFragment())
                    .addToBackStack(MultipleFilterFragment.class.getName()).commit();
        }

        // The casts assume the layout holds views of these types under these ids; a missing id
        // gives null and a NullPointerException on the next call.
        POIBadgeView badgeView1 = (POIBadgeView) findViewById(R.id.badge1);
        POIBadgeView badgeView2 = (POIBadgeView) findViewById(R.id.badge2);
        badgeView1.setText("中国");
        badgeView2.setTintColor(Color.CYAN);

        EasyRatingBar ratingBar = (EasyRatingBar) findViewById(R.id.rating);
        ratingBar.setRating(8.9f);
    }

}
