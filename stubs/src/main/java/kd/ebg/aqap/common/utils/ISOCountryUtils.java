// Host platform stand-in: finds a country by its English name or ISO code
// in the JDK's Locale data.
package kd.ebg.aqap.common.utils;

import java.util.Locale;

import kd.ebg.egf.common.framework.bank.info.CountryISOCode;

public class ISOCountryUtils {
    private static final ISOCountryUtils INSTANCE = new ISOCountryUtils();

    public static ISOCountryUtils getInstance() { return INSTANCE; }

    public CountryISOCode getCountryInfoByName(String name) {
        for (String code : Locale.getISOCountries()) {
            if (new Locale("", code).getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(name)) {
                return new CountryISOCode(code);
            }
        }
        return null;
    }

    public CountryISOCode getCountryInfo(String code) {
        for (String iso2 : Locale.getISOCountries()) {
            if (iso2.equalsIgnoreCase(code)) {
                return new CountryISOCode(iso2);
            }
        }
        return null;
    }
}
