/*
 * Turns the report info into a name-to-value map by reflection and bundles it with the page type,
 * the fixed facts and the place into one map. That map goes to a ReportService created anew for
 * each submission. The three constructor values are kept for the object's life, so one entry can
 * submit several times with different pages and places.
 */
package com.didi.sdk.keyreport;

import android.app.Activity;

import com.didi.common.map.model.LatLng;
import com.didi.sdk.keyreport.reportparameter.input.FixInfo;
import com.didi.sdk.keyreport.reportparameter.input.eenidhhegethregttuyihdrymaucwzz;
import com.didichuxing.foundation.net.rpc.http.eenidhhegethregttuyihdrypfuk.eenidhhegethregttuyihdrabaas;
import com.didichuxing.foundation.rpc.RpcFactory;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrabdhzlt;
import com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrqfhigi;
import com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrzzvol;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * One key report: the fixed facts, the report's own values and, per submission, the page it comes
 * from and the place it is about. Each submission is posted as JSON to the key report server.
 */
public class ReportEntry {
    /**
     * Base passed to createService together with ReportService on every submission.
     */
    private static final String BASE_URL = "https://lambda.example/";

    private final Activity activity;
    private final FixInfo fixInfo;
    private final eenidhhegethregttuyihdrymaucwzz reportInfo;

    public ReportEntry(Activity activity, FixInfo fixInfo, eenidhhegethregttuyihdrymaucwzz reportInfo) {
        this.activity = activity;
        this.fixInfo = fixInfo;
        this.reportInfo = reportInfo;
    }

    /**
     * Submits the report for pageType about the place in info. The answer is not read, so a failed
     * upload is dropped.
     */
    public void eenidhhegethregttuyihdrypfuk(DetailPageType pageType, eenidhhegethregttuyihdrljbxga info) {
        Map<String, Object> values = new HashMap<>();
        // Every value of the report info goes under its method's name; null values are left out.
        for (Method method : eenidhhegethregttuyihdrymaucwzz.class.getMethods()) {
            try {
                // getMethods on an interface lists only its public methods, not those of Object,
                // so each of the thirteen no-argument getters is called once; a null reportInfo
                // makes invoke throw NullPointerException.
                values.put(method.getName(), method.invoke(reportInfo));
            } catch (ReflectiveOperationException e) {
                // A getter that throws arrives as InvocationTargetException and is rethrown
                // unchecked, so nothing is submitted.
                throw new IllegalStateException(e);
            }
        }
        // The four keys are fixed; pageType, fixInfo and info go in as the objects themselves, not
        // copies.
        Map<String, Object> report = new HashMap<>();
        report.put("page_type", pageType);
        report.put("fix_info", fixInfo);
        report.put("report_info", values);
        report.put("poi", info);
        // RpcFactory gets the application context rather than the Activity; the return value of
        // submit is discarded.
        new RpcFactory(activity.getApplicationContext()).createService(ReportService.class, BASE_URL).submit(report);
    }

    /**
     * The detail page a report is made from.
     */
    public enum DetailPageType {
    }

    /**
     * The place a report is about; unset fields are left out.
     */
    public static class eenidhhegethregttuyihdrljbxga {
        public String eenidhhegethregttuyihdrypfuk;
        public String eenidhhegethregttuyihdrljbxga;
        public String eenidhhegethregttuyihdrymaucwzz;
        public LatLng eenidhhegethregttuyihdrtsjjwyxc;
        public String eenidhhegethregttuyihdrykxfqwxxo;
        public String eenidhhegethregttuyihdrabdhzlt;
        public String eenidhhegethregttuyihdrabaas;
    }

    /**
     * The report upload.
     */
    @eenidhhegethregttuyihdrqfhigi(eenidhhegethregttuyihdrypfuk = 30000L)
    public interface ReportService extends RpcService {

        /**
         * The single map parameter receives the whole report built above; the type-level 30000L
         * value is the same one the other key report services declare.
         */
        @eenidhhegethregttuyihdrabaas
        @eenidhhegethregttuyihdrabdhzlt(eenidhhegethregttuyihdrypfuk = "keyreport/report/submit")
        @eenidhhegethregttuyihdrzzvol(eenidhhegethregttuyihdrypfuk = com.didichuxing.foundation.gson.eenidhhegethregttuyihdrtsjjwyxc.class)
        Object submit(@com.didichuxing.foundation.rpc.annotation.eenidhhegethregttuyihdrypfuk_2(eenidhhegethregttuyihdrypfuk = "") Map<String, Object> report);
    }
}
