/*
 * Tests values against measurement filters and returns a nullable Boolean. One static helper
 * matches a string against a zzfg.zzf filter, another compares a BigDecimal against a zzfg.zzd
 * filter, and compareLong feeds longs into that comparison with zero tolerance. Whenever a filter
 * is incomplete, unparseable or of an unknown type, the result is null rather than false, and
 * negate passes that null through unchanged. Subclasses hold a key and a kind, and they define the
 * filter type, negation and validity.
 */
package app.measurement;

import com.google.android.gms.common.internal.L_2;
import com.google.android.gms.internal.measurement.zzfg;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class FilterEvaluator {
    public Boolean negatedResult;
    public Boolean matchResult;
    public Long longThreshold;
    public Long doubleThreshold;
    public final String key;
    public final int kind;

    public FilterEvaluator(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    /**
     * Zero tolerance makes an EQUAL filter an exact comparison; a NumberFormatException yields
     * null.
     */
    public static Boolean compareLong(long value, zzfg.zzd filter) {
        try {
            return compareDecimal(new BigDecimal(value), filter, 0.0d);
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    /**
     * Returns result unchanged when invert is false and its opposite when invert is true. For
     * example, with true and invert true, !true == true evaluates to false.
     */
    public static Boolean negate(Boolean result, boolean invert) {
        if (result == null) {
            return null;
        }
        return !result.booleanValue() == invert;
    }

    /**
     * Returns null before any matching when: value is null, filter.zzj() is false, the type is
     * unknown, an IN_LIST filter has zza() of 0, or any other type has zzi() false.
     */
    public static Boolean matchString(String value, zzfg.zzf filter, AppLogger logger) {
        String matchValue;
        List candidates;
        L_2.j(filter);
        if (value == null) {
            return null;
        }
        if (!filter.zzj() || filter.zzb() == zzfg.zzf.zzb.UNKNOWN_MATCH_TYPE) {
            return null;
        }
        if (filter.zzb() == zzfg.zzf.zzb.IN_LIST) {
            if (filter.zza() == 0) {
                return null;
            }
        } else if (!filter.zzi()) {
            return null;
        }
        zzfg.zzf.zzb matchType = filter.zzb();
        boolean caseSensitive = filter.zzg();
        // In case-insensitive mode matchValue is uppercased, except for REGEXP, which uses pattern
        // flags, and IN_LIST, which compares against the candidate list. Locale.ENGLISH keeps the
        // uppercasing independent of the device's default locale.
        if (caseSensitive || matchType == zzfg.zzf.zzb.REGEXP || matchType == zzfg.zzf.zzb.IN_LIST) {
            matchValue = filter.zze();
        } else {
            matchValue = filter.zze().toUpperCase(Locale.ENGLISH);
        }
        // The candidate list is built whenever zza() is nonzero, whatever the match type, and its
        // entries are uppercased when matching is not case sensitive.
        if (filter.zza() != 0) {
            candidates = filter.zzf();
            if (!caseSensitive) {
                ArrayList upperCased = new ArrayList<>(candidates.size());
                for (String candidate : (List<String>) candidates) {
                    upperCased.add(candidate.toUpperCase(Locale.ENGLISH));
                }
                candidates = Collections.unmodifiableList(upperCased);
            }
        } else {
            candidates = null;
        }
        String regex = matchType == zzfg.zzf.zzb.REGEXP ? matchValue : null;
        // IN_LIST needs a non-empty candidate list, and every other type needs a non-null
        // matchValue; otherwise the method falls through to null.
        if (matchType == zzfg.zzf.zzb.IN_LIST ? candidates != null && !candidates.isEmpty() : matchValue != null) {
            // Example: BEGINS_WITH, case-insensitive, matchValue "ab" becomes "AB" and value "abc"
            // becomes "ABC", so startsWith gives true.
            if (!caseSensitive && matchType != zzfg.zzf.zzb.REGEXP) {
                value = value.toUpperCase(Locale.ENGLISH);
            }
            switch (matchType) {
                case REGEXP:
                    if (regex != null) {
                        try {
                            // 66 = CASE_INSENSITIVE | UNICODE_CASE
                            return Boolean.valueOf(Pattern.compile(regex, caseSensitive ? 0 : 66).matcher(value).matches());
                        } catch (PatternSyntaxException unused) {
                            // An invalid pattern is logged as a warning and yields null, not
                            // false.
                            logger.warningLog.log("Invalid regular expression in REGEXP audience filter. expression", regex);
                            return null;
                        }
                    }
                    break;
                case BEGINS_WITH:
                    return Boolean.valueOf(value.startsWith(matchValue));
                case ENDS_WITH:
                    return Boolean.valueOf(value.endsWith(matchValue));
                case PARTIAL:
                    return Boolean.valueOf(value.contains(matchValue));
                case EXACT:
                    return Boolean.valueOf(value.equals(matchValue));
                case IN_LIST:
                    if (candidates != null) {
                        return Boolean.valueOf(candidates.contains(value));
                    }
                    return null;
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * tolerance affects only EQUAL. LESS_THAN and GREATER_THAN are strict, and BETWEEN includes
     * both ends.
     */
    public static Boolean compareDecimal(BigDecimal value, zzfg.zzd filter, double tolerance) {
        BigDecimal upperBound;
        BigDecimal lowerBound;
        BigDecimal threshold;
        L_2.j(filter);
        // The comparison must be set (zzh()) and of a known type. BETWEEN then needs both zzl()
        // and zzk(), and every other type needs zzi().
        if (filter.zzh() && filter.zza() != zzfg.zzd.zza.UNKNOWN_COMPARISON_TYPE) {
            if (filter.zza() == zzfg.zzd.zza.BETWEEN) {
                if (!filter.zzl() || !filter.zzk()) {
                    return null;
                }
            } else if (!filter.zzi()) {
                return null;
            }
            zzfg.zzd.zza comparisonType = filter.zza();
            boolean matched = false;
            if (filter.zza() == zzfg.zzd.zza.BETWEEN) {
                // BETWEEN reads its lower bound from zzf() and its upper bound from zze(). Both
                // must pass AppStorage.isValidNumber before parsing, and any failure gives null.
                if (!AppStorage.isValidNumber(filter.zzf()) || !AppStorage.isValidNumber(filter.zze())) {
                    return null;
                }
                try {
                    lowerBound = new BigDecimal(filter.zzf());
                    upperBound = new BigDecimal(filter.zze());
                    threshold = null;
                } catch (NumberFormatException unused) {
                    return null;
                }
            } else if (AppStorage.isValidNumber(filter.zzd())) {
                try {
                    threshold = new BigDecimal(filter.zzd());
                    upperBound = null;
                    lowerBound = null;
                } catch (NumberFormatException unused) {
                    return null;
                }
            } else {
                return null;
            }
            if (comparisonType == zzfg.zzd.zza.BETWEEN) {
                if (lowerBound == null) {
                    return null;
                }
            } else if (threshold == null) {
                return null;
            }
            switch (comparisonType) {
                case LESS_THAN:
                    if (threshold != null) {
                        return Boolean.valueOf(value.compareTo(threshold) < 0);
                    }
                    break;
                case GREATER_THAN:
                    if (threshold != null) {
                        return Boolean.valueOf(value.compareTo(threshold) > 0);
                    }
                    break;
                case EQUAL:
                    if (threshold != null) {
                        if (tolerance != 0.0d) {
                            // With a nonzero tolerance, EQUAL becomes an open band of twice the
                            // tolerance on each side. Example: threshold 10 and tolerance 0.5 give
                            // the range 9 to 11 exclusive, so 9.5 matches but 11 does not.
                            if (value.compareTo(threshold.subtract(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) > 0 && value.compareTo(threshold.add(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) < 0) {
                                matched = true;
                            }
                            return Boolean.valueOf(matched);
                        }
                        // BigDecimal.compareTo ignores scale, so 5.0 counts as equal to 5.
                        return Boolean.valueOf(value.compareTo(threshold) == 0);
                    }
                    break;
                case BETWEEN:
                    if (lowerBound == null) {
                        return null;
                    }
                    // Example: bounds 1 and 5 match 1 and 5 themselves, while 5.01 gives false.
                    if (value.compareTo(lowerBound) >= 0 && value.compareTo(upperBound) <= 0) {
                        matched = true;
                    }
                    return Boolean.valueOf(matched);
                default:
                    break;
            }
        }
        return null;
    }

    public abstract int getFilterType();

    public abstract boolean isNegated();

    public abstract boolean isValid();
}
