/*
 * ReportEntry reads these thirteen no-argument String getters by reflection and stores each result
 * under the method's name. Adding, removing or renaming a method here therefore changes the keys
 * of every report.
 */
package com.didi.sdk.keyreport.reportparameter.input;

/**
 * The report's own values, given by the caller that builds a ReportEntry; a method may answer null.
 */
public interface eenidhhegethregttuyihdrymaucwzz {

    String eenidhhegethregttuyihdryjqxaxef();

    String eenidhhegethregttuyihdrtsjjwyxc();

    String eenidhhegethregttuyihdrpxtxql();

    String eenidhhegethregttuyihdrymaucwzz();

    String eenidhhegethregttuyihdrqfhigi();

    String eenidhhegethregttuyihdrabdhzlt();

    String eenidhhegethregttuyihdrljbxga();

    String eenidhhegethregttuyihdrykxfqwxxo();

    String eenidhhegethregttuyihdrzzvol();

    String eenidhhegethregttuyihdrabaas();

    String eenidhhegethregttuyihdrypfuk();

    String eenidhhegethregttuyihdrihizlqqf();

    String eenidhhegethregttuyihdrxzscqbdgp();
}
