/*
 * Turns a routed URI into a launch of MainActivity. It reads an integer "type" query parameter and
 * picks one of three start paths from it, and each path copies a different set of query
 * parameters.
 */
package com.taobao.filter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.taobao.common.utils.NumberParser;
import com.taobao.pandora.lego.Renderer;
import com.taobao.pandora.lego.RouteCallback;

class FilterUriHandler implements Renderer {

  final RouterRegistrar host;

  FilterUriHandler(RouterRegistrar host) {
    this.host = host;
  }

  @Override public void render(Context context, Uri uri, RouteCallback routeCallback) {
    // A missing "type" gives the default 0 passed here, which falls to the last branch. Any other
    // absent query value comes back from getQueryParameter as null and is passed on as null.
    int type = NumberParser.parseIntOrDefault(uri.getQueryParameter("type"), 0);
    String title = uri.getQueryParameter("title");
    // Type 7 carries the route search fields (start and end city, time range, ticket and line ids)
    // in a Bundle.
    if(type == 7)
    {
      Bundle information = new Bundle();
      information.putInt("type",type);
      information.putString("title",title);
      information.putString("startCityId",uri.getQueryParameter("startCityId"));
      information.putString("endCityId",uri.getQueryParameter("endCityId"));
      information.putString("startLocalTimeRangeLeft",uri.getQueryParameter("startLocalTimeRangeLeft"));
      information.putString("startLocalTimeRangeRight",uri.getQueryParameter("startLocalTimeRangeRight"));
      information.putString("ticketId",uri.getQueryParameter("ticketId"));
      information.putString("translineIds",uri.getQueryParameter("translineIds"));
      information.putString("startLocalTime",uri.getQueryParameter("startLocalTime"));
      MainActivity.startWithBundle(information,context);
    }
    else {
      // Type 1 builds the Intent here so hotelId goes along with cityId and title. Every other
      // type, including 0, uses startWithType with only cityId and title.
      if(type == 1){
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("cityId",uri.getQueryParameter("cityId"));
        intent.putExtra("title",title);
        intent.putExtra("hotelId",uri.getQueryParameter("hotelId"));
        context.startActivity(intent);
      }
      else
        MainActivity.startWithType(type, uri.getQueryParameter("cityId"), context, title);
    }

  }
}
