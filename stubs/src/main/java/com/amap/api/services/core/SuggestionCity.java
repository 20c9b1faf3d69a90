/* Stand-in for AMap's SuggestionCity (com.amap.api.services.core). AMap suggests other cities only for
   city-wide keyword searches; the app searches around a point, so the stand-in never makes any. */
package com.amap.api.services.core;

public class SuggestionCity {
    private final String cityName;
    private final int suggestionNum;

    public SuggestionCity(String cityName, int suggestionNum) {
        this.cityName = cityName;
        this.suggestionNum = suggestionNum;
    }

    public String getCityName() {
        return cityName;
    }

    public int getSuggestionNum() {
        return suggestionNum;
    }
}
