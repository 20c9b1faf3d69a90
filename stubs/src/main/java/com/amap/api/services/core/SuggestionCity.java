/* Stand-in for AMap's SuggestionCity (com.amap.api.services.core). AMap suggests other cities only for
   city-wide keyword searches; the app searches around a point, so the stand-in never makes any. */
package com.amap.api.services.core;

public class SuggestionCity {
}
