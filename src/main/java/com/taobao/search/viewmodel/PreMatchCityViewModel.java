/*
 * Row view model for the prefix-match list. render copies names and country from a PreSearchData
 * and stores its id, numeric type and raw type. letItGo later uses these to choose a page, and it
 * runs when PreMatchItemClickListener sees a tap on the row.
 */
package com.taobao.search.viewmodel;

import android.view.View.OnClickListener;

import com.pnf.dex2jar0;
import com.taobao.base.init.GlobalConfig;
import com.taobao.common.model.PreSearchData;
import com.taobao.common.utils.Schemes;
import com.taobao.common.viewmodel.AdaptorViewModel;
import com.taobao.pandora.lego.Navigator;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.pandora.sword.annotation.Skip;
import com.taobao.search.R;
import com.taobao.search.activity.MainActivity;

public class PreMatchCityViewModel extends AdaptorViewModel<PreSearchData> {

    public CharSequence country;
    public CharSequence city_name;
    public CharSequence city_en_name;

    @Skip
    private String cityId;
    @Skip
    private int type;
    @Skip
    private String rawType;

    @Bind(viewName = "search_pre_item")
    public OnClickListener listener = new PreMatchItemClickListener(this);

    @Override
    public int defaultLayoutId() {
        return R.layout.search_pre_item;
    }

    @Override
    public void render(PreSearchData cityData, int pos) {
        city_en_name = cityData.placeNameEN;
        city_name = cityData.placeName;
        country = cityData.countryName;
        // The numeric id is stored as a string so it can be added straight into links.
        cityId = String.valueOf(cityData.id);
        type = cityData.type;
        rawType = cityData.rawType;
    }

    /**
     * The type decides the page: 1 opens a destination with id and city_name; 4, 6 and 7 open POI
     * detail with id, rawType and MainActivity.flag; 5 opens hotel detail; 2 opens a travel note;
     * 3 opens a custom route. Any other type opens nothing.
     */
    final void letItGo() {
        dex2jar0.check(dex2jar0.isEnabled() ? 1 : 0);
        switch (type) {
            case 1:
                Navigator.open(GlobalConfig.getActivity(), "aitrip://com.taobao.destination/dest?id=" + cityId + "&name=" + city_name);
                break;
            case 4:
            case 6:
            case 7:
                // Here the query string is added after buildUrl("poiDetail"), while in the travel
                // case below it is passed inside buildUrl.
                Navigator.open(GlobalConfig.getActivity(), Schemes.detailUrl.buildUrl("poiDetail") + "?id=" + cityId + "&type=" + rawType + "&flag=" + MainActivity.flag);
                break;
            case 5:
                Navigator.open(GlobalConfig.getActivity(), Schemes.detailUrl.buildUrl("hotelDetail") + "?id=" + cityId);
                break;
            case 2:
                Navigator.open(GlobalConfig.getActivity(), Schemes.travelsUrl.buildUrl("TravelsDetailActivity" + "?id=" + cityId));
                break;
            case 3:
                Navigator.open(GlobalConfig.getActivity(), "aitrip://com.taobao.route/custom_route?id=" + cityId);
                break;
            default:
                break;
        }
    }
}
