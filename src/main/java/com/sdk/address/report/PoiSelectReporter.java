/*
 * Builds and sends one report about a place the user selected. It reads the request parameters,
 * the app context and the chosen place, then fills a FixInfo.eenidhhegethregttuyihdrypfuk_2
 * builder from the parameters and wraps it in a FixInfo. Next it creates a ReportEntry from the
 * activity, that FixInfo and a fixed eenidhhegethregttuyihdrymaucwzz object. Last, it builds a
 * ReportEntry.eenidhhegethregttuyihdrljbxga from the selected place and any extra values, and
 * hands it to the entry with the page type. No state is kept between calls apart from the constant
 * type table.
 */
package com.sdk.address.report;

import android.app.Activity;
import android.util.SparseArray;

import com.didi.common.map.model.LatLng;
import com.didi.sdk.keyreport.ReportEntry;
import com.didi.sdk.keyreport.reportparameter.input.FixInfo;
import com.didi.sdk.keyreport.reportparameter.input.eenidhhegethregttuyihdrymaucwzz;
import com.didi.sdk.util.SystemUtil;
import com.didichuxing.security.safecollector.eenidhhegethregttuyihdryjqxaxef;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.util.HashMap;

public class PoiSelectReporter {
    private static final String OTHER_TYPE = "other";
    private static final String HOME_TYPE = "home";
    private static final String COMPANY_TYPE = "company";
    private static final String DROPOFF_TYPE = "dropoff";
    private static final String PICKUP_TYPE = "pickup";
    /**
     * Maps the numeric addressType to a report label. Codes 2 and 5 both give "dropoff", and any
     * code with no entry falls back to "other" at the lookup below.
     */
    private static final SparseArray<String> ADDRESS_TYPE_MAP = new SparseArray<>(5);
    
    static {
        ADDRESS_TYPE_MAP.put(1, PICKUP_TYPE);
        ADDRESS_TYPE_MAP.put(2, DROPOFF_TYPE);
        ADDRESS_TYPE_MAP.put(3, HOME_TYPE);
        ADDRESS_TYPE_MAP.put(4, COMPANY_TYPE);
        ADDRESS_TYPE_MAP.put(5, DROPOFF_TYPE);
    }

    /**
     * Passes null extras, so the detail info only gets values taken from selPoi.
     */
    public static void reportPoiSelect(Activity activity, PoiSelectParam param,
                               ReportEntry.DetailPageType detailPageType,
                               RpcPoiBaseInfo selPoi) {
        reportPoiSelect(activity, param, detailPageType, selPoi, null);
    }
    
