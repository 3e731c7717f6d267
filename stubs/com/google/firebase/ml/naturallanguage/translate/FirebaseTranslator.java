// Stand-in for Firebase ML's on-device FirebaseTranslator (not served here, and no served package
// translates): there is no model to fetch, so a download succeeds when both languages are in
// FirebaseTranslateLanguage, and a translation is the text marked with the pair's codes.
package com.google.firebase.ml.naturallanguage.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.common.modeldownload.FirebaseModelDownloadConditions;

public class FirebaseTranslator {

    private final FirebaseTranslatorOptions options;

    public FirebaseTranslator(FirebaseTranslatorOptions options) {
        this.options = options;
    }

    /**
     * conditions is ignored and may be null; Firebase's download waits until they hold.
     */
    public Task<Void> downloadModelIfNeeded(FirebaseModelDownloadConditions conditions) {
        if (!known(options.sourceLanguage) || !known(options.targetLanguage)) {
            return Tasks.forException(new IllegalArgumentException("No model for language pair "
                    + options.sourceLanguage + " to " + options.targetLanguage));
        }
        return Tasks.forResult(null);
    }

    public Task<String> translate(String text) {
        return downloadModelIfNeeded(null).onSuccessTask(v -> Tasks.forResult("["
                + FirebaseTranslateLanguage.CODES.get(options.sourceLanguage) + "→"
                + FirebaseTranslateLanguage.CODES.get(options.targetLanguage) + "] " + text));
    }

    private static boolean known(int language) {
        return language >= 0 && language < FirebaseTranslateLanguage.CODES.size();
    }
}
