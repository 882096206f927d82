/*
 * Contract for a chainable order filter whose getters return Integer, so null can mean unset, and
 * whose setters take int. The interface also carries several groups of int codes.
 */
package com.didi.sdk.business.core.broadorder.api.filter;

public interface OrderFilterSpec {

    int CODE_NONE = 0;
    /**
     * Each CODE_ step adds CODE_UNIT to the one before, so CODE_TWO is 2 and CODE_SIX is 6; all
     * are compile-time constants.
     */
    int CODE_UNIT = CODE_NONE + 1;
    int CODE_TWO = CODE_UNIT + CODE_UNIT;
    int CODE_THREE = CODE_UNIT + CODE_TWO;
    int CODE_FOUR = CODE_UNIT + CODE_THREE;
    int CODE_FIVE = CODE_UNIT + CODE_FOUR;
    int CODE_SIX = CODE_UNIT + CODE_FIVE;

    /**
     * Equal in value to CODE_UNIT and CODE_TWO, but declared separately.
     */
    int CODE_ALT_ONE = 1;
    int CODE_ALT_TWO = 2;

    int CODE_1001 = 1001;
    int CODE_1002 = 1002;
    int CODE_1003 = 1003;
    int CODE_1004 = 1004;

    Integer getStatus();
    OrderFilterSpec setStatus(final int status);

    Integer getSourceType();
    OrderFilterSpec setSourceType(final int sourceType);

    Integer getBusinessId();
    OrderFilterSpec setBusinessId(final int businessId);

    Integer getCityId();
    OrderFilterSpec setCityId(final int cityId);

    Integer getPageNum();
    OrderFilterSpec setPageNum(final int pageNum);

    OrderFilterSpec reset();
}
