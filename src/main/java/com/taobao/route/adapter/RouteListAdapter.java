/*
 * RecyclerView adapter that shows in-city routes as one flat list: setRoutes puts each Route
 * followed by its TransPlan, when that has a transport type, into a mixed Object list.
 * getItemViewType makes routes whose type is in spotTypes TYPE_SPOT and every other entry
 * TYPE_TRANSPORT, and onCreateViewHolder picks the rich spot layout or the single-line info layout
 * from that. Spot rows get time, description, duration, icon, image and a detail click target; the
 * rest get a label of activity kind or transport mode with duration and distance.
 */
package com.taobao.route.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.base.util.StringUtil;
import com.taobao.common.enums.InCityRouteDesc;
import com.taobao.common.enums.InCityRouteType;
import com.taobao.route.RouteLayout;
import com.taobao.route.RouteResourceIds;
import com.taobao.route.pojo.Route;
import com.taobao.route.pojo.TransPlan;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RouteListAdapter extends RecyclerView.Adapter {

    /**
     * Route and TransPlan objects in display order; null until the first setRoutes, which
     * getItemCount treats as empty.
     */
    private List<Object> items;

    private final int TYPE_SPOT = 0;
    private final int TYPE_TRANSPORT = 1;

    /**
     * Route types drawn with the rich spot layout; any other routeType, null included, uses the
     * info layout.
     */
    private InCityRouteType[] spotTypes = new InCityRouteType[]{
            InCityRouteType.SCENIC_AREA, InCityRouteType.HOTEL,
            InCityRouteType.RAILWAY_STATION, InCityRouteType.AIRPORT,
            InCityRouteType.COACH_STATION, InCityRouteType.DOCK,
            InCityRouteType.RESTAURANT
    };

    public RouteListAdapter() {
    }

    /**
     * Rebuilds the list in place: route A with a taxi plan and route B without one give A, A's
     * plan, B. routes must not be null, since the loop would throw after items was already
     * cleared.
     */
    public void setRoutes(List<Route> routes) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        for (Route r : routes) {
            items.add(r);
            TransPlan transport = r.transPlan;
            // Plans without a transType stay out of the list because getTransLabel switches on it,
            // and a null would throw there.
            if (transport != null && transport.transType != null) {
                items.add(transport);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only TYPE_SPOT gets the rich layout, held in a TransportViewHolder; every other type
        // gets the info layout in a TransInfoViewHolder.
        if (viewType == TYPE_SPOT) {
            View v = LayoutInflater.from(parent.getContext()).inflate(RouteLayout.route_meta_detal_spot_rich_item, parent, false);
            return new TransportViewHolder(this,v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(RouteLayout.route_meta_incity_spot_detail_trans_info, parent, false);
            return new TransInfoViewHolder(this,v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Object o = items.get(position);
        // A TransPlan is tested before getItemViewType, and a non-spot Route falls to the second
        // branch and is labelled through getRouteLabel in the same info holder.
        if (o instanceof TransPlan) {
            TransPlan t = (TransPlan) o;
            TransInfoViewHolder vh = (TransInfoViewHolder) holder;
            vh.transInfo.setText(getTransLabel(t));
        } else if (getItemViewType(position) == TYPE_TRANSPORT) {
            TransInfoViewHolder vh = (TransInfoViewHolder) holder;
            Route route = (Route) o;
            vh.transInfo.setText(getRouteLabel(route));
        } else {
            Route route = (Route) o;
            TransportViewHolder vh = (TransportViewHolder) holder;
            vh.timelineInvisible.setVisibility(View.VISIBLE);
            vh.transportTitle.setText(route.poiName);
            // Cleared first so a recycled holder never keeps an earlier route's time when the
            // parse below fails.
            vh.departureTime.setText("");
            try{
                // Takes characters 11 to 15, the "HH:mm" part of a "yyyy-MM-dd HH:mm..."
                // timestamp. A null or shorter value is caught below, leaving the time blank and the
                // date view as it was.
                String d = route.startTimeLocal.substring(11,16);
                vh.departureDate.setVisibility(View.GONE);
                vh.departureTime.setText(d);
            }catch (Exception e){

            }

            // endTime - startTime is read as milliseconds: 5,400,000 gives 90 minutes, shown as
            // "1小时 30分钟".
            String t = InCityRouteDesc.parse(route.routeDesc) + formatMinutes(route.endTime - route.startTime);
            vh.transportDetail.setText(t);

            vh.thumbnail.setBackgroundColor(Color.WHITE);
            // Only hotels, restaurants and scenic areas get an icon and a click target here; other
            // spot types have both cleared.
            if(route.routeType == InCityRouteType.HOTEL){
                vh.thumbnail.setText(RouteResourceIds.common_iconfont_zhusu);
                vh.thumbnail.setTextColor(Color.parseColor("#68CF53"));
                vh.rootView.setOnClickListener(new HotelDetailClickListener(this,route));
            }else if(route.routeType == InCityRouteType.RESTAURANT) {
                vh.thumbnail.setText(RouteResourceIds.common_iconfont_canyin);
                vh.thumbnail.setTextColor(Color.parseColor("#68CF53"));
                vh.rootView.setOnClickListener(new PoiDetailClickListener(this,route));
            }else if(route.routeType == InCityRouteType.SCENIC_AREA){
                vh.thumbnail.setText(RouteResourceIds.common_iconfont_listjingdian2);
                vh.thumbnail.setTextColor(Color.parseColor("#68CF53"));
                vh.rootView.setOnClickListener(new ScenicAreaClickListener(this,route));
            }else{
                vh.thumbnail.setText("");
                // Clearing on each bind keeps a recycled holder from carrying an earlier row's
                // click target.
                vh.rootView.setOnClickListener(null);
            }

            // Hotels never show the POI image even with a URL set; other spots show it only for a
            // non-empty URL, and hiding it otherwise keeps recycled rows from showing an old
            // picture.
            if(route.routeType!=InCityRouteType.HOTEL&&StringUtil.isNotEmpty(route.poiImgUrl)){
                vh.poiImage.setVisibility(View.VISIBLE);
                vh.poiImage.setImageURI(Uri.parse(route.poiImgUrl));
            }else{
                vh.poiImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object o = items.get(position);
        if (o instanceof Route) {
            InCityRouteType routeType = ((Route) o).routeType;
            boolean isSpot = false;
            for (InCityRouteType type : spotTypes) {
                if (type == routeType) {
                    isSpot = true;
                    break;
                }
            }
            return isSpot ? TYPE_SPOT : TYPE_TRANSPORT;
        }
        // TransPlan entries, and any other object type, use the info layout.
        return TYPE_TRANSPORT;
    }

    @Override
    public long getItemId(int position) {
        // Ids come from each entry's hashCode, so entries with equal hash codes share an id;
        // before the first setRoutes the superclass value is used.
        return items == null ? super.getItemId(position) : items.get(position).hashCode();
    }

    /**
     * Label for a non-spot route: a fixed name for shopping, activity, free time or one of the
     * three meals, else a generic one, followed by the duration; a null routeType throws at the
     * switch.
     */
    private String getRouteLabel(Route route) {

        InCityRouteType type = route.routeType;
        String duration = formatMinutes(route.endTime - route.startTime);
        String label = null;
        switch (type) {
            case SHOPPING:
                label = "购物 ";
                break;
            case ACTIVITY:
                label = "娱乐 ";
                break;
            case FREE_TIME:
                label = "自由活动 ";
                break;
            case BREAKFAST_TIME:
                label = "早饭时间 ";
                break;
            case LUNCH_TIME:
                label = "午饭时间 ";
                break;
            case SUPPER_TIME:
                label = "晚饭时间 ";
                break;
            default:
                label = "其他 ";
                break;
        }
        return label + duration;
    }

    /**
     * Mode, distance and time: walking 850 m for 12 minutes gives "步行 850米 / 12分钟"; spendTime is
     * read as minutes and cast to long.
     */
    private String getTransLabel(TransPlan tp) {
        String label = null;
        switch (tp.transType) {
            case TAXI:
                label = "打车 ";
                break;
            case PUBLIC:
                label = "公共交通 ";
                break;
            case WALKING:
                label = "步行 ";
                break;
            case DRIVE:
                label = "自驾 ";
                break;
            default:
                label = "其他 ";
        }
        return label + formatDistance(tp.distance) + " / " + formatHoursMinutes((long) tp.spendTime);
    }

    /**
     * Integer division drops seconds: 119,999 ms gives 1 minute.
     */
    private String formatMinutes(long durationMillis) {
        long totalMinutes = durationMillis / 1000 / 60;
        return formatHoursMinutes(totalMinutes);
    }

    private String formatHoursMinutes(long totalMinutes) {
        String result;
        long hours = totalMinutes / 60;
        long min = totalMinutes % 60;
        // Hours appear only when positive, and minutes beside them only when nonzero: 125 gives
        // "2小时 5分钟", 120 gives "2小时", 45 gives "45分钟", 0 gives "0分钟". A negative total such as -90
        // prints only its remainder, "-30分钟".
        if (hours > 0) {
            if (min != 0) {
                result = hours + "小时 " + min + "分钟";
            } else {
                result = hours + "小时";
            }
        } else {
            result = min + "分钟";
        }
        return result;
    }

    private String formatDistance(double distanceMeters) {
        // Below 1000 the meters are truncated (999.9 gives "999米"); from 1000 on, kilometers with
        // one decimal, so 1240 gives "1.2千米".
        if (distanceMeters < 1000) {
            return (int) distanceMeters + "米";
        }
        return String.format(Locale.CHINA, "%.1f千米", distanceMeters / 1000);
    }
}
