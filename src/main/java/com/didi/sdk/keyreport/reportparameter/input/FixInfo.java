/*
 * Holds one builder of thirteen string facts, and ReportEntry puts the FixInfo object into every
 * report it submits. There is no build step, because the constructor keeps the builder itself.
 * Setters can therefore run before or after a FixInfo is made, and a report map holds the same
 * objects, so later setter calls still show in it.
 */
package com.didi.sdk.keyreport.reportparameter.input;

/**
 * The fixed facts of a report (who, where, which app), sent with every report of a ReportEntry.
 */
public class FixInfo {
    /**
     * A reference, not a copy; it is package-private with no getter, so only code in this package
     * reads it, and a null builder is stored as it is.
     */
    final eenidhhegethregttuyihdrypfuk_2 data;

    /**
     * The builder is not read here, so an empty builder gives a FixInfo whose facts are all null.
     */
    public FixInfo(eenidhhegethregttuyihdrypfuk_2 data) {
        this.data = data;
    }

    /**
     * Collects the facts; each setter stores one value and returns this builder. Unset values stay
     * null and are left out of the report.
     */
    public static class eenidhhegethregttuyihdrypfuk_2 {
        /**
         * Package-private and without getters; each field starts null and is written only by the
         * setter of the same name.
         */
        String eenidhhegethregttuyihdrykxfqwxxo;
        String eenidhhegethregttuyihdrzzvol;
        String eenidhhegethregttuyihdrpxtxql;
        String eenidhhegethregttuyihdrmyuzqaqld;
        String eenidhhegethregttuyihdrqfhigi;
        String eenidhhegethregttuyihdryjqxaxef;
        String eenidhhegethregttuyihdryhyasxr;
        String eenidhhegethregttuyihdrpiwgcne;
        String eenidhhegethregttuyihdrabaas;
        String eenidhhegethregttuyihdrtsjjwyxc;
        String eenidhhegethregttuyihdrymaucwzz;
        String eenidhhegethregttuyihdrljbxga;
        String eenidhhegethregttuyihdrcqfpiiz;

        /**
         * Every setter has this shape: it overwrites the field, even with null, and returns the
         * same builder so calls chain; the last call wins, so setting "a" then "b" leaves "b".
         */
        public eenidhhegethregttuyihdrypfuk_2 eenidhhegethregttuyihdrykxfqwxxo(String value) {
            eenidhhegethregttuyihdrykxfqwxxo = value;
            return this;
        }

        public eenidhhegethregttuyihdrypfuk_2 eenidhhegethregttuyihdrzzvol(String value) {
            eenidhhegethregttuyihdrzzvol = value;
            return this;
        }

        public eenidhhegethregttuyihdrypfuk_2 eenidhhegethregttuyihdrpxtxql(String value) {
            eenidhhegethregttuyihdrpxtxql = value;
            return this;
        }

        public eenidhhegethregttuyihdrypfuk_2 eenidhhegethregttuyihdrmyuzqaqld(String value) {
            eenidhhegethregttuyihdrmyuzqaqld = value;
            return this;
        }

        public eenidhhegethregttuyihdrypfuk_2 eenidhhegethregttuyihdrqfhigi(String value) {
            eenidhhegethregttuyihdrqfhigi = value;
            return this;
        }

        public eenidhhegethregttuyihdrypfuk_2 eenidhhegethregttuyihdryjqxaxef(String value) {
            eenidhhegethregttuyihdryjqxaxef = value;
            return this;
        }

        public eenidhhegethregttuyihdrypfuk_2 eenidhhegethregttuyihdryhyasxr(String value) {
            eenidhhegethregttuyihdryhyasxr = value;
            return this;
        }

        public eenidhhegethregttuyihdrypfuk_2 eenidhhegethregttuyihdrpiwgcne(String value) {
            eenidhhegethregttuyihdrpiwgcne = value;
            return this;
        }

        public eenidhhegethregttuyihdrypfuk_2 eenidhhegethregttuyihdrabaas(String value) {
            eenidhhegethregttuyihdrabaas = value;
            return this;
        }

        public eenidhhegethregttuyihdrypfuk_2 eenidhhegethregttuyihdrtsjjwyxc(String value) {
            eenidhhegethregttuyihdrtsjjwyxc = value;
            return this;
        }

        public eenidhhegethregttuyihdrypfuk_2 eenidhhegethregttuyihdrymaucwzz(String value) {
            eenidhhegethregttuyihdrymaucwzz = value;
            return this;
        }

        public eenidhhegethregttuyihdrypfuk_2 eenidhhegethregttuyihdrljbxga(String value) {
            eenidhhegethregttuyihdrljbxga = value;
            return this;
        }

        public eenidhhegethregttuyihdrypfuk_2 eenidhhegethregttuyihdrcqfpiiz(String value) {
            eenidhhegethregttuyihdrcqfpiiz = value;
            return this;
        }
    }
}
