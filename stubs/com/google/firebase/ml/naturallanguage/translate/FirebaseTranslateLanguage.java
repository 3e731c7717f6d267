// Stand-in for Firebase ML's FirebaseTranslateLanguage (not served here): the translator's languages,
// each int being the index of its language code here.
package com.google.firebase.ml.naturallanguage.translate;

import java.util.Arrays;
import java.util.List;

public class FirebaseTranslateLanguage {

    static final List<String> CODES = Arrays.asList(
            "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de",
            "el", "en", "eo", "es", "et", "fa", "fi", "ga", "fr", "gl",
            "gu", "he", "hi", "hr", "ht", "hu", "id", "is", "it", "ja",
            "ka", "kn", "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl",
            "no", "pl", "pt", "ro", "ru", "sk", "sl", "sq", "sv", "sw",
            "ta", "te", "th", "tl", "tr", "uk", "ur", "vi", "zh");

    // null for a code the translator does not know.
    public static Integer languageForLanguageCode(String languageCode) {
        return CODES.contains(languageCode) ? CODES.indexOf(languageCode) : null;
    }
}
