/*
 * Shows text passed in by the launching screen in an editable field, detects its language and
 * translates it into a language picked from a spinner. Pressing translate opens a progress dialog
 * and starts a chain of callbacks: language identification, then a Wi-Fi-only model download, then
 * translation into the lower text view. Every branch that ends the chain before translation
 * dismisses the dialog. Both spinner listeners write the shared sLang field, and the download step
 * reads it when it builds its options. Each of the two texts has its own text-to-speech engine and
 * its own clear, copy, share and speak buttons.
 */
package com.seldeno.cameratranslator;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.ml.common.modeldownload.FirebaseModelDownloadConditions;
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage;
import com.google.firebase.ml.naturallanguage.languageid.FirebaseLanguageIdentification;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslateLanguage;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslator;
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslatorOptions;
import com.uncopt.android.widget.text.justify.JustifiedEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the click listener for all nine buttons and routes each click by view id in onClick.
 */
public class TranslateActivity extends AppCompatActivity implements View.OnClickListener {

    JustifiedEditText et_selectedText;
    Button btn_translate;
    TextView tv_translated;

    Spinner convertedLanguage,selectedLanguage;

    String str_language;

    /**
     * Engine for the editor's speak button. It is created in editTextSpeak and released in
     * onDestroy and onBackPressed.
     */
    private TextToSpeech mTTS;
    /**
     * Engine for the result view's speak button. It is created in textViewSpeak.
     */
    TextToSpeech mTTSTextView;

    AdView adView;

    ImageButton ib_cancelText,ib_cancelEdit,ib_speakText,ib_speakEdit,ib_copyText,ib_copyEdit,ib_shareText,ib_shareEdit;

