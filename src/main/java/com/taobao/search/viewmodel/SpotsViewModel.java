/*
 * Fills a scenic spot card from a Spots item. It binds the name, a fixed tag, the thumbnail, a
 * star rating parsed from the score, and a click handler to the card's views.
 */
package com.taobao.search.viewmodel;

import android.net.Uri;
import android.view.View.OnClickListener;

import com.pnf.dex2jar0;
import com.taobao.base.util.StringUtil;
import com.taobao.common.viewmodel.AdaptorViewModel;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.search.R;
import com.taobao.search.model.Spots;

public class SpotsViewModel extends AdaptorViewModel<Spots> {

    @Bind(viewName = "name")
    public CharSequence name;
    public CharSequence english_name;
    @Bind(viewName = "collect")
    public CharSequence tag;
    public CharSequence gone_number;
    public CharSequence score;
    
    @Bind(viewName = "spots_ll",setMethod="setOnClickListener")
    public OnClickListener listener;
    
    @Bind(viewName = "spots_img",setMethod="setImageURI")
    public Uri image;
    @Bind(viewName = "rating",setMethod="setRating")
    public float rating = 0.0f;

    @Override
    public int defaultLayoutId() {
        return R.layout.common_view_spots_card;
    }

    @Override
    public void render(final Spots e, int index) {
        dex2jar0.check(dex2jar0.isEnabled() ? 1 : 0);
        // Name and English name fall back on each other; for example, name "" and enName "Louvre"
        // shows Louvre in both fields.
        if(StringUtil.isNotEmpty(e.name) ){
        	this.name = e.name;
        }else{
        	this.name = e.enName;
        }

        if(StringUtil.isNotEmpty(e.enName) ){
        	this.english_name = e.enName ;
        }else{
        	this.english_name = e.name;
        }
        
        tag = "景点";
        // vistedCount is joined to a fixed suffix; for example, 25 gives "25" followed by the
        // label.
        gone_number = e.vistedCount + "人去过";
        image = Uri.parse(e.thumbnailUrl);
        
        this.score = e.score + "分";
        
        // If Float.valueOf fails, the exception is swallowed and rating keeps its previous value,
        // which is 0.0 on a new view model.
        try {
        	this.rating = Float.valueOf(e.score);
		} catch (Exception e2) {
			
		}
        // A new listener on each render keeps a recycled card bound to the spot it now shows.
        listener = new SpotsClickListener(this, e);
    }
}
