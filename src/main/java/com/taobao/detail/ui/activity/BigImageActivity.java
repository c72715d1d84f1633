/*
 * Full-screen image browser that pages through a JSON array of image URLs passed in by start,
 * along with the poster's nick, publish time and source. onCreate binds a view model through the
 * sword ViewBinder, fills a ViewPager through MultiTypePagerAdapter, and hands item events, page
 * changes and a delayed task to listener classes that receive this activity. animateBars slides
 * the back bar and the info panel in opposite directions according to infoHidden.
 */
package com.taobao.detail.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.taobao.base.util.StringUtil;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.utils.DensityUtil;
import com.taobao.detail.DetailLayoutIds;
import com.taobao.detail.R;
import com.taobao.detail.ui.adapter.BigImageAdapter;
import com.taobao.pandora.sword.ViewBinder;

import easier.taobao.com.easyadapter.MultiTypePagerAdapter;

import java.util.List;

public class BigImageActivity extends BaseActivity {
	BigImageActivity$ViewModel viewModel;

	ViewBinder swordBind;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(DetailLayoutIds.detail_activity_big_image);
		// The model must exist before bindActivity, because the binder reads its annotated fields,
		// such as backListener, from it.
		viewModel = new BigImageActivity$ViewModel(this);
		swordBind = buildSword();
		swordBind.bindActivity(this, viewModel);
		Intent intent = getIntent();
		String iamgesJson = intent.getStringExtra("iamgesJson");
		String nick = intent.getStringExtra("nick");
		String time = intent.getStringExtra("time");
		String from = intent.getStringExtra("from");
		// The extra is a JSON array of strings, for example ["a.jpg","b.jpg"], which becomes a
		// two-item list that drives both the counter and the pager.
		List<String> imgList = JSON.parseArray(iamgesJson, String.class);
		position = intent.getIntExtra("position", 0);
		// Counter text is 1-based: opening at position 2 of 5 images gives "3/5".
		viewModel.title_number = (position + 1) + "/" + imgList.size();
		ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
		MultiTypePagerAdapter multiTypePagerAdapter = new MultiTypePagerAdapter(new BigImageAdapter());

		multiTypePagerAdapter.setOnItemEventListener(new BigImageToggleListener(this));
		viewPager.setAdapter(multiTypePagerAdapter);
		viewPager.setOnPageChangeListener(new BigImagePageChangeListener(this, multiTypePagerAdapter));
		multiTypePagerAdapter.setItems(imgList);
		// BigImageReloadTask runs on the pager's message queue 500 ms after onCreate.
		viewPager.postDelayed(new BigImageReloadTask(this), 500);
		// The jump to the start position comes after setItems, so that the pager already has that
		// page.
		viewPager.setCurrentItem(position);
		viewModel.nick = nick;
		// Missing time or source becomes an empty string instead of null.
		viewModel.publish_time = StringUtil.isEmpty(time) ? "" : time;
		viewModel.from = StringUtil.isEmpty(from) ? "" : from;

	}

	/**
	 * Index of the page shown first, read from the "position" extra with 0 as the default.
	 */
	int position;

	/**
	 * Writes the same extra keys that onCreate reads, including the spelling "iamgesJson".
	 */
	public static void start(Context context, String iamgesJson, int position, String nick, String time, String from) {
		Intent intent = new Intent(context, BigImageActivity.class);
		intent.putExtra("iamgesJson", iamgesJson);
		intent.putExtra("position", position);
		intent.putExtra("nick", nick);
		intent.putExtra("time", time);
		intent.putExtra("from", from);
		context.startActivity(intent);
	}

	/**
	 * Read by animateBars to decide whether the bars slide out or come back.
	 */
	boolean infoHidden;

	public void animateBars() {
		View backView = swordBind.getView(R.id.back_rl);
		View infoView = swordBind.getView(R.id.image_info_ll);
		// 52dp in pixels; at density 3 this is 156 px.
		int movePx = DensityUtil.dpToPx(52.0F);
		if (infoHidden) {

			// With infoHidden true the back bar goes up by 52dp and the info panel down by 52dp;
			// with it false both go back to their places. translationY is a target value, so
			// repeating a call with the same flag does not move the views further.
			movePx = -movePx;
		} else {
			movePx = 0;
		}
		ObjectAnimator backOa = ObjectAnimator.ofFloat(backView, "translationY", new float[] { movePx });
		backOa.setDuration(250);
		backOa.start();
		// The info panel takes the opposite sign, so the two bars move apart. Both animations last
		// 250 ms.
		ObjectAnimator infoOa = ObjectAnimator.ofFloat(infoView, "translationY", new float[] { -movePx });
		infoOa.setDuration(250);
		infoOa.start();
	}
}