    /**
     * Holds the source spinner's list from getChoseLanguage. getConvertedLanguage uses a local
     * list of its own.
     */
    List<Language> languages;
    /**
     * Target language for the next translation. Only the spinner listeners write it, and only
     * downloadTranslatorAndTranslate reads it.
     */
    Language sLang;
    /**
     * Replaced on each translate press. The callbacks dismiss whichever dialog this field holds
     * when they run.
     */
    ProgressDialog progressDialog;
    /**
     * Raw text received through the launching intent. It is only used to fill the editor at start.
     */
    String imageText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate);

        // hide needs the activity theme to supply an action bar, because getSupportActionBar
        // returns null when there is none.
        getSupportActionBar().hide();



        // The banner ad is requested as soon as the layout is inflated, with a default request.
        adView =findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        // These flags lay the content out behind the status and navigation bars and keep immersive
        // mode sticky. The light-status-bar flag asks for dark status icons so they stay visible
        // over the transparent bar set next.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        et_selectedText=findViewById(R.id.et_selectImage);
        btn_translate=findViewById(R.id.btn_translate);
        tv_translated=findViewById(R.id.tv_translated);
        // The launching intent must carry extras: getExtras returns null when it has none, and the
        // chained call would then throw. If the "imageText" key is absent, getString yields null.
        imageText=getIntent().getExtras().getString("imageText");

        et_selectedText.setText(imageText);
        ib_cancelEdit=findViewById(R.id.ib_cancelEditText);
        ib_cancelText=findViewById(R.id.ib_cancelTextView);
        ib_speakEdit=findViewById(R.id.ib_speakEditText);
        ib_speakText=findViewById(R.id.ib_speakTextView);
        ib_copyText=findViewById(R.id.ib_copyTextView);
        ib_copyEdit=findViewById(R.id.ib_copyEditText);
        ib_shareEdit=findViewById(R.id.ib_shareEditText);
        ib_shareText=findViewById(R.id.ib_shareTextView);
        selectedLanguage=findViewById(R.id.spinner);
        convertedLanguage=findViewById(R.id.spinnerConvertedLanguage);


        // The target spinner is filled before the source spinner, and each gets its own adapter
        // and listener.
        getConvertedLanguage();
        // This list is stored in the languages field, which this spinner's selection index
        // is looked up in. Position 0 here is English.
        getChoseLanguage();

        // Makes the translated text scroll inside its view when the result is longer than the
        // view's height.
        tv_translated.setMovementMethod(new ScrollingMovementMethod());

        ib_cancelText.setOnClickListener(this);
        ib_cancelEdit.setOnClickListener(this);
        ib_speakText.setOnClickListener(this);
        ib_speakEdit.setOnClickListener(this);
        ib_copyEdit.setOnClickListener(this);
        ib_copyText.setOnClickListener(this);
        ib_shareText.setOnClickListener(this);
        ib_shareEdit.setOnClickListener(this);
        btn_translate.setOnClickListener(this);
        // Both engines initialise asynchronously. Their speak buttons are only enabled from inside
        // the init callbacks, after onCreate has returned.
        textViewSpeak();
        editTextSpeak();

    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboardManager;
        Intent i;
        // Each case acts on one of the two texts: the editor's current content or the translation
        // view's current content.
        switch (view.getId()){
            //translate button
            case R.id.btn_translate:
                // A new dialog is created on every press. It is dismissed when the translation
                // stops or its models are downloaded.
                progressDialog=new ProgressDialog(this);
                progressDialog.setMessage("if download completed than its work offline");
                progressDialog.setTitle("Language Downloading....");
                progressDialog.show();
                // The text is read from the editor here, at the moment of the press.
                identifyLanguageAndTranslate(et_selectedText.getText().toString());
                break;
            // cancel button editext and textview
            case R.id.ib_cancelEditText:
                et_selectedText.setText("");
                break;
            case  R.id.ib_cancelTextView:
                tv_translated.setText("");
                break;
            //   copy text textview and editext button and toast msg
            case R.id.ib_copyEditText:
                clipboardManager=(ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                // Putting a new primary clip replaces whatever the clipboard held before. "copied"
                // is the clip's label, not its content.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("copied",et_selectedText.getText().toString()));

                Toast.makeText(getApplicationContext(),"Copied",Toast.LENGTH_LONG).show();
                break;
            case R.id.ib_copyTextView:
                clipboardManager=(ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("copied",tv_translated.getText().toString()));

                Toast.makeText(getApplicationContext(),"Copied",Toast.LENGTH_LONG).show();
                break;
                //  speak button textview and editext
            case R.id.ib_speakEditText:
                speak();
                break;
            case R.id.ib_speakTextView:
                speakTextView();
                break;

            //    share button textview and editext
            case R.id.ib_shareEditText:
                // Sends the editor's text as plain text, with a fixed subject, to any app that
                // handles ACTION_SEND.
                i = new Intent(android.content.Intent.ACTION_SEND);
                 i.setType("text/plain");
                 i.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                 i.putExtra(Intent.EXTRA_TEXT,et_selectedText.getText().toString());

                // The chooser makes the system list matching apps every time instead of using a
                // remembered default.
                startActivity(Intent.createChooser(i,"Share via"));
                break;
            case R.id.ib_shareTextView:
                // Same share flow as the editor case, but it sends the translated text.
                i = new Intent(android.content.Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                i.putExtra(Intent.EXTRA_TEXT, tv_translated.getText().toString());
                startActivity(Intent.createChooser(i,"Share via"));
                break;
        }
    }

    //    set language in spinner and convert text language
    public void getConvertedLanguage(){
        // This list is local and starts with Chinese, so its positions differ from the field list.
        // The listener below reads this list, which shadows the field languages.
        List<Language> languages =new ArrayList<>();
        languages.add(new Language("Chinese", 58));
        languages.add(new Language("English", 11));
        languages.add(new Language("Urdu", 56));
        languages.add(new Language("Arabic", 1));
        languages.add(new Language("Hindi", 22));
        languages.add(new Language("Japanese", 29));
        languages.add(new Language("Afrikaans", 0));
        languages.add(new Language("Belarusian", 2));
        languages.add(new Language("Bulgarian", 3));
        languages.add(new Language("Bengali", 4));
        languages.add(new Language("Catalan", 5));
        languages.add(new Language("Czech", 6));
        languages.add(new Language("Welsh", 7));
        languages.add(new Language("Danish", 8));
        languages.add(new Language("German", 9));
        languages.add(new Language("Greek", 10));
        languages.add(new Language("Esperanto", 12));
        languages.add(new Language("Spanish", 13));
        languages.add(new Language("Estonian", 14));
        languages.add(new Language("Persian", 15));
        languages.add(new Language("Finnish", 16));
        languages.add(new Language("French", 18));
        languages.add(new Language("Galician", 19));
        languages.add(new Language("Gujarati", 20));
        languages.add(new Language("Croatian", 23));
        languages.add(new Language("Haitian", 24));
        languages.add(new Language("Hungarian", 25));
        languages.add(new Language("Indonesian", 26));
        languages.add(new Language("Icelandic", 27));
        languages.add(new Language("Italian", 28));
        languages.add(new Language("Georgian", 30));
        languages.add(new Language("Kannada", 31));
        languages.add(new Language("Korean", 32));
        languages.add(new Language("Lithuanian", 33));
        languages.add(new Language("Macedonian", 35));
        languages.add(new Language("Marathi", 36));
        languages.add(new Language("Malay", 37));
        languages.add(new Language("Maltese", 38));
        languages.add(new Language("Dutch", 39));
        languages.add(new Language("Norwegian", 40));
        languages.add(new Language("Polish", 41));
        languages.add(new Language("Portuguese", 42));
        languages.add(new Language("Romanian", 43));
        languages.add(new Language("Russian", 44));
        languages.add(new Language("Slovak", 45));
        languages.add(new Language("Slovenian", 46));
        languages.add(new Language("Albanian", 47));
        languages.add(new Language("Swedish", 48));
        languages.add(new Language("Swahili", 49));
        languages.add(new Language("Tamil", 50));
        languages.add(new Language("Telugu", 51));
        languages.add(new Language("Thai", 52));
        languages.add(new Language("Turkish", 54));
        languages.add(new Language("Ukrainian", 55));
        languages.add(new Language("Vietnamese", 57));


        // ArrayAdapter shows each Language through its toString in the spinner rows.
        ArrayAdapter<Language> adapter =new ArrayAdapter<Language>(TranslateActivity.this, android.R.layout.simple_spinner_dropdown_item, languages);

        // Dropdown rows use the app's own row layout, while the collapsed spinner keeps the
        // platform layout given above.
        adapter.setDropDownViewResource(R.layout.spinner_text_color);
        // Setting the adapter makes the spinner select position 0, which is Chinese in this list.
        convertedLanguage.setAdapter(adapter);
        convertedLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


                // Child 0 of the spinner is the view showing the current selection, so the picked
                // name is drawn in red.
                TextView textView =(TextView)adapterView.getChildAt(0);
                textView.setTextColor(Color.RED);
                // The index i comes from this spinner and is looked up in this spinner's own list.
                sLang= languages.get(i);


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

                // str_language gets the first entry's text.
                str_language = adapterView.getItemAtPosition(0).toString();
            }
        });




    }

    /**
     * Assigns the field rather than a local. The listener below therefore reads the same list the
     * adapter shows, and its indices match: i equal to 1 gives Urdu here, while the same index in
     * the target spinner gives English.
     */
    public void getChoseLanguage(){
        languages =new ArrayList<>();
        languages.add(new Language("English", 11));
        languages.add(new Language("Urdu", 56));
        languages.add(new Language("Arabic",1));
        languages.add(new Language("Hindi", 22));
        languages.add(new Language("Japanese", 29));
        languages.add(new Language("Afrikaans", 0));
        languages.add(new Language("Belarusian", 2));
        languages.add(new Language("Bulgarian", 3));
        languages.add(new Language("Bengali", 4));
        languages.add(new Language("Catalan", 5));
        languages.add(new Language("Czech", 6));
        languages.add(new Language("Welsh", 7));
        languages.add(new Language("Danish", 8));
        languages.add(new Language("German", 9));
        languages.add(new Language("Greek",10));
        languages.add(new Language("Esperanto",12));
        languages.add(new Language("Spanish", 13));
        languages.add(new Language("Estonian", 14));
        languages.add(new Language("Persian", 15));
        languages.add(new Language("Finnish", 16));
        languages.add(new Language("French", 18));
        languages.add(new Language("Galician", 19));
        languages.add(new Language("Gujarati", 20));
        languages.add(new Language("Croatian", 23));
        languages.add(new Language("Haitian", 24));
        languages.add(new Language("Hungarian", 25));
        languages.add(new Language("Indonesian", 26));
        languages.add(new Language("Icelandic", 27));
        languages.add(new Language("Italian", 28));
        languages.add(new Language("Georgian", 30));
        languages.add(new Language("Kannada", 31));
        languages.add(new Language("Korean", 32));
        languages.add(new Language("Lithuanian", 33));
        languages.add(new Language("Macedonian", 35));
        languages.add(new Language("Marathi", 36));
        languages.add(new Language("Malay", 37));
        languages.add(new Language("Maltese", 38));
        languages.add(new Language("Dutch", 39));
        languages.add(new Language("Norwegian", 40));
        languages.add(new Language("Polish", 41));
        languages.add(new Language("Portuguese", 42));
        languages.add(new Language("Romanian", 43));
        languages.add(new Language("Russian", 44));
        languages.add(new Language("Slovak", 45));
        languages.add(new Language("Slovenian", 46));
        languages.add(new Language("Albanian", 47));
        languages.add(new Language("Swedish", 48));
        languages.add(new Language("Swahili", 49));
        languages.add(new Language("Tamil", 50));
        languages.add(new Language("Telugu", 51));
        languages.add(new Language("Thai", 52));
        languages.add(new Language("Turkish", 54));
        languages.add(new Language("Ukrainian", 55));
        languages.add(new Language("Vietnamese", 57));
        languages.add(new Language("Chinese", 58));

        ArrayAdapter<Language> adapter =new ArrayAdapter<Language>(TranslateActivity.this, android.R.layout.simple_spinner_dropdown_item, languages);

        adapter.setDropDownViewResource(R.layout.spinner_text_color);
        selectedLanguage.setAdapter(adapter);
        selectedLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The source spinner also writes sLang, so picking here changes the translation
                // target too. Picking position 4 makes the target Japanese.
                sLang=languages.get(i);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

                str_language = adapterView.getItemAtPosition(0).toString();
            }
        });

    }

    // Translate selected text
    public void translateText(FirebaseTranslator languageTranslator){


        // The editor is read again when the model is ready, so any edits made after pressing
        // translate are the ones translated.
        languageTranslator.translate(et_selectedText.getText().toString())
                .addOnSuccessListener(
                        new OnSuccessListener<String>() {
                            @Override
                            public void onSuccess(String translatedText) {
                                // Success replaces the whole result view with the translated
                                // string.
                                tv_translated.setText(translatedText);
                            }
                        })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                // On failure the previous translation stays in the result view and
                                // only a toast is shown.
                                Toast.makeText(TranslateActivity.this, "Problem in translating the text entered", Toast.LENGTH_LONG).show();
                            }
                        });
    }
    // Download the model for the source and selected language, then translate
    public void downloadTranslatorAndTranslate(String sourceLanguage){
        // The code from language identification is turned into the translator's int language
        // constant, null for a language the translator lacks. The target is whichever Language was
        // picked most recently in either spinner, because both listeners write the same sLang field.
        Integer identifiedLanguageCode = FirebaseTranslateLanguage.languageForLanguageCode(sourceLanguage);
        // A null code means identification returned a language the translator cannot handle. The
        // chain stops here with a toast and the dialog closed.
        if (identifiedLanguageCode == null) {
            Toast.makeText(TranslateActivity.this, "Problem in translating the text entered", Toast.LENGTH_LONG).show();
            progressDialog.dismiss();
            return;
        }
        // The source is the detected language, not the source spinner's choice. The target comes
        // from sLang, which must have been set by a selection event by now.
        FirebaseTranslatorOptions options =
                new FirebaseTranslatorOptions.Builder()
                        .setSourceLanguage(identifiedLanguageCode)
                        .setTargetLanguage(sLang.getLangCode())
                        .build();
        // The translator is final so the anonymous download callback can pass it on to
        // translateText.
        final FirebaseTranslator languageTranslator =
                FirebaseNaturalLanguage.getInstance().getTranslator(options);


        // With requireWifi, the download only proceeds on Wi-Fi. If the model is already on the
        // device, downloadModelIfNeeded completes without downloading.
        FirebaseModelDownloadConditions conditions = new FirebaseModelDownloadConditions.Builder()
                .requireWifi()
                .build();
        // Translation only starts from the success callback, so it never runs before the model is
        // present.
        languageTranslator.downloadModelIfNeeded(conditions)
                .addOnSuccessListener(
                        new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void v) {
                                Toast.makeText(TranslateActivity.this, "Download succeeded", Toast.LENGTH_SHORT).show();
                                // The dialog is dismissed on both download success and download
                                // failure, for an unsupported language, and in the identification
                                // callbacks, so every path closes it.
                                progressDialog.dismiss();
                                // The dialog is already closed while translation runs, so
                                // translation errors are reported only by a toast.
                                translateText(languageTranslator);
                            }
                        })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                Toast.makeText(TranslateActivity.this, "Problem in translating the text entered", Toast.LENGTH_LONG).show();
                                progressDialog.dismiss();
                            }
                        });
    }
    // Identify the language of the text, then translate it
    public void identifyLanguageAndTranslate(String sourceText){

        // Identification runs on the device and reports a single language code for the whole text.
        FirebaseLanguageIdentification languageIdentifier =  FirebaseNaturalLanguage.getInstance().getLanguageIdentification();

        languageIdentifier.identifyLanguage(sourceText)
                .addOnSuccessListener(
                        new OnSuccessListener<String>() {
                            @Override
                            public void onSuccess(@Nullable String languageCode) {
                                // "und" is the code for an undetermined language. Comparing from
                                // the literal side also treats a null code as identified and
                                // passes it on to the download step.
                                if (!"und".equals(languageCode)) {
                                    // Logs the detected code under the "translator" tag before the
                                    // chain continues.
                                    Log.d("translator", "lang "+languageCode);
                                    downloadTranslatorAndTranslate(languageCode);
                                } else {
                                    Toast.makeText(TranslateActivity.this, "Could not identify language of the text entered", Toast.LENGTH_LONG).show();
                                    progressDialog.dismiss();
                                }                        }
                        })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                // An identification error ends the chain: no translator is built
                                // and the dialog is closed.
                                Toast.makeText(TranslateActivity.this, "Problem in identifying language of the text entered", Toast.LENGTH_LONG).show();
                                progressDialog.dismiss();
                            }
                        });

    }
    //    speak textview
    private void speakTextView() {

        // Speaks whatever the result view holds right now, even if it is empty.
        String text = tv_translated.getText().toString();

        // QUEUE_FLUSH drops anything this engine is still saying and starts the new text at once.
        // The null argument passes no extra parameters.
        mTTSTextView.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
    //   speak edittext
    private void speak() {

        // Reads the editor's current content, so spoken text follows any edits made after the
        // initial fill.
        String text = et_selectedText.getText().toString();


        // Uses the editor's engine, so speaking the editor does not interrupt the result view's
        // engine.
        mTTS.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    protected void onDestroy() {

        // The engines hold a bound service, so they are stopped and shut down here. The null checks
        // cover an activity destroyed before the engines were created.
        if (mTTS != null) {
            // stop ends any speech in progress before shutdown releases the engine.
            mTTS.stop();
            mTTS.shutdown();
        }
        if (mTTSTextView != null) {
            mTTSTextView.stop();
            mTTSTextView.shutdown();
        }
        // The superclass call comes after the engines are released.
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The engines are also released on back press. onDestroy then repeats stop and shutdown on
        // the same, already shut-down instances.
        super.onBackPressed();
        // The superclass call runs first and normally starts finishing the activity. The engines
        // are released afterwards.
        if (mTTS != null) {
            mTTS.stop();
            mTTS.shutdown();
        }
        if (mTTSTextView != null) {
            mTTSTextView.stop();
            mTTSTextView.shutdown();
        }
    }
    //    tts textview speak
    public void textViewSpeak(){

        // The listener reads mTTSTextView. This works because onInit runs after the constructor
        // has returned and the field has been assigned.
        mTTSTextView =  new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {

                if (status == TextToSpeech.SUCCESS) {

                    // The language is fixed to English, whatever language the translation targets.
                    // setLanguage returns a status code that is checked next.
                    int result = mTTSTextView.setLanguage(Locale.ENGLISH); //language sets here , this code is for english

                    // Any result other than missing data or unsupported counts as usable, so the
                    // button is enabled only when the English voice can be used.
                    if (result != TextToSpeech.LANG_MISSING_DATA
                            && result != TextToSpeech.LANG_NOT_SUPPORTED) {

                        ib_speakText.setEnabled(true);

                    }

                } else {
                    // When initialisation fails, the speak button is left in whatever enabled
                    // state the layout gave it.
                    Log.e("TTS", "Initialization failed");
                    Toast.makeText(TranslateActivity.this, "Initialization failed", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
    //    tts edittext speak
    private void editTextSpeak() {
        // The editor's speak button has its own engine, apart from the one in textViewSpeak.
        mTTS =  new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {

                if (status == TextToSpeech.SUCCESS) {

                    // The editor's engine is also set to English, whatever language the editor
                    // text is in.
                    int result = mTTS.setLanguage(Locale.ENGLISH); //language sets here , this code is for english

                    if (result != TextToSpeech.LANG_MISSING_DATA
                            && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                        // Enables the editor's speak button only when English data is present and
                        // supported.
                        ib_speakEdit.setEnabled(true);

                    }

                } else {
                    // Both engines log and toast the same message, so a failure here looks the
                    // same as one in textViewSpeak.
                    Log.e("TTS", "Initialization failed");
                    Toast.makeText(TranslateActivity.this, "Initialization failed", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }
}
