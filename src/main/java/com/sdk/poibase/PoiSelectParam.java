/*
 * Carries the settings for a place-selection screen, most of them public mutable fields with
 * preset defaults. These cover the chosen start and end points, way points, city data, display
 * flags, page identifiers and host callbacks. buildRequestParams turns the object into a request
 * map: it takes the base map and adds token, user_id and is_search only when they hold a value.
 * hasValidStartPoint and hasValidEndPoint defer to the stored PoiSelectPointPair objects. clone
 * and copyParam both rely on super.clone() and give null if that throws.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.FenceInfo;
import com.sdk.poibase.model.poi.StationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * C is the element type of the city list reached through setCities and getCities.
 */
public class PoiSelectParam<A, C> extends CommonParam implements Cloneable {
    public static final int SOURCE_TYPE_ONE = 1;
    public static final int SOURCE_TYPE_TWO = 2;

    public @interface RequestTag {

    }

    public static final int REQUEST_SCENE_ONE = 1;


    public static final int REQUEST_SCENE_FOUR = 4;


    /**
     * Default for placeType; it differs from the three PLACE_TYPE values 1, 2 and 3 below.
     */
    public static final int DEFAULT_PLACE_TYPE = 8;

    public static final int PLACE_TYPE_START = 1;//出发地

    public static final int PLACE_TYPE_DESTINATION = 2;//目的地

    public static final int PLACE_TYPE_WAY_POINT = 3;//途径点

    public static final int HEADER_TYPE_WITH_MAP_ENTRANCE = 1;//有地图入口header view

    public static final int HEADER_TYPE_NO_MAP_ENTRANCE = 2;//无地图入口header view

    public static final String HOME_ADDRESS_TYPE = "home";

    public static final String COMPANY_ADDRESS_TYPE = "company";


    public static final String SFC_HOME_PAGE = "sfchomepage";

    public static final int ADDRESS_TYPE_ONE = 1;
    /**
     * 途经点地址类型
     */
    public static final int ADDRESS_TYPE_THREE = 3;
    /**
     * 终点地址类型
     */
    public static final int ADDRESS_TYPE_TWO = 2;
    /**
     * 只有选择起点和终点
     */
    public static final int ADDRESS_TYPE_FOUR = 4;

    public static final int ENTRANCE_TYPE_ZERO = 0;
    public static final int ENTRANCE_TYPE_ONE = 1;
    public static final int ENTRANCE_TYPE_TWO = 2;
    public static final int ENTRANCE_TYPE_THREE = 3;

    public static final int ENTRANCE_TYPE_FOUR = 4;

    public static final int ENTRANCE_TYPE_FIVE = 5;


    public static final String PICKUP_CONFIRM_PAGE = "pickupconfirm";
    public static final String CHANGE_PAGE = "change";
    public static final String INDV_PICKUP_PAGE = "indvpickup";
    public static final String INDV_DESTINATION_PAGE = "indvdestination";
    public static final String ADDRESS_PAGE = "address";


    public static final String YUEGANG_PAGE = "yuegang";

    public static final String HOME_PAGE = "homepage";

    public static final String HOME_PAGE_NO_MAP = "homepage_nomap";

    public static final String BOOK_PAGE = "book";

    public static final String CALL_CAR_PAGE = "call_car";

    public static final String PICKUP_CONFIRM_LIST_PAGE = "pickupconfirm_list";

    public static final String DROPOFF_CONFIRM_LIST_PAGE = "dropoff_confirm_list";

    public static final String DROPOFF_CONFIRM_PAGE = "dropoff_confirm";

    public static final String SELECT_DROPOFF_MAP_PAGE = "select_dropoff_map";

    /** 接机页 */
    public static final String PICK_AIRPORT_PAGE = "pick_airport";

    /** 送机页 */
    public static final String DROP_AIRPORT_PAGE = "drop_ariport";

    public static final String AIRPORT_DESTINATION_PAGE = "airport_destination";

    public static final String SMALL_MAP_HOME_PAGE = "smallmaphomepage";

