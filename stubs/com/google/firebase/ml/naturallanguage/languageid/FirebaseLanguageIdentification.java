// Stand-in for Firebase ML's FirebaseLanguageIdentification (not served here): hands the work on to
// the optimaize language detector, with all its built-in profiles, some of them of languages the
// translator does not know.
package com.google.firebase.ml.naturallanguage.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Optional;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.i18n.LdLocale;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfile;
import com.optimaize.langdetect.profiles.LanguageProfileReader;

import java.io.IOException;
import java.util.List;

public class FirebaseLanguageIdentification {

    private LanguageDetector detector;

    // Answers the language code of the text, "und" when the detector has no answer.
    public Task<String> identifyLanguage(String text) {
        try {
            if (detector == null) {
                List<LanguageProfile> profiles = new LanguageProfileReader().readAllBuiltIn();
                detector = LanguageDetectorBuilder.create(NgramExtractors.standard()).withProfiles(profiles).build();
            }
            Optional<LdLocale> locale = detector.detect(text);
            // Already complete on return; Firebase's task completes later, off the calling thread.
            return Tasks.forResult(locale.isPresent() ? locale.get().getLanguage() : "und");
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }
}
