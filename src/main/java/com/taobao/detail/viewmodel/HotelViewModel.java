/*
 * Holds the bindable state of the hotel detail screen and fills it from a HotelDetail in render.
 * Public fields, most with @Bind naming a view and a setter, carry texts, visibilities, layout
 * params, adapters and click listeners, while @Skip fields hold inputs and raw data. The listener
 * classes keep this instance and rewrite its fields on click; for example,
 * ExpandPriceClickListener swaps the adapter items between two offers and all bookingInfos. The
 * constructor arguments and tripPlanString must be set before render, which reads them to choose
 * the confirm action and whether dates are shown.
 */
package com.taobao.detail.viewmodel;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.taobao.base.util.ScreenUtil;
import com.taobao.base.util.StringUtil;
import com.taobao.common.ui.viewmaker.adaptor.ViewMakers;
import com.taobao.common.viewmodel.ActivityViewModel;
import com.taobao.detail.DetailLayoutIds;
import com.taobao.detail.ResourceIds;
import com.taobao.detail.model.BookingInfo;
import com.taobao.detail.model.HotelDetail;
import com.taobao.detail.tag.TagAdapter;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.pandora.sword.annotation.Skip;

import easier.taobao.com.easyadapter.EasyAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HotelViewModel extends ActivityViewModel {

    @Skip
    String mRawHotelId;
    @Skip
    public String cityId;

    public HotelViewModel(Activity activity, String dateShow, int days, String hotelId) {
        // super must come first: the field initializers that call activity.getString run right
        // after it returns and before the assignments below.
        super(activity);
        this.dateShow = dateShow;
        // days is later put into the price adapter extras, where HotelPriceViewModel uses it to
        // compute per-person prices.
        this.days = days;
        this.mRawHotelId = hotelId;
    }

    /**
     * Detail from the last render call.
     */
    @Skip
    HotelDetail hotelDetail;

    @Bind(setMethod = "setImageURI")
    public Uri headLogo;

    public CharSequence name;

    public CharSequence enName;
    /**
     * Shown by default; render switches it to GONE only when the English name is empty.
     */
    @Bind(viewName = "enName", setMethod = "setVisibility")
    public int enNameVisible = View.VISIBLE;

    public CharSequence starLevel;

    @Bind(viewName = "starLevel", setMethod = "setVisibility")
    public int starLevelVisible = View.VISIBLE;

    public CharSequence time;
    /**
     * Stays hidden unless render finds a trip plan or a date to show.
     */
    @Bind(viewName = "time", setMethod = "setVisibility")
    public int timeVisible = View.GONE;

    public CharSequence tag;
    public CharSequence supportLanguage;
    public CharSequence checkInTime;
    public CharSequence checkOutTime;

    @Bind(viewName = "hotelPriceList", setMethod = "setAdapter")
    public EasyAdapter easyAdapterPrice = new EasyAdapter(ViewMakers.createListFactory(new HotelPriceViewModelFactory(this)));

    @Bind(viewName = "hotelPriceList", setMethod = "setLayoutManager")
    public LinearLayoutManager layoutManagerPrice = new LinearLayoutManager(activity);

    @Bind(viewName = "hotelPriceList", setMethod = "setNestedScrollingEnabled")
    public boolean nse = false;

    /**
     * All offers of the current hotel; ExpandPriceClickListener reads it to switch between two
     * rows and all rows.
     */
    @Skip
    BookingInfo[] bookingInfos;

    @Bind(viewName = "expandPrice")
    public CharSequence expandPriceValue = "展开选项" + activity.getString(ResourceIds.common_iconfont_xiala);

    @Bind(viewName = "expandPrice", setMethod = "setVisibility")
    public int expandPriceVisible = View.VISIBLE;

    public View.OnClickListener expandPrice = new ExpandPriceClickListener(this);

    /**
     * Set in render from getServices; null when the detail lists no services, in which case
     * ServicesView.initItems adds nothing.
     */
    @Bind(viewName = "services", setMethod = "initItems", getMethod = "@getMethodNull")
    public List<String> services;

    @Bind(viewName = "favor", setMethod = "setLayoutParams")
    public ViewGroup.LayoutParams favorLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(102));

    public CharSequence scoreTag;
    @Bind(viewName = "serviceScore", setMethod = "init", getMethod = "@getMethodNull")
    public HotelDetail serviceScore;

    public CharSequence score;
    public CharSequence commentCount;

    @Bind(viewName = "expandFavor", setMethod = "setText")
    public CharSequence expandFavorValue = activity.getString(ResourceIds.common_iconfont_xiala);

    @Bind(viewName = "headLogo", setMethod = "setOnClickListener")
    public View.OnClickListener headLogoListener = new HeadLogoClickListener(this);

    @Bind(viewName = "favor", setMethod = "setAdapter", targetType = com.landavex.flowlayoutlib.FlowLayoutAdapter.class)
    public TagAdapter adapterFavor;

    @Bind(setMethod = "setOnClickListener")
    public View.OnClickListener expandFavor = new ExpandFavorClickListener(this);

    @Bind(viewName = "negative", setMethod = "setAdapter")
    public com.landavex.flowlayoutlib.FlowLayoutAdapter adapterNegative;

    @Bind(viewName = "negative", setMethod = "setLayoutParams")
    public ViewGroup.LayoutParams negativeLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(102));

    @Bind(viewName = "negative_ll", setMethod = "setVisibility")
    public int negative_ll_visibility = View.VISIBLE;

    @Bind(viewName = "favor_ll", setMethod = "setVisibility")
    public int favor_ll_visibility = View.VISIBLE;

    @Bind(viewName = "commentCount", setMethod = "setVisibility")
    public int commentCount_visibility = View.VISIBLE;

    public CharSequence address;

    @Bind(viewName = "expandNegative", setMethod = "setText")
    public CharSequence expandNegativeValue = activity.getString(ResourceIds.common_iconfont_xiala);

    @Bind(setMethod = "setOnClickListener")
    public View.OnClickListener expandNegative = new ExpandToggleClickListener(this);

    public View.OnClickListener detailMapTip = new MapClickListener(this);

    @Bind(viewName = "confirm", setMethod = "setVisibility")
    public int confirmVi = View.GONE;

    @Bind(viewName = "confirm", setMethod = "setText")
    public CharSequence confirmText = "选定";

    /**
     * render replaces this with a FeePreviewClickListener when a trip plan is set.
     */
    @Bind(viewName = "confirm", setMethod = "setOnClickListener")
    public View.OnClickListener confirmListener = new ChangeHotelClickListener(this);

    @Override
    public int defaultLayoutId() {
        return DetailLayoutIds.detail_hotel;
    }

    /**
     * Copies the detail into the bound fields; hotelDetail is read without a null check, so it
     * must not be null. ibw decides only whether the confirm view is shown.
     */
    public void render(HotelDetail hotelDetail, boolean ibw) {
        this.hotelDetail = hotelDetail;
        headLogo = parseUri(hotelDetail.thumbnailUrl);
        name = hotelDetail.name;

        if (StringUtil.isNotEmpty(hotelDetail.enName)) {
            enName = hotelDetail.enName;
        } else {
            enNameVisible = View.GONE;
        }

        String[] starLevels = new String[]{"一", "二", "三", "四", "五"};

        // Levels outside 1 to 5 hide the view; otherwise level 3 maps to index 2 of starLevels and
        // gets the star suffix.
        if (hotelDetail.starLevel < 1 || hotelDetail.starLevel > 5) {
            starLevelVisible = View.GONE;
        } else {
            starLevel = starLevels[hotelDetail.starLevel - 1] + "星级";
        }

        // Unknown or null hotel types give an empty tag.
        tag = getTypeName(hotelDetail.hotelType);
        supportLanguage = hotelDetail.supportLanguages;
        checkInTime = hotelDetail.checkinPolicy;
        checkOutTime = hotelDetail.checkoutPolicy;

        services = getServices(hotelDetail);

        score = hotelDetail.score + "";
        serviceScore = hotelDetail;
        commentCount = "全网用户评价 (" + hotelDetail.commentCount + ")";

        bookingInfos = hotelDetail.bookingInfos;

        // Show only the first two offers until the list is expanded
        if (bookingInfos != null && bookingInfos.length > 2) {
            easyAdapterPrice.addItem(bookingInfos[0]);
            easyAdapterPrice.addItem(bookingInfos[1]);
        } else {
            // Null, or two or fewer offers, set the list directly and hide the expand toggle,
            // since there is nothing more to reveal.
            easyAdapterPrice.setItems(bookingInfos == null ? null : Arrays.asList(bookingInfos));
            expandPriceVisible = View.GONE;
        }

        scoreTag = getScoreTag(hotelDetail.score);

        // Each tag section is hidden when its array is null or empty; the comment count line is
        // hidden only when both sections are.
        if (hotelDetail.goodTags != null && hotelDetail.goodTags.length > 0) {
            adapterFavor = new TagAdapter(activity, hotelDetail.goodTags, true);
        } else {
            favor_ll_visibility = View.GONE;
        }

        if (hotelDetail.badTags != null && hotelDetail.badTags.length > 0) {
            adapterNegative = new TagAdapter(activity, hotelDetail.badTags, false);
        } else {
            negative_ll_visibility = View.GONE;
        }
        if (favor_ll_visibility == View.GONE && negative_ll_visibility == View.GONE) {
            commentCount_visibility = View.GONE;
        }

        address = hotelDetail.address;

        // ibw only controls the confirm button's visibility; its label and listener are chosen
        // below.
        if (ibw) {
            confirmVi = View.VISIBLE;
        } else {
            confirmVi = View.GONE;
        }
        // A trip plan takes precedence over a bare date: both show the date and pass days to the
        // price rows, but only the plan branch relabels confirm and swaps its listener. When both
        // strings are empty, the price rows keep the plain formatted price.
        if (StringUtil.isNotEmpty(tripPlanString)) {
            confirmText = "更改";
            timeVisible = View.VISIBLE;
            time = dateShow;
            // "days" is the key HotelPriceViewModel.render reads with get.
            easyAdapterPrice.getExtras().put("days", days);
            confirmListener = new FeePreviewClickListener(this);
        } else if (StringUtil.isNotEmpty(dateShow)) {
            time = dateShow;
            timeVisible = View.VISIBLE;
            easyAdapterPrice.getExtras().put("days", days);
        }
    }

    /**
     * Bands are checked from the top down with inclusive lower bounds: 8 falls in the first band,
     * 7.9 in the second, and anything under 2 (negatives and NaN, which fails every comparison) in
     * the last.
     */
    private String getScoreTag(float score) {
        String scoreTag;
        if (score >= 8) {
            scoreTag = "非住不可";
        } else if (score >= 6 && score < 8) {
            scoreTag = "大受好评";
        } else if (score >= 4 && score < 6) {
            scoreTag = "尝鲜";
        } else if (score >= 2 && score < 4) {
            scoreTag = "谨慎考虑";
        } else {
            scoreTag = "差评如潮";
        }
        return scoreTag;
    }

    private List<String> getServicesTest() {
        List<String> services = new ArrayList<>();
        services.add(activity.getString(ResourceIds.common_iconfont_wuxianwangluo) + ",WIFI");
        services.add(activity.getString(ResourceIds.common_iconfont_tingchechang) + ",停车场");
        services.add(activity.getString(ResourceIds.common_iconfont_canting) + ",餐厅");
        services.add(activity.getString(ResourceIds.common_iconfont_xiyiji) + ",洗衣机");
        services.add(activity.getString(ResourceIds.common_iconfont_huobiduihuan) + ",货币兑换");
        services.add(activity.getString(ResourceIds.common_iconfont_wuxianwangluo) + ",WIFI");
        services.add(activity.getString(ResourceIds.common_iconfont_tingchechang) + ",停车场");
        services.add(activity.getString(ResourceIds.common_iconfont_canting) + ",餐厅");
        services.add(activity.getString(ResourceIds.common_iconfont_xiyiji) + ",洗衣机");
        services.add(activity.getString(ResourceIds.common_iconfont_huobiduihuan) + ",货币兑换");
        services.add(activity.getString(ResourceIds.common_iconfont_wuxianwangluo) + ",WIFI");
        services.add(activity.getString(ResourceIds.common_iconfont_tingchechang) + ",停车场");
        services.add(activity.getString(ResourceIds.common_iconfont_canting) + ",餐厅");
        services.add(activity.getString(ResourceIds.common_iconfont_xiyiji) + ",洗衣机");
        services.add(activity.getString(ResourceIds.common_iconfont_huobiduihuan) + ",货币兑换");
        return services;
    }

    // Each entry is "<icon glyph>,<label>"
    private List<String> getServices(HotelDetail hotelDetail) {
        // Stays null, not empty, when hotelExtraService is null; unrecognised codes are dropped
        // and duplicates are kept, so the list can be shorter than the input.
        List<String> services = null;
        if (hotelDetail.hotelExtraService != null) {
            services = new ArrayList<>();
            for (String type : hotelDetail.hotelExtraService) {
                if ("WIFI".equals(type)) {
                    services.add(activity.getString(ResourceIds.common_iconfont_wuxianwangluo) + ",WIFI");
                } else if ("PARKING".equals(type)) {
                    services.add(activity.getString(ResourceIds.common_iconfont_tingchechang) + ",停车场");
                } else if ("AIRPORT_BUS".equals(type)) {
                    services.add(activity.getString(ResourceIds.common_iconfont_gongjiaoche) + ",机场班车");
                } else if ("DINNING".equals(type)) {
                    services.add(activity.getString(ResourceIds.common_iconfont_canting) + ",餐厅");
                } else if ("LAUNDRY".equals(type)) {
                    services.add(activity.getString(ResourceIds.common_iconfont_xiyiji) + ",洗衣机");
                } else if ("SWIMMING".equals(type)) {
                    services.add(activity.getString(ResourceIds.common_iconfont_youyongchi) + ",游泳池");
                } else if ("CURRENCY_EXCHANGE".equals(type)) {
                    services.add(activity.getString(ResourceIds.common_iconfont_huobiduihuan) + ",货币兑换");
                } else if ("AIR_CONDITIONER".equals(type)) {
                    services.add(activity.getString(ResourceIds.common_iconfont_kongdiao) + ",空调");
                } else if ("TELEPHONE".equals(type)) {
                    services.add(activity.getString(ResourceIds.common_iconfont_shouji) + ",电话");
                }
            }
        }
        return services;
    }

    @Skip
    private String dateShow;

    @Skip
    private int days;

    /**
     * Set from outside before render; a non-empty value makes render switch confirm to the fee
     * preview action.
     */
    @Skip
    public String tripPlanString;

    /**
     * Maps a hotel type code to its label with an exact, case-sensitive match; null or unknown
     * codes give an empty string.
     */
    private String getTypeName(String hotelType) {
        String tag;
        if ("SIMPLE".equals(hotelType)) {
            tag = "简约";
        } else if ("ECONOMY".equals(hotelType)) {
            tag = "经济";
        } else if ("COMFORT".equals(hotelType)) {
            tag = "舒适";
        } else if ("HIGH".equals(hotelType)) {
            tag = "高端";
        } else if ("LUXURY".equals(hotelType)) {
            tag = "奢华";
        } else {
            tag = "";
        }
        return tag;
    }
}
