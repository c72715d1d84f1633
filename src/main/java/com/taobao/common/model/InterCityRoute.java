/*
 * One city stop in an inter-city plan: its place, the dates spent there, the chosen hotel and the
 * transport onward to the next city. Equality ignores ids, dates and hotel data. It uses only
 * cityName plus exact latitude and longitude, so the same city visited twice in one plan compares
 * equal.
 */
package com.taobao.common.model;

import com.taobao.common.enums.HotelExtraService;
import com.taobao.common.enums.HotelType;

import java.util.List;
import java.util.Map;
import java.util.Set;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 *
 * 该城市的旅行方案信息
 */
public class InterCityRoute implements IMTOPDataObject {

    /**
     * Boxed Long with no default, so it stays null until set, unlike the primitive numeric fields
     * below that start at zero.
     */
    public Long inCityPlanId;

    /**
     *  城市ID
     */
    public String cityId = null;

    /**
     *  城市背景图
     */
    public String cityImgUrl = null;

    /**
     *  城市名称
     */
    public String cityName = null;

    /**
     *  国家id
     */
    public String  countryId = null;

    /**
     *  国家名称
     */
    public String countryName = null;

    /**
     * 纬度
     */
    public double latitude = 0.0;

    /**
     * 经度
     */
    public double longitude = 0.0;

    /**
     *  抵达该城市时间，1970年到当前的毫秒数
     * java.util.Date.getTime()
     * java.util.Calendar.getTime().getTime()
     */
    public long startDate = 0;

    /**
     * 抵达该城市时间，格式：yyyy-MM-dd
     */
    public String startDateLocal = null;

    /**
     * 离开该城市时间，1970年到当前的毫秒数
     * java.util.Date.getTime()
     * java.util.Calendar.getTime().getTime()
     */
    public long endDate = 0;

    /**
     * 离开该城市时间，格式：yyyy-MM-dd
     */
    public String endDateLocal = null;

    /**
     * 评估天数
     */
    public int estimateDays = 0;

    /**
     * 切分后实际天数
     */
    public int actualDays= 0;

    /**
     * 有效的游玩时间比
     */
    public double effectivePlayTime = 0.0;

    /**
     * 在该城市中的酒店停留天数
     */
    public int stayHotelDays = 0;

    /**
     * 酒店ID
     */
    public String hotelId = null;

    /**
     * 酒店名称
     */
    public String hotelName = null;

    /**
     * 酒店英文名称
     */
    public String hotelEnName = null;

    /**
     * 酒店类型
     */
    public HotelType hotelType = null;

    /**
     * 酒店价格
     */
    public double hotelPrice = 0.0;

    /**
     * 酒店额外服务
     */
    public Set<HotelExtraService> hotelExtraService = null;

    /**
     * 客栈入住日期，格式：yyyy-MM-dd
     */
    public List<String> hotelStayDatesLocal  = null;

    /**
     * 客栈入住日期，1970年到当前的毫秒数
     * java.util.Date.getTime()
     * java.util.Calendar.getTime().getTime()
     */
    public List<Long> hotelStayDates = null;

    /**
     * 此城市的酒店信息是否用户锁定了
     */
    public boolean  hotelLocked = false;

    /**
     * 此城市到下个城市交通工具信息
     */
    public InterCityTransPlan interCityTransPlan = null;

    /**
     * 扩展信息
     */
    public Map<String,Object> extendInfo = null;


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        InterCityRoute that = (InterCityRoute)o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with the doubleToLongBits hashing below; cityName may be
        // null on both sides.
        return Double.compare(that.latitude, latitude) == 0 &&
                Double.compare(that.longitude, longitude) == 0 &&
                (cityName != null ? cityName.equals(that.cityName) : that.cityName == null);

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Mirrors equals: a null cityName contributes 0, then each coordinate's 64 bits fold into
        // an int by XORing the high and low halves. Example: latitude 1.0 has bits
        // 0x3FF0000000000000, whose fold is 0x3FF00000, so with a null name the result after that
        // step is 1072693248.
        result = cityName != null ? cityName.hashCode() : 0;
        temp = Double.doubleToLongBits(latitude);
        result = 31 * result + (int)(temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int)(temp ^ (temp >>> 32));
        return result;
    }
}