    public static void reportPoiSelect(Activity activity, PoiSelectParam<?, ?> param,
                               ReportEntry.DetailPageType detailPageType,
                               RpcPoiBaseInfo selPoi, HashMap<String, String> others) {
        // Without an activity or parameters nothing is built or sent, and the caller gets no sign
        // of it.
        if (activity == null || param == null) {
            return;
        }
        FixInfo.eenidhhegethregttuyihdrypfuk_2 fixInfoData = new FixInfo.eenidhhegethregttuyihdrypfuk_2();
        // When the callback is absent, these two setters are not called at all.
        if (param.getUserInfoCallback != null) {
            fixInfoData.eenidhhegethregttuyihdrykxfqwxxo(param.getUserInfoCallback.eenidhhegethregttuyihdrypfuk());
            fixInfoData.eenidhhegethregttuyihdrzzvol(param.getUserInfoCallback.eenidhhegethregttuyihdrljbxga());
        }
        fixInfoData.eenidhhegethregttuyihdrpxtxql("2");
        fixInfoData.eenidhhegethregttuyihdrmyuzqaqld(param.accKey); //accKey
        fixInfoData.eenidhhegethregttuyihdrqfhigi(eenidhhegethregttuyihdryjqxaxef.eenidhhegethregttuyihdrabdhzlt(activity.getApplicationContext()));
        fixInfoData.eenidhhegethregttuyihdryjqxaxef(SystemUtil.getVersion());
        // The numeric product id is sent as text; for example 260 becomes "260".
        fixInfoData.eenidhhegethregttuyihdryhyasxr(String.valueOf(param.productid)); //productid
        fixInfoData.eenidhhegethregttuyihdrpiwgcne(param.requesterType); //requesterType
        // A null query is sent as an empty string rather than null.
        fixInfoData.eenidhhegethregttuyihdrabaas(param.query == null ? "" : param.query); //query
        // City id, longitude and latitude are set only when a current address exists, each turned
        // into text with String.valueOf.
        if (param.currentAddress != null) {
            fixInfoData.eenidhhegethregttuyihdrtsjjwyxc(String.valueOf(param.currentAddress.city_id)); //cityid
            fixInfoData.eenidhhegethregttuyihdrymaucwzz(String.valueOf(param.currentAddress.lng)); //lng
            fixInfoData.eenidhhegethregttuyihdrljbxga(String.valueOf(param.currentAddress.lat)); //lat
        }
        // For example, addressType 3 gives "home", 5 gives "dropoff", and 0 or 7 give "other".
        fixInfoData.eenidhhegethregttuyihdrcqfpiiz(ADDRESS_TYPE_MAP.get(param.addressType, OTHER_TYPE)); //type
        FixInfo fixInfo = new FixInfo(fixInfoData);
        // A fixed implementation in which eenidhhegethregttuyihdryjqxaxef returns "6" and the
        // other twelve methods return null.
        eenidhhegethregttuyihdrymaucwzz reportInfo = new eenidhhegethregttuyihdrymaucwzz() {
            @Override
            public String eenidhhegethregttuyihdryjqxaxef() {
                return "6";
            }

            @Override
            public String eenidhhegethregttuyihdrtsjjwyxc() {
                return null;
            }

            @Override
            public String eenidhhegethregttuyihdrpxtxql() {
                return null;
            }

            @Override
            public String eenidhhegethregttuyihdrymaucwzz() {
                return null;
            }

            @Override
            public String eenidhhegethregttuyihdrqfhigi() {
                return null;
            }

            @Override
            public String eenidhhegethregttuyihdrabdhzlt() {
                return null;
            }

            @Override
            public String eenidhhegethregttuyihdrljbxga() {
                return null;
            }

            @Override
            public String eenidhhegethregttuyihdrykxfqwxxo() {
                return null;
            }

            @Override
            public String eenidhhegethregttuyihdrzzvol() {
                return null;
            }

            @Override
            public String eenidhhegethregttuyihdrabaas() {
                return null;
            }

            @Override
            public String eenidhhegethregttuyihdrypfuk() {
                return null;
            }

            @Override
            public String eenidhhegethregttuyihdrihizlqqf() {
                return null;
            }

            @Override
            public String eenidhhegethregttuyihdrxzscqbdgp() {
                return null;
            }
        };
        ReportEntry entry = new ReportEntry(activity, fixInfo, reportInfo);
        ReportEntry.eenidhhegethregttuyihdrljbxga info = new ReportEntry.eenidhhegethregttuyihdrljbxga();
        // With no selected place the info object stays empty, but it is still sent at the end.
        if (selPoi != null) {
            info = new ReportEntry.eenidhhegethregttuyihdrljbxga();
            info.eenidhhegethregttuyihdrypfuk = selPoi.poi_id;
            info.eenidhhegethregttuyihdrljbxga = selPoi.address;
            info.eenidhhegethregttuyihdrymaucwzz = selPoi.displayname;
            // LatLng takes latitude first and then longitude, which is the reverse of the lng/lat
            // order used for the current address above.
            info.eenidhhegethregttuyihdrtsjjwyxc = new LatLng(selPoi.lat, selPoi.lng);
        }
        // HashMap.get returns null for any of these three keys that is missing, so that field is
        // left null.
        if (others != null) {
            info.eenidhhegethregttuyihdrykxfqwxxo = others.get("location_type");
            info.eenidhhegethregttuyihdrabdhzlt = others.get("entrance_type");
            info.eenidhhegethregttuyihdrabaas = others.get("userid");
        }
        // Runs last, after every field of the info has been set.
        entry.eenidhhegethregttuyihdrypfuk(detailPageType, info);
    }
}
