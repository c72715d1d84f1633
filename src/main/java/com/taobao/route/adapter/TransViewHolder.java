/*
 * Binds one TotalFeeListItem transport entry into a fee-list row. The row shows the route header
 * with date and price, a footer chosen by whether the plan is combined transport, a booking icon,
 * the lock and edit state, the flight ticket kind, start and end stops and times, the trip
 * duration and a transport-type glyph. The constructor looks up the child views once and hands
 * this holder and the adapter to four listeners, so they act on whatever the latest bind left.
 * toggleLock flips only this row's plan, tracks a click event, redraws just this position and then
 * asks the adapter to refresh.
 */
package com.taobao.route.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pnf.dex2jar0;
import com.taobao.base.util.FormatUtil;
import com.taobao.base.util.TrackUtil;
import com.taobao.common.enums.InterCityTransType;
import com.taobao.common.model.InterCityTransPlan;
import com.taobao.common.model.TransIdentifierList;
import com.taobao.route.ColorRes;
import com.taobao.route.R;
import com.taobao.route.RouteResourceIds;
import com.taobao.route.dialog.BaseViewHolder;
import com.taobao.route.biz.TripPlanFeeUtils;
import com.taobao.route.pojo.TotalFeeListItem;

import java.util.Calendar;
import java.util.Locale;

/**
 * 交通
 */
class TransViewHolder extends BaseViewHolder<TotalFeeListItem> {

	final TotalFeeAdapter adapter;
	/**
	 * Entry from the latest bind, replaced on every bind, including entries with no transport
	 * plan.
	 */
	TotalFeeListItem item;
	/**
	 * Copied from the plan's transIdList on each bind that has a plan.
	 */
	TransIdentifierList transIdList;

	private TextView headerTitle;
	private TextView headerPrice;
	private TextView headerDate;
	private View feeFooterNormal;
	private TextView statusText;
	private TextView isRoundText;
	private TextView startTitle;
	private TextView startTime;
	private TextView endTitle;
	private TextView endTime;
	private TextView costTime;
	private ViewGroup transportContainer;
	private TextView desc;

	private TextView costTimeDays;

	private View unlockView;
	private View editView;
	private View bookView;
	private TextView transTypeImage;

	private TextView lockIcon;
	private TextView lockText;
	private TextView iconEdit;
	private TextView textEdit;
	private View feeFooterCombination;

	private TextView transportIconBg;
	private ImageView bookingIcon;
	private TextView bookingIconfont;

	public TransViewHolder(TotalFeeAdapter adapter, View itemView) {
		super(itemView);
		this.adapter=adapter;
		this.headerTitle = (TextView) itemView.findViewById(R.id.header_title);
		this.headerPrice = (TextView) itemView.findViewById(R.id.header_price);
		this.headerDate = (TextView) itemView.findViewById(R.id.header_date);
		this.statusText = (TextView) itemView.findViewById(R.id.status_1);
		this.isRoundText = (TextView) itemView.findViewById(R.id.is_round);
		this.startTitle = (TextView) itemView.findViewById(R.id.start_title);
		this.startTime = (TextView) itemView.findViewById(R.id.start_time);
		this.endTitle = (TextView) itemView.findViewById(R.id.end_title);
		this.endTime = (TextView) itemView.findViewById(R.id.end_time);
		this.costTime = (TextView) itemView.findViewById(R.id.cost_time);
		this.costTimeDays = (TextView) itemView.findViewById(R.id.cost_time_days);
		this.transportContainer = (ViewGroup) itemView.findViewById(R.id.transport_container);
		this.desc = (TextView) itemView.findViewById(R.id.desc);

		this.unlockView=itemView.findViewById(R.id.unlock);
		this.editView=itemView.findViewById(R.id.edit);
		this.bookView=itemView.findViewById(R.id.book);
		
		this.transTypeImage = (TextView)itemView.findViewById(R.id.trans_type_image);		
		this.lockIcon = (TextView)itemView.findViewById(R.id.lock_icon);
		this.lockText = (TextView)itemView.findViewById(R.id.lock_text);

		this.iconEdit = (TextView)itemView.findViewById(R.id.icon_edit);
		this.textEdit = (TextView)itemView.findViewById(R.id.text_edit);

		this.feeFooterCombination = itemView.findViewById(R.id.fee_footer_combination);
		this.feeFooterNormal = itemView.findViewById(R.id.fee_footer_normal);

		this.transportIconBg = (TextView)itemView.findViewById(R.id.transport_icon_bg);
		this.bookingIcon = (ImageView)itemView.findViewById(R.id.booking_icon);
		this.bookingIconfont = (TextView)itemView.findViewById(R.id.booking_iconfont);


		// The listeners take the holder itself, so they see item and transIdList from the latest
		// bind.
		transportContainer.setOnClickListener(new FlightInfoClickListener(this,adapter));

		unlockView.setOnClickListener(new RetryClickListener(this,adapter));
		editView.setOnClickListener(new TransitSearchClickListener(this,adapter));
		bookView.setOnClickListener(new BookingClickListener2(this,adapter));
	}
	

	
	/**
	 * Unlike the hotel row, this flips only this entry's plan. The tracked label names the new
	 * state: "锁定" after locking, "解锁" after unlocking.
	 */
	final void toggleLock() {
		dex2jar0.b(dex2jar0.a() ? 1 : 0);
		InterCityTransPlan trans = item.transItem;
		trans.transLocked = !trans.transLocked;
		if (trans.transLocked) {
			TrackUtil.trackClick("锁定");
		} else {
			TrackUtil.trackClick("解锁");
		}
		// Only this row is rebound, at the holder's current adapter position, before refreshData
		// runs on the adapter.
		adapter.notifyItemChanged(getAdapterPosition());
		adapter.refreshData();
	}


