/*
 * Lists event name strings as interface constants, which are implicitly public static final and
 * inlined into readers at compile time.
 */
package com.didichuxing.tracklib.common;

public interface EventNames {
    String START_JOURNEY_EVENT = "pf.dss.startJourney";
    String END_JOURNEY_EVENT = "pf.dss.endJourney";
    /**
     * The string, not the constant name, is the identifier. Renaming the constant leaves it
     * unchanged, but editing the value does not.
     */
    String HEARTBEAT_EVENT = "pf.dss.heatbeat";
    String HEARTBEAT_WITH_IMU_EVENT = "pf.dss.heartbeatWithIMU";
    String REPORT_DRIVING_RISK_EVENT = "pf.dss.reportDrivingRisk";
    String GET_DRIVING_WARN_DATA_EVENT = "dss.xuanwu.b.getDrivingWarnDataByLocation";
    /**
     * Unlike every other entry, its name ends in KEY and its value has only two dot-separated
     * parts.
     */
    String KOP_TIME_KEY = "kop.time";
    String GET_RULE_INFO_EVENT = "pf.dss.getRuleInfo";
    String START_DISTRACTION_EVENT = "pf.dss.startDistraction";
    String END_DISTRACTION_EVENT = "pf.dss.endDistraction";
    String DISTRACTION_EXEMPT_EVENT = "pf.dss.distractionExempt";
    String REPORT_BUMP_ALERT_EVENT = "dss.xuanwu.b.reportBumpAlert";
    String REPORT_RISK_BEHAVIOR_EVENT = "pf.dss.reportRiskBehavior";
    String REPORT_DRIVER_INFO_EVENT = "pf.dss.reportDriverInfo";
    String RIDE_SAFE_CALL_EVENT = "lj.dss.d.rideSafeCall";
    String RIDE_SAFE_POINTS_EVENT = "lj.dss.d.rideSafePoints";
    String UPLOAD_RISK_INFO_EVENT = "pf.dss.uploadRiskInfo";
    String REPORT_COLLISION_EVENT = "pf.dss.reportCollision";
    String REPORT_SUDDEN_INFO_EVENT = "pf.dss.reportSuddenInfo";
}
