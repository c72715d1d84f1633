/*
 * Receives the continent list from a network call and prepares it for the area selector. Each
 * continent's country array gets a leading "不限" entry. The result is then stored in
 * AreaSelectorFragment's static field and handed to the adapter. Errors are ignored.
 */
package com.taobao.filter.fragment;

import com.pnf.dex2jar0;
import com.taobao.base.network.NetworkError;
import com.taobao.base.network.ResponseCallback;
import com.taobao.filter.model.Continent;
import com.taobao.filter.model.Country;

class ContinentsCallback implements ResponseCallback<Continent[]> {

    final AreaSelectorFragment outerFragment;

    ContinentsCallback(AreaSelectorFragment outerFragment) {
        this.outerFragment = outerFragment;
    }

    @Override
    public void onSuccess(Continent[] o) {
        onContinentsLoaded(o);
    }

    @Override
    public void error(NetworkError error) {

    }

    public void onContinentsLoaded(Continent[] rsp) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        //在每个大洲的国家列表最前面增加一个“不限”选项
        for (Continent continent : rsp) {
            Country countryArray[] = new Country[continent.subAreaList.length + 1];
            countryArray[0] = new Country();
            countryArray[0].name = "不限";
            countryArray[0].type = "CONTINENT";
            countryArray[0].id = continent.id;
            for (int j = 0; j < continent.subAreaList.length; j++) {
                countryArray[j + 1] = continent.subAreaList[j];
            }
            continent.subAreaList = countryArray;
        }
        AreaSelectorFragment.continents = rsp;
        outerFragment.adapter.setContinents(rsp);
    }
}
