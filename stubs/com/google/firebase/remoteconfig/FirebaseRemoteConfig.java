// Stands in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig; firebase-config is
// not served and there is no Remote Config server here). Defaults come from the xml resource given to
// setDefaultsAsync (<defaultsMap><entry><key/><value/></entry></defaultsMap>, as Firebase reads it). The values a
// fetch brings are the ones a test sets with setRemoteValue; fetchAndActivate makes them active. Getters read the
// active value, then the default, then Firebase's static default ("", 0, false, 0.0).
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0D;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> remote = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> setDefaultsAsync(int resourceId) {
        Context context = ActivityThread.currentApplication();
        Map<String, String> parsed = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            parsed.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
                event = parser.next();
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        defaults.clear();
        defaults.putAll(parsed);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are stored but never read in this stub, so fetchAndActivate ignores any
        // minimum fetch interval, unlike Remote Config, which throttles fetches by it.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    // Sets the value that the next fetch brings for key, as the Remote Config console would.
    public synchronized void setRemoteValue(String key, String value) {
        remote.put(key, value);
    }

    // Fetches the remote values and activates them; true when the active values changed.
    public synchronized Task<Boolean> fetchAndActivate() {
        if (active.equals(remote)) {
            return Tasks.forResult(false);
        }
        active.clear();
        active.putAll(remote);
        return Tasks.forResult(true);
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }

    public synchronized long getLong(String key) {
        Long value = asLong(active.get(key));
        if (value == null) {
            value = asLong(defaults.get(key));
        }
        return value == null ? DEFAULT_VALUE_FOR_LONG : value;
    }

    public synchronized double getDouble(String key) {
        Double value = asDouble(active.get(key));
        if (value == null) {
            value = asDouble(defaults.get(key));
        }
        return value == null ? DEFAULT_VALUE_FOR_DOUBLE : value;
    }

    public synchronized boolean getBoolean(String key) {
        Boolean value = asBoolean(active.get(key));
        if (value == null) {
            value = asBoolean(defaults.get(key));
        }
        return value == null ? DEFAULT_VALUE_FOR_BOOLEAN : value;
    }

    private static Long asLong(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Double asDouble(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Boolean asBoolean(String value) {
        if (value == null) {
            return null;
        }
        if (TRUE_REGEX.matcher(value).matches()) {
            return true;
        }
        if (FALSE_REGEX.matcher(value).matches()) {
            return false;
        }
        return null;
    }
}
