// Stand-in for Firebase ML's FirebaseModelDownloadConditions (not served here): the conditions a model
// download waits for. No model is fetched by the stand-in translator, so none is kept.
package com.google.firebase.ml.common.modeldownload;

public class FirebaseModelDownloadConditions {

    public static class Builder {
        public Builder requireWifi() {
            return this;
        }

        public FirebaseModelDownloadConditions build() {
            return new FirebaseModelDownloadConditions();
        }
    }
}
