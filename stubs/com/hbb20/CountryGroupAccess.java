// Adapter: reads CountryCodePicker's private current country group (the group of countries sharing the selected
// phone code), for the shrunk-name adapter CountryDetectorNames.kt.
package com.hbb20;

import java.lang.reflect.Field;

final class CountryGroupAccess {
    private CountryGroupAccess() {
    }

    static CCPCountryGroup currentCountryGroup(CountryCodePicker picker) {
        try {
            Field field = CountryCodePicker.class.getDeclaredField("currentCountryGroup");
            field.setAccessible(true);
            return (CCPCountryGroup) field.get(picker);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