    public static final String CONFIRM_PAGE = "confirmpage";
    public static final String WAYPOINT_PAGE = "waypoint";

    /**
     * 禁用专车页
     */
    public static final String DISABLE_CAR_PAGE = "disable_car";

    public static final String SFC_CONFIRM_PAGE = "sfcconfirmpage";

    public static final String BUSINESS_CAR_TYPE = "business_car";

    /**
     * 拼车车型
     */
    public static final String PINCHE_CHE_TYPE = "pincheche";

    public static final String BABY_CAR_TYPE = "baby_car";

    public static final String TRIP_ASSISTANT_PAGE = "trip_assistant";

    public static final String INTERCITY_CARPOOL_PAGE = "intercity_carpool";

    public static final String EXTRA_ADDRESS_PARAM = "ExtraAddressParam";

    private static final long serialVersionUID = 1743290509223551494L;

    /**
     * 起终点地址对
     */
    public PoiSelectPointPair startPoiAddressPair;
    public PoiSelectPointPair endPoiAddressPair;
    public String assist;
    public String is_no_cache;
    public int selectTime = 0;
    public String order_type = "0";
    public String businessType = "";
    public int isHomeAndCompanySet = 0;
    public String wifiInfor;   // 用户所处环境的wifi信息
    public String currentTraceId = "";
    public String textSearchSessionID = "";
    /**
     * Defaults to 0, which matches neither HEADER_TYPE constant until a caller sets it.
     */
    public int headerShowType;//有无地图
    public int entranceDepartureConfirmPageType; //从出发地确认页的6个入口
    public String entrancePageId;
    public int addressType = ADDRESS_TYPE_ONE;
    /**
     * 是否显示选择城市
     */
    public boolean showSelectCity = true;
    /**
     * 是否可以选择城市
     */
    public boolean canSelectCity = true;
    /**
     * 当前城市
     */
    public String city_name;
    public int city_id;
    /**
     * 搜索框提示语
     */
    public String searchHint;
    /**
     * 是否以城市数据为入口
     */
    public boolean isSearchCityMode = false;

    /**
     * 默认编辑的文字
     */
    public String query;

    /**
     * 是否显示常用地址
     */
    public boolean showCommonAddress = true;

    /**
     * 首页预加载数据
     */
    public ArrayList<RpcPoi> recommends;

    /**
     * 首页 fence 信息
     */
    public FenceInfo recFenceInfo;

    public float fontScale = 0f;

    public boolean isCrossCity = false;
    /**
     * 是否显示所有城市
     */
    public boolean showAllCity = false;

    /**
     * 是否隐藏搜索结果中的home company
     */
    public boolean hideHomeCompany = false;
    /**
     * 是否直接在地址界面显示home company （不需要滑动展示）
     */
    public boolean isShowCommonAddress = false;

    public String mansearch;
    public String primaryId;
    public String departure_time;
    public String is_test;
    public boolean isShowLocation = false; // 是否显示定位在出发地
    public int placeType = DEFAULT_PLACE_TYPE; // 地点类型
    public int isNeedCommon = 0; // 0 不需要 1需要
    public boolean isDisplayTrafficReport = true;
    public StationInfo stationInfo;//站点信息
    public boolean isShowStationInfo;
    public String confirmEntrancePage;
    public boolean isShowCityIndexControlView = true;
    public boolean isConfirmed = false; // 用来标识首页起终点的状态 true:选择过/ false：没有选择过
    public boolean isUseStationCardInConfirmPage = true;
    public boolean isUseStyleWithV5ForConfirmPage = false;
    /**
     * Both destination map entrance flags default to false, and no code here keeps the V6 flag in
     * step with the deprecated one.
     */
    @Deprecated
    public boolean isDispalyDestinationMapEntrance = false;
    public boolean isDispalyDestinationMapEntranceV6 = false;

