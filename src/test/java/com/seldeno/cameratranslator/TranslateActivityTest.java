/*
 * Robolectric tests drive TranslateActivity through its views and check what each control leaves
 * behind. start builds the activity with an "imageText" extra, runs it through setup() to the
 * resumed state and drains the main looper; pick and press then change a spinner or click a view
 * and drain the looper again, so listeners and task callbacks queued on the main thread have run
 * before any assertion. Assertions read the activity's package-visible fields and Robolectric's
 * shadows for toasts, dialogs, the clipboard, started activities and TextToSpeech.
 */
package com.seldeno.cameratranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TranslateActivityTest {

    /**
     * Holds only the activity from the latest start call, so the controller.destroy() near the end
     * destroys the second activity of that test.
     */
    private ActivityController<TranslateActivity> controller;

    // Starts the screen as the host does: an intent whose extras hold "imageText".
    private TranslateActivity start(String imageText) {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("imageText", imageText);
        controller = Robolectric.buildActivity(TranslateActivity.class, intent).setup();
        // Draining the main looper lets work queued during setup finish before the activity is
        // handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Selects the last entry whose toString() equals name, since the loop does not break; an
     * unknown name leaves the selection as it was.
     */
    private static void pick(Spinner spinner, String name) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(name)) {
                spinner.setSelection(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The id must be a view in the activity's layout; findViewById would otherwise give null and
     * performClick would throw.
     */
    private static void press(TranslateActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openTheScreen() {
        TranslateActivity activity = start("Hello world");

        assertEquals("Hello world", activity.et_selectedText.getText().toString());
        assertEquals("English", activity.selectedLanguage.getItemAtPosition(0).toString());
        assertEquals("Chinese", activity.convertedLanguage.getItemAtPosition(0).toString());
        assertEquals(55, activity.selectedLanguage.getCount());
        assertEquals(55, activity.convertedLanguage.getCount());
        // AdView keeps the last request given to loadAd, so a non-null request shows the activity
        // asked for an ad while starting.
        assertNotNull(activity.adView.getRequest());
        assertFalse(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void theEntryPickedLastIsTheTarget() {
        TranslateActivity activity = start("Hello world");

        pick(activity.convertedLanguage, "French");
        assertEquals("French", activity.sLang.toString());
        // Getting the Spinner's child at 0 reads the view of the selected entry; its text is
        // expected to turn red once picked.
        assertEquals(Color.RED, ((TextView) activity.convertedLanguage.getChildAt(0)).getCurrentTextColor());

        pick(activity.selectedLanguage, "Urdu");
        // sLang follows whichever spinner changed last, even the source spinner.
        assertEquals("Urdu", activity.sLang.toString());
    }

    @Test
    public void translatesTheEditorTextIntoThePickedTarget() {
        TranslateActivity activity = start("Bonjour tout le monde, je suis très heureux de vous voir aujourd'hui.");
        // The source spinner still shows English, yet the expected "[fr→de]" prefix shows the
        // source comes from identifying the French text.
        pick(activity.convertedLanguage, "German");

        press(activity, R.id.btn_translate);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // A dialog is expected to have been shown during the download and dismissed once it
        // succeeds.
        assertFalse(dialog.isShowing());
        assertEquals("Download succeeded", ShadowToast.getTextOfLatestToast());
        assertEquals("[fr→de] Bonjour tout le monde, je suis très heureux de vous voir aujourd'hui.",
                activity.tv_translated.getText().toString());
    }

    @Test
    public void textOfNoLanguageOrOfOneTheTranslatorLacksIsNotTranslated() {
        // Digits only: the test expects no language to be identified and the translation to stay
        // empty.
        TranslateActivity activity = start("12345 67890");

        press(activity, R.id.btn_translate);

        // The dialog is expected to be dismissed on failure as well as on success.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Could not identify language of the text entered", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.tv_translated.getText().toString());

        // Basque is identified, but the translator has no model for it.
        activity = start("Kaixo, zer moduz zaude? Gaur eguraldi ona dago eta hondartzara joango gara.");

        press(activity, R.id.btn_translate);

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Problem in translating the text entered", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.tv_translated.getText().toString());
    }

    @Test
    public void clearEmptiesTheEditorAndTheTranslation() {
        TranslateActivity activity = start("Hello world");
        activity.tv_translated.setText("Hallo Welt");

        press(activity, R.id.ib_cancelEditText);
        assertEquals("", activity.et_selectedText.getText().toString());
        // Each clear button empties only its own view.
        assertEquals("Hallo Welt", activity.tv_translated.getText().toString());

        press(activity, R.id.ib_cancelTextView);
        assertEquals("", activity.tv_translated.getText().toString());
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        TranslateActivity activity = start("Hello world");
        activity.tv_translated.setText("Hallo Welt");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        press(activity, R.id.ib_copyEditText);
        ClipData clip = clipboard.getPrimaryClip();
        // The clip label is "copied", while the toast reads "Copied".
        assertEquals("copied", clip.getDescription().getLabel().toString());
        assertEquals("Hello world", clip.getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        press(activity, R.id.ib_copyTextView);
        // The second copy replaces the primary clip.
        assertEquals("Hallo Welt", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void speakSpeaksTheTextInEnglishAndBackAndDestroyReleaseTheEngines() {
        // Marks English as available in Robolectric's TextToSpeech before the engines are built.
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        TranslateActivity activity = start("Hello world");
        activity.tv_translated.setText("Hallo Welt");
        // The last engine created is taken as the editor's, and the translation's engine is read
        // from mTTSTextView, so this relies on the editor's engine being built after the other
        // one.
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        ShadowTextToSpeech textViewTts = shadowOf(activity.mTTSTextView);
        // The test fires each engine's init callback with SUCCESS itself, and both speak buttons
        // are then expected to be enabled.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        textViewTts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(activity.ib_speakEdit.isEnabled());
        assertTrue(activity.ib_speakText.isEnabled());

        press(activity, R.id.ib_speakEditText);
        assertEquals("Hello world", tts.getLastSpokenText());
        assertEquals(Locale.ENGLISH, tts.getCurrentLanguage());

        press(activity, R.id.ib_speakTextView);
        assertEquals("Hallo Welt", textViewTts.getLastSpokenText());
        assertEquals(Locale.ENGLISH, textViewTts.getCurrentLanguage());

        // Leaving with back is expected to shut down both engines.
        activity.onBackPressed();
        assertTrue(tts.isShutdown());
        assertTrue(textViewTts.isShutdown());

        activity = start("Hello world");
        tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        textViewTts = shadowOf(activity.mTTSTextView);
        // Destroying the activity without pressing back is expected to shut them down too.
        controller.destroy();
        assertTrue(tts.isShutdown());
        assertTrue(textViewTts.isShutdown());
    }

    @Test
    public void shareOffersTheTextThroughAChooser() {
        TranslateActivity activity = start("Hello world");
        activity.tv_translated.setText("Hallo Welt");

        press(activity, R.id.ib_shareEditText);
        // getNextStartedActivity takes intents off a queue, so after this call the next read gives
        // the intent from the second share press.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Hello world", send.getStringExtra(Intent.EXTRA_TEXT));

        press(activity, R.id.ib_shareTextView);
        send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Hallo Welt", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