	@Override
	public void bind(TotalFeeListItem data, int position) {
		dex2jar0.b(dex2jar0.a() ? 1 : 0);
		item = data;
		InterCityTransPlan trans = data.transItem;
		if (trans != null) {
			transIdList=item.transItem.transIdList;
			// Joins the start and end city names with a hyphen, e.g. "A-B".
			headerTitle.setText(String.format(Locale.CHINA, "%s-%s", trans.startCityName, trans.endCityName));
			headerPrice.setText(FormatUtil.formatDecimal(FormatUtil.currencyFormat, trans.cost));
			headerDate.setText(FormatUtil.reformatDate(FormatUtil.monthDayFormat, trans.startTimeLocal));

			// Each branch sets both footers, so a reused row never shows both footers or neither.
			if(TripPlanFeeUtils.isCombinedTransport(trans)){
				feeFooterCombination.setVisibility(View.VISIBLE);
				feeFooterNormal.setVisibility(View.GONE);
			}else{
				feeFooterCombination.setVisibility(View.GONE);
				feeFooterNormal.setVisibility(View.VISIBLE);
			}

			// Uses the same substring order as the hotel row: "booking", then "agenda", then the
			// two site checks, then the default glyph, which a null URL also gets.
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

			// A locked plan shows the unlock glyph and "解锁", greys the edit controls and makes the
			// edit view unclickable; the else branch restores all of these because rows are
			// reused.
			if (trans.transLocked) {
				lockIcon.setText(RouteResourceIds.common_iconfont_jiesuo);
				lockIcon.setTextColor(
						itemView.getResources().getColor(ColorRes.common_primary_color_c08B8F7));
				lockText.setText("解锁");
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

			// The status text is hidden on every bind; the ticket-kind label only stays visible
			// for flights.
			statusText.setVisibility(View.GONE);
			isRoundText.setVisibility(View.VISIBLE);
			if (trans.transType == InterCityTransType.FLIGHT) {
				isRoundText.setVisibility(View.VISIBLE);
				// packaged picks "往返机票" (round-trip ticket) over "单程机票" (one-way ticket).
				isRoundText.setText(trans.packaged ? "往返机票" : "单程机票");
			} else {
				isRoundText.setVisibility(View.GONE);
			}
			startTitle.setText(trans.startPoiName);
			endTitle.setText(trans.endPoiName);
			startTime.setText(FormatUtil.reformatDate(FormatUtil.hourMinuteFormat, trans.startTimeLocal));
			endTime.setText(FormatUtil.reformatDate(FormatUtil.hourMinuteFormat, trans.endTimeLocal));
			desc.setText(trans.transferDesc);

			// 计算历时
			try {
				// The duration text comes from spendTime, not from the two times; the parsed times
				// only give the count of whole days.
				double spendTime = trans.spendTime;
				Calendar startCalendar = Calendar.getInstance();
				startCalendar.setTime(FormatUtil.parseDateTime(trans.startTimeLocal));
				Calendar endCalendar = Calendar.getInstance();
				endCalendar.setTime(FormatUtil.parseDateTime(trans.endTimeLocal));
				int days = FormatUtil.daysBetween(startCalendar, endCalendar);
				// A positive count such as 1 shows "+1天"; a count of 0 or below hides the label.
				if(days > 0){
					costTimeDays.setVisibility(View.VISIBLE);
					costTimeDays.setText(String.format(Locale.CHINA, "+%d天",days));

				}else{
					costTimeDays.setVisibility(View.GONE);
				}
				costTime.setText(FormatUtil.formatDurationShort(spendTime));
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The four plain types are checked before the combined test, so a plan typed TRAIN,
			// FLIGHT, COACH or SHIP never gets the transfer glyph. A plan that matches none of
			// these and is not combined gets empty text in both icon views.
			if(trans.transType == InterCityTransType.TRAIN){
				transTypeImage.setText(RouteResourceIds.common_iconfont_huoche);
				transportIconBg.setText(RouteResourceIds.common_iconfont_huoche);
			}else if(trans.transType == InterCityTransType.FLIGHT){
				transTypeImage.setText(RouteResourceIds.common_iconfont_feiji);
				transportIconBg.setText(RouteResourceIds.common_iconfont_feiji);
			}else if(trans.transType == InterCityTransType.COACH){
				transTypeImage.setText(RouteResourceIds.common_iconfont_gongjiaoche);
				transportIconBg.setText(RouteResourceIds.common_iconfont_gongjiaoche);
			}else if(trans.transType == InterCityTransType.SHIP){
				transTypeImage.setText(RouteResourceIds.common_iconfont_lunchuan);
				transportIconBg.setText(RouteResourceIds.common_iconfont_lunchuan);
			}else if(TripPlanFeeUtils.isCombinedTransport(trans)){
				transTypeImage.setText(RouteResourceIds.common_iconfont_zhongzhuan);
				transportIconBg.setText(RouteResourceIds.common_iconfont_zhongzhuan);
			}else{
				transTypeImage.setText("");
				transportIconBg.setText("");
			}
		}
	}
}
