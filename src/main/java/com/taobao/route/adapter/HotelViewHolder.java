/*
 * Binds one TotalFeeListItem hotel entry into a fee-list row: a header with city, date range,
 * price and nights, the hotel names, a star label, a booking icon chosen from the booking URL, the
 * lock and edit state, and a row of service icons. The constructor looks up the child views once
 * and attaches four listeners that keep this holder, so each tap reads item and hotelItem as the
 * latest bind left them. Locking goes through toggleLock, which changes the adapter's shared items
 * and asks the adapter to redraw and refresh. The lock's look is then set by the following bind,
 * not by toggleLock itself.
 */
package com.taobao.route.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pnf.dex2jar0;
import com.taobao.base.util.DisplayUtils;
import com.taobao.base.util.FormatUtil;
import com.taobao.common.enums.HotelExtraService;
import com.taobao.common.model.InterCityRoute;
import com.taobao.common.ui.view.IconTextView;
import com.taobao.route.ColorRes;
import com.taobao.route.PrefLists;
import com.taobao.route.R;
import com.taobao.route.RouteResourceIds;
import com.taobao.route.dialog.BaseViewHolder;
import com.taobao.route.pojo.TotalFeeListItem;

import java.util.Locale;

/**
 * 酒店
 */
class HotelViewHolder extends BaseViewHolder<TotalFeeListItem> {
	
	final TotalFeeAdapter adapter;
	/**
	 * Entry from the latest bind, set on every bind; the book listener reads its bookingUrl and
	 * isBooking.
	 */
	TotalFeeListItem item;
	/**
	 * Hotel of the latest bind whose entry had one; an entry without a hotel leaves it as it was.
	 */
	InterCityRoute hotelItem;

	private TextView headerTitle;
	private TextView headerPrice;
	private TextView headerDate;
	private TextView sellOutText;
	private TextView nDatePrice;
	private TextView hotelNameCn;
	private TextView hotelNameEn;
	private TextView hotelLevel;

	private View unlockView;
	private View editView;
	private View bookView;

	private TextView lockIcon;
	private TextView lockText;
	private ViewGroup hotelServiceContainer;
	private ViewGroup hotelFeeContainer;
	private TextView iconEdit;
	private TextView textEdit;
	private TextView hotelIconBg;
	private ImageView bookingIcon;
	private TextView bookingIconfont;
	
	

	public HotelViewHolder(TotalFeeAdapter adapter, View itemView) {
		super(itemView);
		this.adapter=adapter;
		this.headerTitle = (TextView) itemView.findViewById(R.id.header_title);
		this.headerPrice = (TextView) itemView.findViewById(R.id.header_price);
		this.headerDate = (TextView) itemView.findViewById(R.id.header_date);
		this.sellOutText = (TextView) itemView.findViewById(R.id.sell_out);
		this.nDatePrice = (TextView) itemView.findViewById(R.id.n_date_price);
		this.hotelNameCn = (TextView) itemView.findViewById(R.id.hotel_name_cn);
		this.hotelNameEn = (TextView) itemView.findViewById(R.id.hotel_name_en);
		this.hotelLevel = (TextView) itemView.findViewById(R.id.hotel_level);
		
		this.unlockView=itemView.findViewById(R.id.unlock);
		this.editView=itemView.findViewById(R.id.edit);
		this.bookView=itemView.findViewById(R.id.book);
		
		this.lockIcon = (TextView)itemView.findViewById(R.id.lock_icon);
		this.lockText = (TextView)itemView.findViewById(R.id.lock_text);

		this.hotelServiceContainer = (ViewGroup)itemView.findViewById(R.id.hotel_service_container);
		
		this.hotelFeeContainer = (ViewGroup) itemView.findViewById(R.id.hotel_fee_container);

		this.iconEdit = (TextView)itemView.findViewById(R.id.icon_edit);
		this.textEdit = (TextView)itemView.findViewById(R.id.text_edit);

		this.hotelIconBg = (TextView)itemView.findViewById(R.id.hotel_icon_bg);
		this.bookingIcon = (ImageView)itemView.findViewById(R.id.booking_icon);
		this.bookingIconfont = (TextView)itemView.findViewById(R.id.booking_iconfont);

		// Each listener gets this holder rather than the data, so on a reused row a tap acts on
		// whatever was bound last.
		hotelFeeContainer.setOnClickListener( new HotelDetailClickListener2(this,adapter ));

		unlockView.setOnClickListener(new HotelLockClickListener(this,adapter));
		editView.setOnClickListener(new HotelCityClickListener(this,adapter));
		bookView.setOnClickListener(new HotelBookClickListener(this,adapter));
	}
	
