/*
 * Switches one container between registered fragments, keyed by tab id. selectTab notifies the
 * listener, then adds the chosen fragment on first use (tagged with its id) or shows it, and hides
 * the others in one transaction. The FragmentManager's tags record what is already attached.
 * currentTabId tracks the shown tab, and hideCurrentTab clears it. On Lollipop and newer, with an
 * anchorView set and canRevealAt allowing it, a circular reveal runs after the next layout.
 */
package com.taobao.base.view.tab;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.taobao.base.log.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 策略：
 * 1，有针对Google Material Design的动画支持
 * 2，可以通过canRevealAt(Integer)返回指定某个 versionCode 的才能够显示动画
 *
 */
@SuppressLint("ValidFragment")
public class FragmentTabManager<T extends Fragment> {
	
	/**
	 * Created by the first addFragment call, so addFragment must run before selectTab, which reads
	 * this map without a null check.
	 */
	protected Map<Integer, T> fragments;
	
	private FragmentManager fragmentManager;
	
	/**
	 * Holds -1 after hideCurrentTab, meaning no tab is shown.
	 */
	private int currentTabId;
	
	private int containerId;
	
	/**
	 * Package-private so RevealOnLayoutListener can animate it; while null, no reveal is
	 * scheduled.
	 */
	View anchorView;
	
	private OnTabSelectListener tabSelectListener;
	
	public FragmentTabManager(FragmentManager fragmentManager, int containerId) {
		this.fragmentManager = fragmentManager;
		this.containerId = containerId;
	}

	public void addFragment(int tabViewId, T fragment) {
		if(fragments == null) {
			fragments = new HashMap<Integer, T>();
		}
		// Registering an id again replaces the earlier fragment.
		fragments.put(tabViewId, fragment);
		LogUtil.debug("tabViewId", "--"+tabViewId);
	}
	
	public void hideCurrentTab() {
		Fragment currentFragment = fragmentManager.findFragmentByTag("" + currentTabId);
		if(currentFragment != null) {
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.hide(currentFragment);
			fragmentTransaction.commitAllowingStateLoss();
			// Resetting lets a later selectTab with the same id show it again instead of being
			// skipped.
			currentTabId = -1;
		}
	}
	
	public void selectTab(int tabViewId) {
		// Fires on every call, even when the tab is already current or has no fragment.
		if(tabSelectListener != null) {
			tabSelectListener.onTabSelected(tabViewId);
		}
		
		if(tabViewId != currentTabId && fragments.get(tabViewId) != null) {
			LogUtil.debug("tabViewId", "++"+tabViewId);
			
			Fragment curtomNavFragment = fragmentManager.findFragmentByTag("" + tabViewId);
			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			// 第一步：添加或显示当前选中
			if(null == curtomNavFragment) {
				// The tag is the id as a decimal string, so later findFragmentByTag calls locate
				// it.
				fragmentTransaction.add(containerId, fragments.get(tabViewId), ""+tabViewId);
			} else {
				fragmentTransaction.show(curtomNavFragment);
			}

			// 第二步：隐藏其他选项卡
			for(Integer temp : fragments.keySet()){
				// temp unboxes to int here, so ids are compared by value.
				if(temp != tabViewId){
					Fragment fragment = fragmentManager.findFragmentByTag("" + temp);
					if (fragment != null){
						fragmentTransaction.hide(fragment);
					}
				}
			}

			// Allows the switch after state is saved, accepting that it may be lost on restore.
			fragmentTransaction.commitAllowingStateLoss();

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && anchorView != null && canRevealAt(Build.VERSION.SDK_INT)) {
				anchorView.addOnLayoutChangeListener(new RevealOnLayoutListener(this,tabViewId));
			}
			
			currentTabId = tabViewId;
		}
	}
	
	/**
	 * Subclasses override to enable the reveal per SDK level; the base never allows it.
	 */
	public boolean canRevealAt(Integer versionCode){
		return false;
	}
	
	public void setOnTabSelectListener(OnTabSelectListener tabSelectListener) {
		this.tabSelectListener = tabSelectListener;
	}
}
