/*
 * Maps a Hotel model onto one list row. render copies and formats the hotel's fields into public
 * properties, and @Bind annotations name the views and setters they feed. The score gets a 分
 * suffix, the price goes through the shared currency format, the star-level code becomes a Chinese
 * label, and the extra services become a string of icon glyphs. Clicks are handled by a
 * HotelClickListener built with this model.
 */
package com.taobao.filter.viewmodel;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.taobao.base.init.GlobalConfig;
import com.taobao.base.util.FormatUtil;
import com.taobao.common.viewmodel.AdaptorViewModel;
import com.taobao.filter.LayoutRes;
import com.taobao.filter.ResourceIds;
import com.taobao.filter.model.Hotel;
import com.taobao.pandora.sword.annotation.Bind;
import com.taobao.pandora.sword.annotation.Skip;

public class HotelViewModel extends AdaptorViewModel<Hotel>
{
  @Skip
  public boolean confirm;

  @Bind(viewName="poi_distance")
  public CharSequence distance;

  @Bind(viewName="poi_en")
  public CharSequence enName;

  /**
   * Holds the hotel id copied in render.
   */
  @Skip
  String id;

  /**
   * The label starts hidden.
   */
  @Bind(setMethod="setVisibility", viewName="labelView")
  public int labelView = View.GONE;

  @Bind(viewName="poi_title")
  public CharSequence name;

  @Bind(viewName="poi_price")
  public CharSequence price;

  /**
   * render never assigns this, so it keeps its default of 0, which equals View.VISIBLE.
   */
  @Bind(setMethod="setVisibility", viewName="qi")
  public int qivisibility;

  @Bind(viewName="poi_peoples")
  public CharSequence regionName;

  @Bind(viewName="poi_rating")
  public CharSequence score;

  @Bind(setMethod="setImageURI", viewName="poi_img")
  public Uri uri;
  public CharSequence level;
  public CharSequence services;
  /**
   * Built with this model, so the listener can read the fields filled in by render.
   */
  public View.OnClickListener hotelItemSelf = new HotelClickListener(this);

  @Override
  public int defaultLayoutId()
  {
    return LayoutRes.filter_hotel_item;
  }

  @Override
  public void render(Hotel hotel, int index)
  {
    this.name = hotel.name;
    this.enName = hotel.enName;
    this.level = getLevel(hotel.hotelType);
    // Plain string concatenation, so a score of 4.5 shows as 4.5分.
    this.score = (hotel.score + "分");
    this.price = FormatUtil.currencyFormat.format(hotel.price);
    this.services = getServices(hotel);
    this.regionName = hotel.regionName;
    // A null or empty URL clears uri, so an image from an earlier render of this model does not
    // persist.
    if (!TextUtils.isEmpty(hotel.thumbnailUrl))
      this.uri = Uri.parse(hotel.thumbnailUrl);
    else
      this.uri = null;
    this.id = hotel.id;
    // Set on every render in both directions, so a re-rendered model never keeps a stale label
    // state.
    if (hotel.isSelect)
      this.labelView = View.VISIBLE;
    else
      this.labelView = View.GONE;
  }

  // Builds a row of icon-font glyphs, one per known extra service.
  private String getServices(Hotel hotel)
  {
    StringBuilder builder = new StringBuilder();
    // hotelExtraService must be non-null or the loop throws; unmatched codes add no glyph.
    for (String service : hotel.hotelExtraService)
    {
      if ("WIFI".equals(service))
        builder.append(GlobalConfig.getApplication().getString(ResourceIds.common_iconfont_wuxianwangluo));
      else if ("PARKING".equals(service))
        builder.append(GlobalConfig.getApplication().getString(ResourceIds.common_iconfont_tingchechang));
      else if ("AIRPORT_BUS".equals(service))
        builder.append(GlobalConfig.getApplication().getString(ResourceIds.common_iconfont_gongjiaoche));
      else if ("DINNING".equals(service))
        builder.append(GlobalConfig.getApplication().getString(ResourceIds.common_iconfont_canting));
      else if ("LAUNDRY".equals(service))
        builder.append(GlobalConfig.getApplication().getString(ResourceIds.common_iconfont_xiyiji));
      else if ("SWIMMING".equals(service))
        builder.append(GlobalConfig.getApplication().getString(ResourceIds.common_iconfont_youyongchi));
      else if ("CURRENCY_EXCHANGE".equals(service))
        builder.append(GlobalConfig.getApplication().getString(ResourceIds.common_iconfont_huobiduihuan));
      else if ("AIR_CONDITIONER".equals(service))
        builder.append(GlobalConfig.getApplication().getString(ResourceIds.common_iconfont_kongdiao));
      else if ("TELEPHONE".equals(service))
        builder.append(GlobalConfig.getApplication().getString(ResourceIds.common_iconfont_shouji));
      // A space follows every service, known or not, so [WIFI, SAUNA] gives the wifi glyph
      // followed by two spaces.
      builder.append(" ");
    }
    return builder.toString();
  }

  /**
   * Case-sensitive match on five codes; null, empty or any other code gives an empty string.
   */
  private String getLevel(String hotelType)
  {
    if (TextUtils.isEmpty(hotelType))
      return "";
    if (hotelType.equals("LUXURY"))
      return "五星/奢华";
    if (hotelType.equals("HIGH"))
      return "四星/高端";
    if (hotelType.equals("COMFORT"))
      return "三星/舒适";
    if (hotelType.equals("ECONOMY"))
      return "二星/经济";
    if (hotelType.equals("SIMPLE"))
      return "一星/简约";
    return "";
  }
}