	/**
	 * Matches by hotelId rather than by object, so if the same hotel appears in several rows (e.g.
	 * two entries with hotelId "h1"), all of them flip together; entries with no hotel or no id
	 * are skipped.
	 */
	final void toggleLock() {
		dex2jar0.b(dex2jar0.a() ? 1 : 0);
		InterCityRoute city = item.hotelItem;
		for (TotalFeeListItem dataItem : adapter.items) {
			if (dataItem.hotelItem != null && dataItem.hotelItem.hotelId != null
					&& dataItem.hotelItem.hotelId.equals(city.hotelId)) {
				dataItem.hotelItem.hotelLocked = !dataItem.hotelItem.hotelLocked;
			} 
		}
		// notifyDataSetChanged rebinds every visible row, so each matching row redraws its lock
		// state; refreshData then runs on the adapter with the flags already flipped.
		adapter.notifyDataSetChanged();
		adapter.refreshData();
	}

	@Override
	public void bind(TotalFeeListItem data, int position) {
		dex2jar0.b(dex2jar0.a() ? 1 : 0);
		// item is replaced even when the entry has no hotel, but the views are only updated when a
		// hotel exists.
		item = data;
		InterCityRoute city = data.hotelItem;
		if (city != null) {
			this.hotelItem=city;
			headerTitle.setText(city.cityName);
			// Both ends are reformatted with the month-day pattern and joined with a hyphen,
			// giving "start-end".
			headerDate.setText(String.format(Locale.CHINA, "%s-%s", 
					FormatUtil.reformatDate(FormatUtil.monthDayFormat, city.startDateLocal), 
					FormatUtil.reformatDate(FormatUtil.monthDayFormat, city.endDateLocal)));
			headerPrice.setText(FormatUtil.formatDecimal(FormatUtil.currencyFormat, city.hotelPrice));
			// The label reads "N nights reference price", e.g. stayHotelDays 3 gives "3晚参考价".
			nDatePrice.setText(String.format(Locale.CHINA, "%d晚参考价", city.stayHotelDays));
			hotelNameCn.setText(city.hotelName);
			hotelNameEn.setText(city.hotelEnName);
			if (city.hotelType != null) {
				// The enum ordinal is the index, so starLabels needs one entry for each hotelType
				// constant, in declaration order.
				hotelLevel.setText(PrefLists.starLabels[city.hotelType.ordinal()]);
			} else {
				hotelLevel.setText("");
			}

			// The first matching substring wins, so a URL containing both "booking" and "agenda"
			// gets the booking image. Only the first two cases show the image view; the others
			// show an icon-font glyph, and a null URL gets the same glyph as an unmatched URL.
			if(data.bookingUrl!=null){
				if(data.bookingUrl.contains("booking")){
					bookingIcon.setVisibility(View.VISIBLE);
					bookingIconfont.setVisibility(View.GONE);
					bookingIcon.setImageResource(R.drawable.route_icon_booking);
				}else if(data.bookingUrl.contains("agenda")){
					bookingIcon.setVisibility(View.VISIBLE);
					bookingIconfont.setVisibility(View.GONE);
					bookingIcon.setImageResource(R.drawable.route_booking_agenda);
				}else if(data.bookingUrl.contains("alitrip")||data.bookingUrl.contains("m.taobao.com")){
					bookingIcon.setVisibility(View.GONE);
					bookingIconfont.setVisibility(View.VISIBLE);
					bookingIconfont.setText(RouteResourceIds.common_iconfont_qua);
				}else{
					bookingIcon.setVisibility(View.GONE);
					bookingIconfont.setVisibility(View.VISIBLE);
					bookingIconfont.setText(RouteResourceIds.common_iconfont_yuding);
				}

			}else{
				bookingIcon.setVisibility(View.GONE);
				bookingIconfont.setVisibility(View.VISIBLE);
				bookingIconfont.setText(RouteResourceIds.common_iconfont_yuding);
			}


			// A null type and any type outside the five cases both get the SIMPLE glyph.
			if(city.hotelType==null){
				hotelIconBg.setText(RouteResourceIds.common_iconfont_jianyuede);
			}else{
				switch (city.hotelType){
					case SIMPLE:
						hotelIconBg.setText(RouteResourceIds.common_iconfont_jianyuede);
						break;
					case ECONOMY:
						hotelIconBg.setText(RouteResourceIds.common_iconfont_jingjide);
						break;
					case COMFORT:
						hotelIconBg.setText(RouteResourceIds.common_iconfont_shushide);
						break;
					case HIGH:
						hotelIconBg.setText(RouteResourceIds.common_iconfont_gaoduande);
						break;
					case LUXURY:
						hotelIconBg.setText(RouteResourceIds.common_iconfont_shehuade);
						break;
					default:hotelIconBg.setText(RouteResourceIds.common_iconfont_jianyuede);
				}
			}

			// The button offers the opposite action: a locked hotel shows the unlock glyph and
			// "解锁" (unlock), while an unlocked one shows "锁定" (lock). Locking also greys the edit
			// icon and text.
			if (city.hotelLocked) {
				lockIcon.setText(RouteResourceIds.common_iconfont_jiesuo);
				lockIcon.setTextColor(
						itemView.getResources().getColor(ColorRes.common_primary_color_c08B8F7));
				lockText.setText("解锁");
				// setOnClickListener in the constructor made the view clickable. Turning that off
				// stops the city listener while the hotel is locked, and the else branch turns it
				// back on because rows are reused.
				editView.setClickable(false);
				iconEdit.setTextColor(itemView.getResources().getColor(ColorRes.common_grey_500_c9E9E9E));
				textEdit.setTextColor(itemView.getResources().getColor(ColorRes.common_grey_500_c9E9E9E));
			} else {
				lockIcon.setText(RouteResourceIds.common_iconfont_suoding);
				lockIcon.setTextColor(
						itemView.getResources().getColor(ColorRes.common_grey_500_c9E9E9E));
				lockText.setText("锁定");
				editView.setClickable(true);
				iconEdit.setTextColor(itemView.getResources().getColor(ColorRes.common_black_c000000));
				textEdit.setTextColor(itemView.getResources().getColor(ColorRes.common_black_c000000));
			}
			
			if(city.hotelExtraService != null) {
				hotelServiceContainer.setVisibility(View.VISIBLE);
				// Clearing first stops a reused row from adding icons on top of those left by its
				// previous entry.
				if(hotelServiceContainer.getChildCount()>0){
					hotelServiceContainer.removeAllViews();
				}
				// Adds one IconTextView per service, in list order, each with a 5dp right margin
				// converted to pixels; an empty list leaves the container visible but blank.
				for(HotelExtraService type : city.hotelExtraService) {
					Context context=itemView.getContext();
					IconTextView childView=new IconTextView(context);
					childView.setTextColor(itemView.getResources().getColor(ColorRes.common_black_c000000));
					LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT);
					params.rightMargin= DisplayUtils.dip2px(context,5.0F);
					childView.setLayoutParams(params);
					hotelServiceContainer.addView(childView);
					// The child is added before its glyph is set, so a service with no case here
					// stays as a blank icon.
					switch (type){
						case WIFI:
							childView.setText(RouteResourceIds.common_iconfont_wuxianwangluo);
							break;
						case PARKING:
							childView.setText(RouteResourceIds.common_iconfont_tingchechang);
							break;
						case AIRPORT_BUS:
							childView.setText(RouteResourceIds.common_iconfont_gongjiaoche);
							break;
						case DINNING:
							childView.setText(RouteResourceIds.common_iconfont_canting);
							break;
						case LAUNDRY:
							childView.setText(RouteResourceIds.common_iconfont_xiyiji);
							break;
						case SWIMMING:
							childView.setText(RouteResourceIds.common_iconfont_youyongchi);
							break;
						case CURRENCY_EXCHANGE:
							childView.setText(RouteResourceIds.common_iconfont_huobiduihuan);
							break;
						case AIR_CONDITIONER:
							childView.setText(RouteResourceIds.common_iconfont_kongdiao);
							break;
						case TELEPHONE:
							childView.setText(RouteResourceIds.common_iconfont_shouji);
							break;
					}
				}
			}else{
				hotelServiceContainer.setVisibility(View.GONE);
			}
		}
	}
}
