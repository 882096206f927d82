/*
 * Fixed string names for analytics: EventKeys holds event ids and ParamKeys holds the parameter
 * names used in the maps sent with them. OmegaTracker.track forwards its eventId and map to
 * OmegaSDK.trackEvent as given, so any of these strings that is used reaches analytics exactly as
 * spelled here.
 */
package com.kf.universal.base.tracking;

/**
 * Has no fields or methods of its own, only the two nested holders of constants.
 */
public class TrackingKeys {

    /**
     * Each value is an event id ending in _ck or _sw, and the constant name keeps that same suffix
     * as CK or SW.
     */
    public static class EventKeys {

        /**
         * Values keep mixed case that the upper-case constant names hide, so BUBBLE_PREPAY_ITEM_CK
         * sends kf_bubble_prePay_item_ck; editing a value renames the event that is sent.
         */
        public static final String BUBBLE_PREPAY_ITEM_CK = "kf_bubble_prePay_item_ck";
        public static final String BUBBLE_PREPAY_AGREE_CK = "kf_bubble_prePay_agree_ck";
        /**
         * Ids in this class begin with either kf_ or fin_pay_xzyf_, and each constant name leaves
         * that prefix out.
         */
        public static final String CASHIER_CONTRACT_SW = "fin_pay_xzyf_cashier_contract_sw";
        public static final String PAY_PAGE_BILL_CK = "kf_pay_page_bill_ck";
        public static final String PAY_GOODS_TAG_SW = "kf_pay_goods_tag_sw";
        public static final String PAY_ECONOMIC_CARD_SW = "kf_pay_economic_card_sw";
        public static final String PAY_GOODS_ICON_CK = "kf_pay_goods_icon_ck";
        public static final String PAY_FEEWARNING_SW = "kf_pay_feewarning_sw";
        public static final String END_PRICE_EXPLAIN_SW = "kf_end_price_explain_sw";
        public static final String BUBBLE_PAYWAY_OK_CK = "kf_bubble_payWay_ok_ck";
        //默认勾了哪个选项
        public static final String PAY_DEFAULT_CHANNEL = "kf_pay_default_channel";
        /**
         * The constant name is shorter than its value: PAY_IT_CK sends kf_pay_payIt_ck, not
         * kf_pay_it_ck.
         */
        public static final String PAY_IT_CK = "kf_pay_payIt_ck";
        public static final String CASHIER_POLICY_SELECTBOX_CK = "fin_pay_xzyf_cashier_policy_selectbox_ck";
        public static final String BUBBLE_PREPAY_MONTHPAY_SW = "kf_bubble_prePay_monthPay_sw";
        public static final String END_PRICE_QUESTIONS_CK = "kf_end_price_questions_ck";
        public static final String CASHIER_SW = "fin_pay_xzyf_cashier_sw";
        public static final String PAY_ECONOMIC_CARD_BUTTON_CK = "kf_pay_economic_card_button_ck";
        public static final String END_PRICE_EXPLAIN_CK = "kf_end_price_explain_ck";
        public static final String PAY_PAGE_BILL_REFUND_CK = "kf_pay_page_bill_refund_ck";
        public static final String CASHIER_CONTRACT_CK = "fin_pay_xzyf_cashier_contract_ck";
        public static final String BUBBLE_PREPAY_SW = "kf_bubble_prePay_sw";
        public static final String PAY_IT_SUCCESS_SW = "kf_pay_payIt_success_sw";
        public static final String END_PRICE_QUESTIONS_SW = "kf_end_price_questions_sw";
        public static final String PAY_PAYWAY_CK = "kf_pay_payWay_ck";
        public static final String PAY_BILL_SW = "kf_pay_bill_sw";
        public static final String BUBBLE_PREPAY_OK_CK = "kf_bubble_prePay_ok_ck";
        public static final String BUBBLE_PAYWAY_ITEM_CK = "kf_bubble_payWay_item_ck";
        public static final String BUBBLE_PAYWAY_SW = "kf_bubble_payWay_sw";
        public static final String PAY_FEEWARNING_CK = "kf_pay_feewarning_ck";
    }

    /**
     * Parameter names for event maps, all lower case; CAR_LEVEL's value is carlevel, without the
     * underscore its constant name has.
     */
    public static class ParamKeys {

        //订单状态
        public static final String ORDER_STATUS = "order_status";
        //车型
        public static final String CAR_LEVEL = "carlevel";
        //详情id
        public static final String DETAIL_ID = "detail_id";
        //pay_channel 支付渠道打点字段
        public static final String PAY_CHANNEL = "pay_channel";

        /**
         * OmegaTracker.track fills ORDER_ID, BUSINESS_ID, ORDER_STATUS, CAR_LEVEL and SOURCE
         * itself whenever pay params are stored, replacing any value the caller put under these
         * keys.
         */
        public static final String ORDER_ID = "order_id";
        public static final String BUSINESS_ID = "business_id";
        public static final String PAY_MODEL = "pay_model";

        public static final String CASH_SHOW_STATUS = "cash_show_status";
        /**
         * 当前的打点场景参数值
         */
        public static final String SCENE = "scene";

        public static final String PAY_TYPE = "pay_type";

        public static final String TYPE = "type";
        /**
         * OmegaTracker.track sets this to 1 for prepay orders and otherwise to the stored source
         * field, so the type of its value follows that field.
         */
        public static final String SOURCE = "source";
        public static final String SKU_ID = "sku_id";
        public static final String SKU_TYPE = "sku_type";
        public static final String CONTRACT_NAME = "contract_name";
        public static final String STATUS = "status";
        public static final String TITLE = "title";
        public static final String BILL_STATUS = "bill_status";

        public static final String DEFAULT_CHECKBOX = "default_checkbox";

        public static final String FEE_TIP_TYPE = "fee_tip_type";

        /**
         * isFullScreen
         */
        public static final String IS_FULL_SCREEN = "is_full_screen";

        /**
         * 实名认证状态
         */
        public static final String REALNAME_STATUS = "realname_status";

        /**
         * 实名认证姓名
         */
        public static final String REALNAME_NAME = "realname_name";

        /**
         * 合约授权状态
         */
        public static final String AUTHORIZATION_STATUS = "authorization_status";
    }

}
