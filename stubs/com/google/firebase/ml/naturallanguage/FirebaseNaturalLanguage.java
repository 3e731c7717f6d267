// Stand-in for Firebase ML's FirebaseNaturalLanguage (not served here): hands out the language
// identification and the translators of the stubs beside it.
package com.google.firebase.ml.naturallanguage;

import com.google.firebase.ml.naturallanguage.languageid.FirebaseLanguageIdentification;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslator;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslatorOptions;

public class FirebaseNaturalLanguage {

    private static final FirebaseNaturalLanguage INSTANCE = new FirebaseNaturalLanguage();

    private final FirebaseLanguageIdentification languageIdentification = new FirebaseLanguageIdentification();

    /**
     * Needs no FirebaseApp; Firebase's throws when the default app is uninitialized.
     */
    public static FirebaseNaturalLanguage getInstance() {
        return INSTANCE;
    }

    public FirebaseLanguageIdentification getLanguageIdentification() {
        return languageIdentification;
    }

    public FirebaseTranslator getTranslator(FirebaseTranslatorOptions options) {
        return new FirebaseTranslator(options);
    }
}
