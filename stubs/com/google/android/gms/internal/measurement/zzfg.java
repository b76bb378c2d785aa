// Stand-in for Firebase measurement's audience filter protos (com.google.android.gms.internal.measurement.zzfg:
// zzd the number filter, zzf the string filter; play-services-measurement is not served by Maven Central), so
// app/measurement/FilterEvaluator.java compiles. A value given as null is absent.
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

public final class zzfg {
    private zzfg() {
    }

    /** The number filter: comparison type, value, and min/max for BETWEEN. */
    public static final class zzd {
        public enum zza { UNKNOWN_COMPARISON_TYPE, LESS_THAN, GREATER_THAN, EQUAL, BETWEEN }

        private final zza comparisonType;
        private final String comparisonValue;
        private final String minComparisonValue;
        private final String maxComparisonValue;

        public zzd(zza comparisonType, String comparisonValue, String minComparisonValue, String maxComparisonValue) {
            this.comparisonType = comparisonType;
            this.comparisonValue = comparisonValue;
            this.minComparisonValue = minComparisonValue;
            this.maxComparisonValue = maxComparisonValue;
        }

        public zza zza() {
            return comparisonType == null ? zza.UNKNOWN_COMPARISON_TYPE : comparisonType;
        }

        public boolean zzh() {
            return comparisonType != null;
        }

        public boolean zzi() {
            return comparisonValue != null;
        }

        public boolean zzk() {
            return maxComparisonValue != null;
        }

        public boolean zzl() {
            return minComparisonValue != null;
        }

        public String zzd() {
            return comparisonValue == null ? "" : comparisonValue;
        }

        public String zze() {
            return maxComparisonValue == null ? "" : maxComparisonValue;
        }

        public String zzf() {
            return minComparisonValue == null ? "" : minComparisonValue;
        }
    }

    /** The string filter: match type, expression, case sensitivity and the IN_LIST expressions. */
    public static final class zzf {
        public enum zzb { UNKNOWN_MATCH_TYPE, REGEXP, BEGINS_WITH, ENDS_WITH, PARTIAL, EXACT, IN_LIST }

        private final zzb matchType;
        private final String expression;
        private final boolean caseSensitive;
        private final List<String> expressionList;

        public zzf(zzb matchType, String expression, boolean caseSensitive, List<String> expressionList) {
            this.matchType = matchType;
            this.expression = expression;
            this.caseSensitive = caseSensitive;
            this.expressionList = expressionList == null ? Collections.<String>emptyList() : expressionList;
        }

        public boolean zzj() {
            return matchType != null;
        }

        public zzb zzb() {
            return matchType == null ? zzb.UNKNOWN_MATCH_TYPE : matchType;
        }

        public int zza() {
            return expressionList.size();
        }

        public boolean zzi() {
            return expression != null;
        }

        public boolean zzg() {
            return caseSensitive;
        }

        public String zze() {
            return expression == null ? "" : expression;
        }

        public List<String> zzf() {
            return expressionList;
        }
    }
}