    /**
     * Starts as an empty list rather than null, so callers can add way points without a null
     * check.
     */
    public ArrayList<WayPointDataPair> wayPointDataPairList = new ArrayList<>();
    public boolean isShowWayPointNewGuidebubble = false; // 显示新手引导气泡
    public boolean isShowWayPointCompleteButton = false; // 显示编辑操作的完成按钮
    public boolean isNeedEnableClickCityTopTab = false;//当前是否需要关闭置灰top tab的功能
    public String requestScene; //内部
    public int requestPageNum;//内部
    public boolean isShowTipsInDepartureConfirmPage = false;
    public boolean showAddressSwitch = true;//是否显示家和公司图标组
    public boolean isSupportRespectOldMode = false; // 是否尊重当前老模式
    public String flightNo;
    /**
     * Added to the request map only when greater than 0; buildRequestParams leaves is_search out
     * for 0 or negative values.
     */
    public int isSearch = 0; // 缺省默认传0，其他传1

    public int toastTextRes = 0; // 定位失败，toast携带的提示内容

    /**
     * The four callbacks default to null; buildRequestParams and getUserId check
     * getUserInfoCallback for null before use.
     */
    public UserInfoCallback getUserInfoCallback;
    public SearchTextCallback searchTextCallback;
    public ManagerCallback managerCallback;
    public CommonAddressCallback commonAddressCallback;
    public CommonAddressControlType commonAddressControlType;

    /**
     * Returns a new empty map on every call, so entries put into the result are not kept on this
     * object.
     */
    public HashMap<String, Object> getExtraParams() {
        return new HashMap<>();
    }

    /**
     * Stores the list by reference, so later changes to the caller's list show up through
     * getCities.
     */
    public void setCities(ArrayList<C> cities) {
        this.cities = cities;
    }

    public ArrayList<C> getCities() {
        return cities;
    }

    /**
     * SOURCE retention means these marker annotations are not visible through reflection at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ManagerCallbackTag {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface UserInfoCallbackTag {
    }

    /**
     * Delegates to copyParam, so a failed copy comes back as null instead of a thrown
     * CloneNotSupportedException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyParam();
    }

    /**
     * Null until setCities is called; getCities returns it as is.
     */
    private ArrayList<C> cities;

    public PoiSelectParam() {

    }

    /**
     * 是否已经选择起点
     */
    public boolean hasValidStartPoint() {
        // True only when the pair exists and holds a non-null RpcPoi, and that RpcPoi reports
        // itself valid through its own hasValidPoi.
        return startPoiAddressPair != null && startPoiAddressPair.hasValidPoi();
    }

    /**
     * 是否已经选择终点
     */
    public boolean hasValidEndPoint() {
        return endPoiAddressPair != null && endPoiAddressPair.hasValidPoi();
    }

    /**
     * Catches the CloneNotSupportedException from super.clone(), prints its stack trace and
     * returns null, so callers must handle a null result.
     */
    public PoiSelectParam copyParam() {
        PoiSelectParam param = null;
        try {
            param = (PoiSelectParam) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * Starts from buildBaseParams and adds entries only when they carry a value: for example, with
     * token "abc", an empty user id and isSearch 1, the map gains token="abc" and is_search=1 but
     * no user_id key.
     */
    public Map<String, Object> buildRequestParams(Context context) {
        Map<String, Object> params = buildBaseParams(context);

        if (getUserInfoCallback != null) {
            // getToken and getUserId are each called twice, once for the check and once for the
            // value, so the callback should return the same value both times.
            if (!TextUtils.isEmpty(getUserInfoCallback.getToken())) {
                params.put("token", getUserInfoCallback.getToken());
            }
            if (!TextUtils.isEmpty(getUserInfoCallback.getUserId())) {
                params.put("user_id", getUserInfoCallback.getUserId());
            }
        }

        if (isSearch > 0) {
            params.put("is_search", isSearch);
        }

        return params;
    }

    /**
     * 获取用户id
     */
    public String getUserId() {
        // Unlike buildRequestParams, this passes through whatever the callback returns, including
        // null or an empty string; the empty-string fallback applies only when there is no
        // callback.
        if (getUserInfoCallback != null) {
            return getUserInfoCallback.getUserId();
        }
        //兜底一下
        return "";
    }

}
