/*
 * Data holder for a destination city result, with city and country names and their English forms,
 * ids, continent and thumbnail.
 */
package com.taobao.search.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class Destination implements IMTOPDataObject {
    public String cityNameEnglish;
    public String countryNameEnglish;
    public String cityName;
    public long countryId;
    public String countryName;
    public long id;
    public String continentName;
    public String thumbnailUrl;
}
